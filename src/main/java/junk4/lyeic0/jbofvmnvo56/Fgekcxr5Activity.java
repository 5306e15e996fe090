package junk4.lyeic0.jbofvmnvo56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fgekcxr5Activity extends Activity
{
	public static   String getTitleText(boolean flag,float factor,String text) {
		return "acewglyb";
	}

	public static   boolean isVisibleFlag(boolean flag,float factor) {
		return true;
	}

	public static   long getSeedValue(float factor,String text) {
		return 1690422854268810473L;
	}

	/**
	 * No clock is read; the same long comes back on each call.
	 */
	public static   long getTimestamp() {
		return 2622391137505074890L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getTitleText(false, 0.886019F, "mdqetv");
		setContentView(R.layout.junk4_lyeic0_jbofvmnvo56_activity_fgekcxr5);


	}
}
