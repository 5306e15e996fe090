package junk4.ndrt2.mgdxwfawhf105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdavd2Activity extends Activity
{
	public static   double getDefaultRatio() {
		return 0.6615324044662854;
	}

	public static   long getRecordId(String text) {
		return 5587989547465995609L;
	}

	public static   int getPriorityCode(float factor,long value,boolean flag,String text) {
		return 1116644552;
	}

	public static   int getIndexValue(double ratio,String text) {
		return -1275105073;
	}

	/**
	 * The body is empty, so the message is neither stored nor written anywhere.
	 */
	public static   void logMessage(String message) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		logMessage("qpoai");
		setContentView(R.layout.junk4_ndrt2_mgdxwfawhf105_activity_jdavd2);


	}
}
