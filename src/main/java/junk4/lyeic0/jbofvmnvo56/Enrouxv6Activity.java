package junk4.lyeic0.jbofvmnvo56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enrouxv6Activity extends Activity
{
	/**
	 * Always returns false, whatever the four arguments are.
	 */
	public static   boolean isReady(float factor,String text,boolean flag,float scale) {
		return false;
	}

	public static   long getBaseDelay(double ratio,boolean flag,long firstValue,long secondValue) {
		return -2797481851409314395L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		isReady(0.7800099F, "mulmpjcc", true, 0.90214413F);
		setContentView(R.layout.junk4_lyeic0_jbofvmnvo56_activity_enrouxv6);


	}
}
