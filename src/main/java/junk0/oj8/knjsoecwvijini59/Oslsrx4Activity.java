/*
 * Shows one screen whose onCreate calls recordTag and then sets its layout; both static helpers
 * have empty bodies, so calling them changes no state.
 */
package junk0.oj8.knjsoecwvijini59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oslsrx4Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		recordTag(551641806, "spsyeyjsna");
		setContentView(R.layout.junk0_oj8_knjsoecwvijini59_activity_oslsrx4);
	}

	public static void sendMessage(long sender, long receiver, boolean urgent, String text) { 
		
	}

	public static void recordTag(int id, String tag) { 
		
	}
}
