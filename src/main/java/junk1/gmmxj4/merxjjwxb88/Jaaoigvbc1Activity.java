/*
 * Activity that calls measureText on a literal in onCreate and then shows its layout; measureText,
 * getCode and scoreValue each return a fixed value rather than one computed from arguments.
 */
package junk1.gmmxj4.merxjjwxb88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jaaoigvbc1Activity extends Activity {

    /**
     * The returned width is the same for every text, so an empty or null string gives that value
     * too.
     */
    public static float measureText(String text) {
        return 0.49817586F;
	}

    public static String getCode() {
        return "piq";
    }

    public static float scoreValue(double factor, boolean enabled, String input, float weight) {
        return 0.38692707F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureText("wktjty");
        setContentView(R.layout.junk1_gmmxj4_merxjjwxb88_activity_jaaoigvbc1);
    }
}
