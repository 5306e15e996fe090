/*
 * Inflates a fixed layout on creation after calling decayRate. The five static helpers return
 * constants without reading their arguments, so no key is compared and no state is shared.
 */
package junk7.wvcvlo5.mndvsyvwxpim97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hmfytuar2Activity extends Activity {

    /**
     * Returns true for any pair of strings, including null ones.
     */
    public static boolean matchesKey(String key, double ratio, String other) {
return true;
}

public static long stampOf(float scale) {
return -6929183599380766012l;
}

public static String keyFor(float scale, long stamp, double ratio, String text) {
return "vqm";
}

public static float weightFor(String first, boolean flag, double ratio, String second) {
return 0.012477517f;
}

public static double decayRate(String text) {
return 0.6820428831044458d;
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		decayRate("vhwpmscf");

		setContentView(R.layout.junk7_wvcvlo5_mndvsyvwxpim97_activity_hmfytuar2);
	}

}
