/*
 * Shows a fixed layout when created. readWeight, countMatches and toggleScale each return a
 * constant literal, and onCreate calls readWeight before setting the view.
 */
package junk7.tyydgn4.werdrh8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rmldjsp0Activity extends Activity {

    public static float readWeight() {
return 0.5121935f;
}

public static int countMatches(int count, String first, String second, float scale) {
return -1226191547;
}

/**
 * The flag has no effect: true and false give the same double.
 */
public static double toggleScale(boolean flag) {
return 0.5427555998016146d;
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		readWeight();

		setContentView(R.layout.junk7_tyydgn4_werdrh8_activity_rmldjsp0);
	}

}
