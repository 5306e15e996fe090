/*
 * Sets a fixed layout on creation, then calls encodeIndex, which returns the same int for any
 * stamp, text or index.
 */
package junk7.vwdo3.imkydq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ihhcwhfo6Activity extends Activity {

    public static int encodeIndex(long stamp, String text, int index) {
return -140188009;
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_vwdo3_imkydq21_activity_ihhcwhfo6);
		encodeIndex(4325901744958066653l,"apyoqev",1335353430);
	}

}
