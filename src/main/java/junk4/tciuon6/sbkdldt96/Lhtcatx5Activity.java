package junk4.tciuon6.sbkdldt96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lhtcatx5Activity extends Activity {
    /**
     * Empty body: the seed and label, null or not, are dropped.
     */
    public static void registerKey(long seed, String label) {

    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_tciuon6_sbkdldt96_activity_lhtcatx5);
		
		registerKey(-4554843074339376918L, "ueao");
	}
}
