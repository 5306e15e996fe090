/*
 * Shows one screen: onCreate calls resetState, which has an empty body, then inflates its layout;
 * titleFor returns one fixed string for any factor and value.
 */
package junk0.qnlhwl8.teylopbb66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkqfvaqt7Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		resetState(true, 0.5028996f);
		setContentView(R.layout.junk0_qnlhwl8_teylopbb66_activity_vkqfvaqt7);
	}

	public static void resetState(boolean force, float level) { 
		
	}

	public static String titleFor(float factor, double value) { 
		return "rdpsklgaw";
	}
}
