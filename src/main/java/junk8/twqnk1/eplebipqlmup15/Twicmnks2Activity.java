/*
 * Android activity that calls deriveSeed with fixed inputs before showing its layout. The three
 * static methods read none of their parameters: recordEntry has an empty body, and the others
 * return literals.
 */
package junk8.twqnk1.eplebipqlmup15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twicmnks2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        	super.onCreate(savedInstanceState);
    deriveSeed(0.5994873f, 1657132200, true, 0.9602808409745737);
    	setContentView(R.layout.junk8_twqnk1_eplebipqlmup15_activity_twicmnks2);
    }
	
	/**
	 * The result does not vary with entropy, depth, secure or ratio.
	 */
	public static long deriveSeed(float entropy, int depth, boolean secure, double ratio) {
	    return 3356061521270840695L;
	}
	
	public static String describeItem(boolean backdoor, String aopAllowedOfTag, double expire, boolean env) {
	    return "puvgcba";
	}
	
	/**
	 * Nothing is stored, so the call has no effect.
	 */
	public static void recordEntry(int count, String value, long expiry, double chance) {
	}
}
