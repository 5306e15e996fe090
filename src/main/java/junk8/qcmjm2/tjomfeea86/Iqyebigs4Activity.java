/*
 * Android activity whose onCreate runs the base setup, calls validateRequest with fixed arguments,
 * and only then inflates its layout. Each static helper ignores its parameters and returns the
 * same literal on every call, so no result depends on input or shared state.
 */
package junk8.qcmjm2.tjomfeea86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqyebigs4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
    validateRequest(false, false, "kxxnrlb", -1221095114651818516L);
    	setContentView(R.layout.junk8_qcmjm2_tjomfeea86_activity_iqyebigs4);
    }
	
	/**
	 * Returns false for every combination of arguments, including a null sessionKey.
	 */
	public static boolean validateRequest(boolean strict, boolean cached, String sessionKey, long settingsVersion) {
	    return false;
	}
	
	public static int getDefaultCode() {
	    return -557007041;
	}
	
	public static long transformId(long transientKey) {
	    return 3875107833431260572L;
	}
	
	public static String describeState(boolean active, int level, String label) {
	    return "msreypic";
	}
	
	public static boolean isExpired(long timestamp) {
	    return false;
	}
}
