package junk5.ggha4.qldkxcxwelic67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Furypbnj2Activity extends Activity {
    /**
     * Returns one fixed slot for every seed, factor and delay, so even very large delays cannot
     * affect it.
     */
    public static int computeSlot(double seed, float factor, long delay) {
        return 1417922935;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeSlot(0.06931681590812655, 0.43376845F, 3327749125326396863L);

		setContentView(R.layout.junk5_ggha4_qldkxcxwelic67_activity_furypbnj2);
		
	}
}
