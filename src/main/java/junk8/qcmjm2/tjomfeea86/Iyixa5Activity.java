/*
 * Android activity that calls getBuildStamp in onCreate before setContentView, then shows its own
 * layout. Its three static methods hold no state and return fixed values.
 */
package junk8.qcmjm2.tjomfeea86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iyixa5Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
    getBuildStamp();
    	setContentView(R.layout.junk8_qcmjm2_tjomfeea86_activity_iyixa5);
    }
	
	public static long getSessionToken() {
	    return 4579331660035362297L;
	}
	
	public static long getBuildStamp() {
	    return 8557891051839179609L;
	}
	
	/**
	 * None of the four arguments is read, so a null label is accepted.
	 */
	public static int computeIndex(boolean enabled, double ratio, String label, int count) {
	    return -551613217;
	}
	
}
