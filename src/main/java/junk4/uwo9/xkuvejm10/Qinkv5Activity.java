package junk4.uwo9.xkuvejm10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qinkv5Activity extends Activity {
    /**
     * A negative limit such as the one passed at creation is accepted, because neither argument is
     * read.
     */
    public static float sampleWeight(double factor, int limit) {
        return 0.2418012F;
    }

    /**
     * Empty body, as is the report sender below.
     */
    public static void logEvent(int flag, long value, boolean flip, int enabled) {

    }

    public static void sendReport(String title, long score, float threshold, String prefix) {

    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_uwo9_xkuvejm10_activity_qinkv5);
		
		sampleWeight(0.10937447661136335, -829122503);
	}
}
