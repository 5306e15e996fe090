/*
 * Android activity that, on creation, runs the base setup, calls a static check and then shows its
 * own layout resource.
 */
package junk8.qcmjm2.tjomfeea86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ehdgtodcb2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        	super.onCreate(savedInstanceState);
    isDisabled();
    	setContentView(R.layout.junk8_qcmjm2_tjomfeea86_activity_ehdgtodcb2);
    }
	
	/**
	 * Reads no state and returns false on every call.
	 */
	public static boolean isDisabled() {
	    return false;
	}
	
}
