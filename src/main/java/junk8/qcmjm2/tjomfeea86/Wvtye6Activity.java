/*
 * Android activity that passes a fixed threshold and tag to resolveSlot, then inflates its layout.
 * Both static methods return constants that do not depend on any input.
 */
package junk8.qcmjm2.tjomfeea86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wvtye6Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
    resolveSlot(0.13914536184878812, "qyxq");
    	setContentView(R.layout.junk8_qcmjm2_tjomfeea86_activity_wvtye6);
    }
	
	/**
	 * The same negative slot value comes back for every threshold and tag.
	 */
	public static int resolveSlot(double threshold, String tag) {
	    return -920901512;
	}
	
	public static long getSeedValue() {
	    return 782070767175735236L;
	}
}
