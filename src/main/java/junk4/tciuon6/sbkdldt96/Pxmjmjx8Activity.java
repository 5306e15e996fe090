package junk4.tciuon6.sbkdldt96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxmjmjx8Activity extends Activity {
    /**
     * Neither the score nor the code is read; the message is a fixed string.
     */
    public static String formatMessage(float score, long code) {
        return "torsg";
    }

    public static int computeCode() {
        return 440593736;
    }

    /**
     * Returns a fixed negative number whatever count, factor, duration or limit are passed.
     */
    public static int computeMetric(int count, float factor, float duration, int limit) {
        return -1419521169;
    }

    public static long computeSeed(boolean flag, double ratio, long token) {
        return -5495411678131017346L;
    }

    public static void setVisibleFlag(boolean flag) {

    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setVisibleFlag(true);

		setContentView(R.layout.junk4_tciuon6_sbkdldt96_activity_pxmjmjx8);
		
	}
}
