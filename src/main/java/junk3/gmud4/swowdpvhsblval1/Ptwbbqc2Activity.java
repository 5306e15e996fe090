/*
 * Android activity that runs base setup and sets its layout, with no other work. Its two static
 * helpers return fixed values whatever arguments they receive.
 */
package junk3.gmud4.swowdpvhsblval1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptwbbqc2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_gmud4_swowdpvhsblval1_activity_ptwbbqc2);
	}
	
	public static String buildKey(String aString, long aLong, boolean aBoolean) {
		return "wockgtwc";
	}

	public static float sampleWeight(long aLong, boolean aBoolean, int 동적) {
		return 0.14557105F;
	}
}
