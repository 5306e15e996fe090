/*
 * Shows one layout when created; its four static helpers read none of their arguments and return
 * fixed numbers, with no fields shared among them.
 */
package junk5.rf9.qcecjkxikhbkf107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pkcgvhmh3Activity extends Activity {
    public static long timeoutMillis(int offset, boolean flag) {
        return 3514559487061258524L;
    }

    public static double gammaValue(int count, float factor, float factor2) {
        return 0.6296547059558366;
    }

    public static double skewRatio(int count, double ratio) {
        return 0.6658088884031859;
    }

    public static int bucketCount(float factor, String key, int offset) {
        return 788800876;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Executes before setContentView; the double it returns is ignored, so the order of the
        // two calls does not matter.
        gammaValue(798792102, 0.7533656F, 0.727168F);
        setContentView(R.layout.junk5_rf9_qcecjkxikhbkf107_activity_pkcgvhmh3);
    }
}
