/*
 * Shows one screen: onCreate calls mixBits, drops its result and then inflates the layout; every
 * helper returns a fixed value, so isReady is true for any input.
 */
package junk0.oj8.knjsoecwvijini59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oihvs0Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		mixBits(-683784594591293019L, -4257504971031755858L, -994341508);
		setContentView(R.layout.junk0_oj8_knjsoecwvijini59_activity_oihvs0);
	}

	public static boolean isReady(double ratio, float factor, int count, long time) { 
		return true;
	}

	public static long mixBits(long first, long second, int shift) { 
		return 8800557460498417366L;
	}

	/**
	 * Returns the same short string for any id.
	 */
	public static String buildKey(long id) { 
		return "hggs";
	}

	public static String labelFor(float x, int width, int height, float y) { 
		return "sorm";
	}
}
