/*
 * Shows one screen: onCreate runs a static helper before inflating its layout, and each static
 * helper returns a fixed literal or does nothing, whatever its arguments.
 */
package junk0.oj8.knjsoecwvijini59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aswkcym6Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// The result is dropped, so only the order of the calls matters here.
		computeChecksum(0.10236730043157605, -3412760793250162972L, 0.46611643f, 5052678108913378016L);
		setContentView(R.layout.junk0_oj8_knjsoecwvijini59_activity_aswkcym6);
	}

	public static long loadSeed() {
		return -3655837968662074550L;
	}

	public static long computeChecksum(double ratio, long first, float factor, long second) { 
		return -3956138957742961456L;
	}

	public static void logEvent(long time, String event) { 
		
	}

	public static int checkCode(String code) { 
		return -17408857;
	}
}
