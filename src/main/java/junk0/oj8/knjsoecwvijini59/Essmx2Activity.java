/*
 * Shows one screen whose onCreate calls a static helper and then sets its layout; each helper
 * ignores its inputs and returns a constant or does nothing.
 */
package junk0.oj8.knjsoecwvijini59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Essmx2Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// super.onCreate has to run before this; the returned value is not kept.
		scaleTimeout(-7210142855895340635L, false);
		setContentView(R.layout.junk0_oj8_knjsoecwvijini59_activity_essmx2);
	}

	public static void showNotice(String message) { 
		
	}

	public static int measureText(String text) { 
		return 1860467290;
	}

	public static long scaleTimeout(long timeout, boolean enabled) { 
		return -354667190099627659L;
	}

	public static float scoreOf(boolean first, boolean second, float weight, boolean third) { 
		return 0.37072784f;
	}
}
