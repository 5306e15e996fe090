/*
 * Inflates a fixed layout on creation after calling stampFor. Both static helpers return constant
 * longs and keep no state.
 */
package junk7.tyydgn4.werdrh8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rxkjdei2Activity extends Activity {

    public static long fallbackStamp() {
return -4919394903177638841l;
}

/**
 * The ratio and flag are ignored.
 */
public static long stampFor(double ratio, boolean flag) {
return 1099506615878927945l;
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		stampFor(0.619441524341375d,false);

		setContentView(R.layout.junk7_tyydgn4_werdrh8_activity_rxkjdei2);
	}

}
