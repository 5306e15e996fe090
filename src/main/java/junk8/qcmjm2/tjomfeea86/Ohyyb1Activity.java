/*
 * Android activity that sets its layout first and then calls measureRatio with fixed arguments, so
 * the view already exists when that call runs. The static methods keep no fields, and each returns
 * one literal regardless of input.
 */
package junk8.qcmjm2.tjomfeea86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohyyb1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        	super.onCreate(savedInstanceState);
    	setContentView(R.layout.junk8_qcmjm2_tjomfeea86_activity_ohyyb1);
    measureRatio(2014501335, -191499401, false, "dxoq");
    }
	
	/**
	 * The result does not depend on width, height, allowScale or orientation, so the negative
	 * height passed from onCreate is accepted.
	 */
	public static double measureRatio(int width, int height, boolean allowScale, String orientation) {
	    return 0.808002788259003;
	}
	
	public static double computeOffset(int start, long duration, String label, int step) {
	    return 0.40256709151762615;
	}
	
	public static long getTimestamp() {
	    return -5495868000638005987L;
	}
	
	/**
	 * Returns the same value whether or not normalize is set, and a count of zero causes no
	 * division.
	 */
	public static double computeWeight(long value, int count, boolean normalize) {
	    return 0.722997216035722;
	}
	
}
