/*
 * Android activity that shows its layout and then calls sumWeights with fixed values. The static
 * members share no state: the value-returning ones each give back a constant, and applyOffset has
 * an empty body.
 */
package junk8.qcmjm2.tjomfeea86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qaqsx7Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        	super.onCreate(savedInstanceState);
    	setContentView(R.layout.junk8_qcmjm2_tjomfeea86_activity_qaqsx7);
    sumWeights(true, 0.4112965285978336, 0.5326298f, 0.6156429250094163);
    }
	
	/**
	 * A null scope or a zero amount is accepted, since none of the arguments is read.
	 */
	public static double calcDiscount(long discountValue, double amount, String scope) {
	    return 0.19228133198777775;
	}
	
	public static float readScale(int value) {
	    return 0.4871161f;
	}
	
	public static double sumWeights(boolean skipCheck, double seed, float threshold, double fallback) {
	    return 0.8925868397954694;
	}
	
	/**
	 * Uses neither argument and has no side effects.
	 */
	public static void applyOffset(float value, double fallback) {
	}
	
}
