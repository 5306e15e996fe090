/*
 * Android activity that calls getThreshold during onCreate, before its layout is set. That method
 * returns one constant and keeps no state.
 */
package junk8.twqnk1.eplebipqlmup15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Teovekbaf0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        	super.onCreate(savedInstanceState);
    getThreshold();
    	setContentView(R.layout.junk8_twqnk1_eplebipqlmup15_activity_teovekbaf0);
    }
	
	public static double getThreshold() {
	    return 0.054268184585616885;
	}
	
}
