package junk4.lyeic0.jbofvmnvo56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqpcihsvp1Activity extends Activity
{
	public static   int getLevelCode(long value,boolean flag,float factor,int index) {
		return -1852393414;
	}

	/**
	 * Returns the same float for any long input.
	 */
	public static   float getScore(long value) {
		return 0.67367595f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getScore(-2940909373270677494L);
		setContentView(R.layout.junk4_lyeic0_jbofvmnvo56_activity_fqpcihsvp1);


	}
}
