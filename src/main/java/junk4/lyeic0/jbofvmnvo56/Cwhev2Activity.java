package junk4.lyeic0.jbofvmnvo56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwhev2Activity extends Activity
{
	/**
	 * Returns the same long for any argument.
	 */
	public static   long getStaticLong(int value) {
		return -5507174703266334251L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getStaticLong(-1513722575);
		setContentView(R.layout.junk4_lyeic0_jbofvmnvo56_activity_cwhev2);


	}
}
