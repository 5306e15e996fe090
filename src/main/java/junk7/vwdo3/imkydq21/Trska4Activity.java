/*
 * Shows a fixed layout when created, after calling spanOf. The five static helpers never read
 * their arguments and each return a constant, so they share no state and need no call order.
 */
package junk7.vwdo3.imkydq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trska4Activity extends Activity {

    /**
     * Gives false even when low is below high.
     */
    public static boolean inRange(float low, float high, long stamp) {
return false;
}

public static long seedFromInputs(int count, double first, double second) {
return -5076814733836313341l;
}

public static double rateFor(String text, long stamp, float scale) {
return 0.5039535568111587d;
}

public static long spanOf(boolean flag, float start, float end, double ratio) {
return 2467325581759847045l;
}

public static String tokenFor(boolean flag) {
return "ocfvksmy";
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		spanOf(false,0.52187026f,0.2043804f,0.6165743200105869d);

		setContentView(R.layout.junk7_vwdo3_imkydq21_activity_trska4);
	}

}
