package junk4.tciuon6.sbkdldt96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfcex4Activity extends Activity {
    /**
     * All four arguments are ignored, so the result does not depend on weight, key, scale or
     * delay.
     */
    public static double measureWeight(float weight, long key, float scale, long delay) {
        return 0.8442031462747696;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		measureWeight(0.78326803F, -6640255277783714324L, 0.7100304F, -6750959293354247862L);

		setContentView(R.layout.junk4_tciuon6_sbkdldt96_activity_sfcex4);
		
	}
}
