package junk4.tciuon6.sbkdldt96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gssjpvnl1Activity extends Activity {
    /**
     * Has an empty body, so any flag, prefix or delay, null included, has no effect.
     */
    public static void configureTracking(boolean flag, String prefix, long delay) {

    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_tciuon6_sbkdldt96_activity_gssjpvnl1);
		
	}
}
