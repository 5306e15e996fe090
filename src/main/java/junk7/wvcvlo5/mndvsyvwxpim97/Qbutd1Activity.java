/*
 * Displays a fixed layout on creation after calling isBlocked, which returns false for any stamp,
 * positive, negative or zero.
 */
package junk7.wvcvlo5.mndvsyvwxpim97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbutd1Activity extends Activity {

    public static boolean isBlocked(long stamp) {
return false;
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		isBlocked(-5682705739944699611l);

		setContentView(R.layout.junk7_wvcvlo5_mndvsyvwxpim97_activity_qbutd1);
	}

}
