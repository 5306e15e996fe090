package junk4.uwo9.xkuvejm10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tssulqers2Activity extends Activity {
    /**
     * Returns one fixed token for any seed, including NaN or infinity.
     */
    public static long generateToken(double seed) {
        return -4403280167742351504L;
    }

    public static double averageLevel(float weight, int offset, int threshold) {
        return 0.4583226511480698;
    }

    /**
     * Answers true even when the base string is null, since nothing is inspected.
     */
    public static boolean isReady(float height, float offset, String base) {
        return true;
    }

    public static String getLabel() {
        return "xijtyhlj";
    }

    /**
     * The factor, flip and both strings are ignored, so the rate is identical for every call.
     */
    public static double evaluateRate(double factor, boolean flip, String base, String prefix) {
        return 0.47667306580377977;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getLabel();

		setContentView(R.layout.junk4_uwo9_xkuvejm10_activity_tssulqers2);
		
	}
}
