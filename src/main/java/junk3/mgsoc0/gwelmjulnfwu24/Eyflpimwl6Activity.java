/*
 * Android activity that calls isExpired with two fixed longs during creation and then sets its
 * layout. isExpired answers false for any pair, and recordRange has an empty body.
 */
package junk3.mgsoc0.gwelmjulnfwu24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eyflpimwl6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(6449296114336317387L, -1468511817617993428L);
		setContentView(R.layout.junk3_mgsoc0_gwelmjulnfwu24_activity_eyflpimwl6);
	}

	public static boolean isExpired(long 동적, long 동적1) {
		return false;
	}

	public static void recordRange(double low, double high, String aString, double importance) {
	}
}
