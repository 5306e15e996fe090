/*
 * Shows one screen: onCreate calls clearBuffer, whose body is empty, and then sets its layout.
 */
package junk0.oj8.knjsoecwvijini59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tydir7Activity extends Activity {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// A negative size is accepted, since nothing reads it.
		clearBuffer(-2029769184);
		setContentView(R.layout.junk0_oj8_knjsoecwvijini59_activity_tydir7);
	}

	public static void clearBuffer(int size) { 
		
	}
}
