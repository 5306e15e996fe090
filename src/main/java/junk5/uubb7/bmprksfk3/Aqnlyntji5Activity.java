/*
 * Inflates one layout in onCreate after calling isActive, whose constant false result is discarded
 * and changes nothing about the screen.
 */
package junk5.uubb7.bmprksfk3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aqnlyntji5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk5_uubb7_bmprksfk3_activity_aqnlyntji5);
	}

	public static boolean isActive() {
		return false;
	}

}
