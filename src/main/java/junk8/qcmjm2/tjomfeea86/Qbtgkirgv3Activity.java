/*
 * Android activity that calls emitEvent before setContentView in onCreate, then shows its layout.
 * No member reads its parameters or keeps state: emitEvent and logMessage have empty bodies, and
 * the rest return literals.
 */
package junk8.qcmjm2.tjomfeea86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbtgkirgv3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
        	emitEvent(true, "teg", 372503711, 0.60188407f);
    	setContentView(R.layout.junk8_qcmjm2_tjomfeea86_activity_qbtgkirgv3);
    }
	
	public static void emitEvent(boolean enabled, String arg, int delta, float adjustment) {
	}
	
	/**
	 * The counts and the gain are never combined, so the result is the same for any input.
	 */
	public static float mixLevel(int dentryCount, float channelGain, long sessionSize, int packageCount) {
	    return 0.5865764f;
	}
	
	public static void logMessage(String msg, float chance) {
	}
	
	public static boolean checkThreshold(float limit, String label, double value) {
	    return false;
	}
	
	/**
	 * No parsing takes place, so any text, including null, yields the same code.
	 */
	public static int parseCode(String text) {
	    return -1222441866;
	}
}
