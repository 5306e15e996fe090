/*
 * Android activity that passes a fixed string to logMessage during creation and then sets its
 * layout. logMessage has an empty body, and describeLevel returns a fixed string whatever level it
 * gets.
 */
package junk3.gmud4.swowdpvhsblval1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjnayg4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logMessage("bwqaqosrq");
		setContentView(R.layout.junk3_gmud4_swowdpvhsblval1_activity_pjnayg4);
	}

	public static String describeLevel(float level) {
		String describeLevel="bkdfk";
		return describeLevel;
	}

	public static void logMessage(String eduName) {
	}
}
