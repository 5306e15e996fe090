/*
 * Shows one screen: onCreate calls addOffset, which returns a constant, so the two arguments are
 * never added and cannot overflow; then it inflates its layout.
 */
package junk0.rswpsv2.lrwarmumwpdkgf68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xakasxv4Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		addOffset(-1312537458, 1898758770);
		setContentView(R.layout.junk0_rswpsv2_lrwarmumwpdkgf68_activity_xakasxv4);
	}

	public static int addOffset(int base, int offset) { 
		return 1117992391;
	}

	public static float factorFor(int count, boolean enabled, float scale) { 
		return 0.36266524f;
	}
}
