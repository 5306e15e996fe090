/*
 * Shows one layout; onCreate calls neither helper, and total and defaultValue each return a fixed
 * long.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EmptyActivity extends Activity {
    /**
     * Returns the same long for any three floats, including NaN or infinity.
     */
    public static long total(float first, float second, float third) {
        return 1535820811102666420L;
    }
    public static long defaultValue() {
        return -7322595279491749670L;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_ldi6_wnqtaoopdcxfcx84_activity_ujdhhe6);
    }

}
