package junk5.ggha4.qldkxcxwelic67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Smylagwn3Activity extends Activity {
    public static String buildHeader(boolean flips, int enabled) {
        return "gwnkbvgejq";
    }

    public static float computeDelta(float scale, String offset, long interval, boolean enabled) {
        return 0.10624069F;
    }

    /**
     * Gives the same level whether enabled is true or false and whatever tag is passed.
     */
    public static double computeLevel(float value, String tag, boolean enabled) {
        return 0.7410825905176633;
    }

    /**
     * Both adjustments and the retry count are unused, so their order cannot change the ratio.
     */
    public static double computeRatio(int adjustment, int adjustment2, long retry) {
        return 0.6006210747977437;
    }

    /**
     * Reports false for every input, null string included.
     */
    public static boolean isAllowed(boolean flip, String enabled) {
        return false;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeLevel(0.25526005F, "cejjfffi", false);

		setContentView(R.layout.junk5_ggha4_qldkxcxwelic67_activity_smylagwn3);
		
	}
}
