/*
 * Android activity that shows its layout and then calls adjustGain with fixed levels. Neither
 * static method keeps state.
 */
package junk8.twqnk1.eplebipqlmup15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rvcmvca3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        	super.onCreate(savedInstanceState);
    	setContentView(R.layout.junk8_twqnk1_eplebipqlmup15_activity_rvcmvca3);
    adjustGain(-1419322104, 0.2642023f);
    }
	
	/**
	 * Returns the same value for any score or sequence.
	 */
	public static double computeBias(double score, long sequence) {
	    return 0.6722541278351;
	}
	
	/**
	 * Empty body, so neither level is stored or applied.
	 */
	public static void adjustGain(int baseLevel, float rawLevel) {
	}
}
