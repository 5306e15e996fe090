/*
 * Activity that calls deriveRatio, drops the double it returns, then shows its layout;
 * computeShare is not called here.
 */
package junk7.gutsdu9.wydcoqnxvgve73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kemahquu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveRatio("owbmgb", 0.586336F);
        setContentView(R.layout.junk7_gutsdu9_wydcoqnxvgve73_activity_kemahquu0);
    }

    public static double computeShare(float scale) {
    return 0.2338208231676563d;
    }

    /**
     * Returns one fixed double for any text and scale.
     */
    public static double deriveRatio(String text, float scale) {
    return 0.3253317395778793d;
    }
}
