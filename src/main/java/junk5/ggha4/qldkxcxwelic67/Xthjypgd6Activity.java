package junk5.ggha4.qldkxcxwelic67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xthjypgd6Activity extends Activity {
    /**
     * Returns one fixed title for any value, delay or minimum.
     */
    public static String formatTitle(String value, float delay, double min) {
        return "fcyv";
    }

    /**
     * Empty body, so the banner call has no visible effect before or after the layout is set.
     */
    public static void showBanner(float weight, String fallback) {

    }

    /**
     * Empty body; any mix of offset, strings and flag is accepted.
     */
    public static void notifyListeners(double offset, String suffix, String fallback, boolean enabled) {

    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		showBanner(0.82302856F, "xfkyehuf");

		setContentView(R.layout.junk5_ggha4_qldkxcxwelic67_activity_xthjypgd6);
		
	}
}
