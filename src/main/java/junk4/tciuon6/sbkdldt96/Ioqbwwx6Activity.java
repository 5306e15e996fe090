package junk4.tciuon6.sbkdldt96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ioqbwwx6Activity extends Activity {
    public static void setRetryCount(int value) {

    }

    /**
     * Returns the same long for every offset, so no overflow can arise here.
     */
    public static long adjustOffset(long offset) {
        return 6631154938241440231L;
    }

    public static double getRatio() {
        return 0.17649813893569388;
    }

    /**
     * The ratio is not read; the call at creation yields the same float for any input.
     */
    public static float computeScale(double ratio) {
        return 0.8559978F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeScale(0.27899129681084744);

		setContentView(R.layout.junk4_tciuon6_sbkdldt96_activity_ioqbwwx6);
		
	}
}
