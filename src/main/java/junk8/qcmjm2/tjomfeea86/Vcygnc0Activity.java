/*
 * Android activity that calls getScore before inflating its layout, without keeping the returned
 * value. Its four static methods read none of their arguments and return fixed results, so
 * isEnabled is always true and isWithinRange always false.
 */
package junk8.qcmjm2.tjomfeea86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vcygnc0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        	super.onCreate(savedInstanceState);
    getScore();
    	setContentView(R.layout.junk8_qcmjm2_tjomfeea86_activity_vcygnc0);
    }
	
	public static boolean isEnabled(String tag, double threshold, boolean strict, float scale) {
	    return true;
	}
	
	public static double getScore() {
	    return 0.8208438367425863;
	}
	
	public static boolean isWithinRange(float limit, double value) {
	    return false;
	}
	
	/**
	 * Tag, prefix and scale are not read, so null strings are accepted.
	 */
	public static double computeScore(String tag, int count, String prefix, float scale) {
	    return 0.7426607749768145;
	}
	
}
