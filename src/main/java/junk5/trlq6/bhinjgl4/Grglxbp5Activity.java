/*
 * Inflates one layout in onCreate after calling a check whose result is dropped; the check always
 * returns true and ignores its index and value arguments.
 */
package junk5.trlq6.bhinjgl4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Grglxbp5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkThreshold(-5174188558117871833L, 0.29645115F);
		setContentView(R.layout.junk5_trlq6_bhinjgl4_activity_grglxbp5);
	}

	public static boolean checkThreshold(long index, float value) {
		return true;
	}

}
