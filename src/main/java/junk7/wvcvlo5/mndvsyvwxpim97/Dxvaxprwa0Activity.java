/*
 * Shows a fixed layout on creation after calling prefixFor, which returns the same short string
 * whatever text is passed, including null.
 */
package junk7.wvcvlo5.mndvsyvwxpim97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dxvaxprwa0Activity extends Activity {

    public static String prefixFor(String text) {
return "uqv";
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		prefixFor("kuqfjq");

		setContentView(R.layout.junk7_wvcvlo5_mndvsyvwxpim97_activity_dxvaxprwa0);
	}

}
