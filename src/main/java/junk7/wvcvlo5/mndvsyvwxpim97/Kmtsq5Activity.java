/*
 * Inflates a fixed layout on creation after calling baseRatio, which takes no arguments and
 * returns a constant double.
 */
package junk7.wvcvlo5.mndvsyvwxpim97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmtsq5Activity extends Activity {

    public static double baseRatio() {
return 0.41499404975313947d;
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		baseRatio();

		setContentView(R.layout.junk7_wvcvlo5_mndvsyvwxpim97_activity_kmtsq5);
	}

}
