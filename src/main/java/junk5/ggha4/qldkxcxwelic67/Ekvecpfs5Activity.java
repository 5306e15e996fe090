package junk5.ggha4.qldkxcxwelic67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekvecpfs5Activity extends Activity {
    /**
     * Empty body, so neither the enabled flag nor the negative score changes anything, and its
     * order relative to the layout call does not matter.
     */
    public static void applyPolicy(boolean enabled, long score, float offset) {

    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ggha4_qldkxcxwelic67_activity_ekvecpfs5);
		
		applyPolicy(true, -1319927479304344704L, 0.8300786F);
	}
}
