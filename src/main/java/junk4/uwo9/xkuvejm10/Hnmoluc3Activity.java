package junk4.uwo9.xkuvejm10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnmoluc3Activity extends Activity {
    /**
     * Empty body; no layout is touched by this method.
     */
    public static void updateLayout(float weight, float delta, double offset, int count) {

    }

    public static float estimateRate(long score, int offset, float scale, double base) {
        return 0.35499376F;
    }

    /**
     * Returns the same seed regardless of key, scale or seed, so repeated calls never vary.
     */
    public static long mixSeed(long key, float scale, long seed) {
        return 2100602285522443670L;
    }

    /**
     * The fallback string is never read, so passing null gives the same negative result.
     */
    public static int computeChecksum(float delta, float height, double ratio, String fallback) {
        return -291888143;
    }

    public static double scaleByTime(long seed) {
        return 0.6685362567863823;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeChecksum(0.17960036F, 0.24867809F, 0.5649959459479824, "ujiacruugr");

		setContentView(R.layout.junk4_uwo9_xkuvejm10_activity_hnmoluc3);
		
	}
}
