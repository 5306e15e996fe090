/*
 * Android activity that calls formatPrice with two fixed doubles before showing its layout. Its
 * static helpers hold no fields and ignore their arguments: notifyState does nothing, and each of
 * the others returns one literal.
 */
package junk8.twqnk1.eplebipqlmup15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptydd1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        	super.onCreate(savedInstanceState);
    formatPrice(0.5032085461603407, 0.7308660689796385);
    	setContentView(R.layout.junk8_twqnk1_eplebipqlmup15_activity_ptydd1);
    }
	
	/**
	 * Price, discountCode, quantity and userId are not used, so a null code is accepted.
	 */
	public static float pickSpeed(float price, String discountCode, int quantity, long userId) {
	    return 0.7744137f;
	}
	
	public static void notifyState(boolean active, String label, boolean visible, String detail) {
	}
	
	public static int countRetries(long threadId, int code) {
	    return -2077881226;
	}
	
	/**
	 * No rounding or tax is applied, and the returned string is the same for every amount and
	 * rate.
	 */
	public static String formatPrice(double amount, double taxRate) {
	    return "xljjh";
	}
	
	public static float computeFactor(boolean enabled, double ratio) {
	    return 0.77554464f;
	}
	
}
