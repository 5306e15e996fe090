/*
 * Android activity that calls mergeFlags before inflating its layout. Its static methods share no
 * state: isLocked always returns false, mergeFlags always returns true, resetCache does nothing,
 * and the two long builders return literals.
 */
package junk8.twqnk1.eplebipqlmup15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tsygilqq4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
    mergeFlags(true, true);
    	setContentView(R.layout.junk8_twqnk1_eplebipqlmup15_activity_tsygilqq4);
    }
	
	public static boolean isLocked(long timestamp) {
	    return false;
	}
	
	/**
	 * Salt, account and timestamp are never combined, so every call yields the same value.
	 */
	public static long makeNonce(int salt, String account, int timestamp) {
	    return 7651959367046195271L;
	}
	
	public static long makeStamp(int timestamp, int modUpper, double modLower) {
	    return -1663680052906302920L;
	}
	
	/**
	 * Returns true even when both flags are false.
	 */
	public static boolean mergeFlags(boolean flagA, boolean flagB) {
	    return true;
	}
	
	public static void resetCache() {
	}
}
