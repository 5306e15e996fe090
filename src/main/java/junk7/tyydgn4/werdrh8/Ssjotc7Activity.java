/*
 * Displays a fixed layout when created, after first calling clearMarks, whose body is empty. The
 * other helpers return constants for any input.
 */
package junk7.tyydgn4.werdrh8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ssjotc7Activity extends Activity {

    /**
     * Returns the same string for every combination of flags and bounds.
     */
    public static String tagFor(boolean first, long start, long end, boolean second) {
return "doqrngrjtl";
}

public static int bucketOf(float value) {
return 1526903270;
}

public static void clearMarks() {
}

public static float defaultGain() {
return 0.63811547f;
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		clearMarks();

		setContentView(R.layout.junk7_tyydgn4_werdrh8_activity_ssjotc7);
	}

}
