/*
 * Shows a fixed layout when created, after calling stampIndex. Both static helpers return
 * constants regardless of their arguments.
 */
package junk7.wvcvlo5.mndvsyvwxpim97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kivciigtn6Activity extends Activity {

    /**
     * The index and flag do not affect the returned long.
     */
    public static long stampIndex(int index, boolean flag) {
return -7198268089523792293l;
}

public static double ratioWith(String text, int count, double ratio) {
return 0.8402031781407624d;
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		stampIndex(824787458,false);

		setContentView(R.layout.junk7_wvcvlo5_mndvsyvwxpim97_activity_kivciigtn6);
	}

}
