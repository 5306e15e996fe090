/*
 * Sets a fixed layout when created, after calling passFlag, which returns false whatever flag it
 * is given.
 */
package junk7.vwdo3.imkydq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajnbeq2Activity extends Activity {

    public static boolean passFlag(boolean flag) {
return false;
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		passFlag(false);

		setContentView(R.layout.junk7_vwdo3_imkydq21_activity_ajnbeq2);
	}

}
