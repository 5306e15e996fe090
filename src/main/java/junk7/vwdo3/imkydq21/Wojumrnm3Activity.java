/*
 * Shows a fixed layout on creation after calling recordEvent, whose body is empty, so nothing is
 * stored or returned.
 */
package junk7.vwdo3.imkydq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wojumrnm3Activity extends Activity {

    public static void recordEvent(long first, long second, String text) {
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		recordEvent(-8009255262757604916l,6929671384499127675l,"jimqeco");

		setContentView(R.layout.junk7_vwdo3_imkydq21_activity_wojumrnm3);
	}

}
