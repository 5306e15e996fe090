/*
 * Sets a fixed layout on creation and then calls labelFor, which returns one constant string.
 * isActive returns true for any scale.
 */
package junk7.wvcvlo5.mndvsyvwxpim97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kioiyur3Activity extends Activity {

    public static boolean isActive(float scale) {
return true;
}

public static String labelFor(float scale, long stamp) {
return "leao";
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_wvcvlo5_mndvsyvwxpim97_activity_kioiyur3);
		// This is called only after the view has been set.
		labelFor(0.774409f,8487456068944887131l);
	}

}
