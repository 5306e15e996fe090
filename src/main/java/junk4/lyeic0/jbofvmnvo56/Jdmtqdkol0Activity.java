package junk4.lyeic0.jbofvmnvo56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdmtqdkol0Activity extends Activity
{
	public static   float getThresholdValue(long value,double ratio) {
		return 0.58806884f;
	}

	public static   String getHeaderText(float factor,int index) {
		return "atmgxfric";
	}

	public static   String getBodyText(boolean flag,String text) {
		return "aydbgervi";
	}

	/**
	 * Has an empty body, so calling it changes nothing.
	 */
	public static   void applyOffset(float x,float y,String text,long value) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_lyeic0_jbofvmnvo56_activity_jdmtqdkol0);
		getBodyText(false, "bvuj");

	}
}
