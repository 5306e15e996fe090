/*
 * Inflates one layout after calling getStartOffset, which returns a fixed long that onCreate
 * throws away, so the screen does not depend on it.
 */
package junk5.uubb7.bmprksfk3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxylopd1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStartOffset();
		setContentView(R.layout.junk5_uubb7_bmprksfk3_activity_hxylopd1);
	}

	public static long getStartOffset() {
		return -8622228641356984384L;
	}

}
