package junk4.ndrt2.mgdxwfawhf105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sunevy4Activity extends Activity
{
	public static   float getLevelScale() {
		return 0.8303869f;
	}

	/**
	 * Gives the same string for true and for false.
	 */
	public static   String getStatusName(boolean flag) {
		return "cuwyqu";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getStatusName(false);
		setContentView(R.layout.junk4_ndrt2_mgdxwfawhf105_activity_sunevy4);


	}
}
