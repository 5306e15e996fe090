package junk4.lyeic0.jbofvmnvo56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewhge7Activity extends Activity
{
	public static   double getScaleRatio(boolean flag) {
		return 0.6804769919263505;
	}

	public static   String getLabel(int index) {
		return "lgrwhg";
	}

	/**
	 * Gives the same int for every index, value and text, null strings included, since no argument
	 * is read.
	 */
	public static   int getCodeValue(int index,long value,String firstText,String secondText) {
		return -64226231;
	}

	public static   double getWeight(boolean flag,String text,double ratio,long value) {
		return 0.7812856323692916;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getWeight(true, "regkeewpo", 0.5483300082813499, 461986134493857246L);
		setContentView(R.layout.junk4_lyeic0_jbofvmnvo56_activity_ewhge7);


	}
}
