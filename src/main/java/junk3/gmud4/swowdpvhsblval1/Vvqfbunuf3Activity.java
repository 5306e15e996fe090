/*
 * Android activity that runs base setup and then sets its layout. isReady returns false for every
 * combination of arguments.
 */
package junk3.gmud4.swowdpvhsblval1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vvqfbunuf3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_gmud4_swowdpvhsblval1_activity_vvqfbunuf3);
	}

	public static boolean isReady(int 동적, long aLong, float aFloat, float aFloat2) {
		return false;
	}
}
