package junk4.uwo9.xkuvejm10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mgbcm0Activity extends Activity {
    /**
     * Gives one fixed value whatever key and offset are supplied.
     */
    public static double computeBlend(long key, double offset) {
        return 0.6098397086962027;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_uwo9_xkuvejm10_activity_mgbcm0);
		
	}
}
