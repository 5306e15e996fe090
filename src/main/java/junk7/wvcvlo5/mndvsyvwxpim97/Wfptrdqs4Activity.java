/*
 * Sets a fixed layout when created, after calling deriveStamp. resetState is empty, and the other
 * helpers return constants and ignore their inputs.
 */
package junk7.wvcvlo5.mndvsyvwxpim97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wfptrdqs4Activity extends Activity {

    public static void resetState() {
}

/**
 * The returned long does not depend on the ratio or the stamp.
 */
public static long deriveStamp(double ratio, long stamp) {
return -2270182455140550019l;
}

public static float scoreFor(float scale, int count, String text, boolean flag) {
return 0.57959175f;
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		deriveStamp(0.5926362154789611d,3682208581866090660l);

		setContentView(R.layout.junk7_wvcvlo5_mndvsyvwxpim97_activity_wfptrdqs4);
	}

}
