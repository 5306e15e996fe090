/*
 * Displays a fixed layout when the activity is created. Its four static helpers ignore every
 * argument and return constant literals, and onCreate calls only overMethod before inflating the
 * view.
 */
package junk7.tyydgn4.werdrh8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dfnujuog1Activity extends Activity {

    public static int inValue(int count, double ratio, float scale, boolean flag) {
return -976399199;
}

public static double ratioFor(long stamp, int count, float scale, boolean flag) {
return 0.050713029641574536d;
}

public static boolean overMethod(float scale, String text, boolean flag, double ratio) {
return true;
}

public static double sampleMethod(double base, float scale, double offset) {
return 0.07509370331506027d;
}

@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// overMethod yields true here whatever values are passed.
		overMethod(0.30784768f,"ggnkqbxmq", false,0.8065534674631971d);

		setContentView(R.layout.junk7_tyydgn4_werdrh8_activity_dfnujuog1);
	}

}
