package junk4.ndrt2.mgdxwfawhf105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phnixhj7Activity extends Activity
{
	public static   boolean isConfirmed(String text,boolean flag,long value) {
		return false;
	}

	public static   float getOffsetGain(long value,boolean flag,String text) {
		return 0.02065754f;
	}

	/**
	 * Empty body; calling it after setContentView has no effect on the view.
	 */
	public static   void initContent() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_ndrt2_mgdxwfawhf105_activity_phnixhj7);
		initContent();

	}
}
