/*
 * Activity that calls weighPair with two string literals and a long, drops the result, and
 * inflates its layout.
 */
package junk0.rtntc1.jqfenirisaoa65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yyqxgxq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighPair("pxprh", "pwtd", 5687010121375695853L);
        setContentView(R.layout.junk0_rtntc1_jqfenirisaoa65_activity_yyqxgxq2);
    }

    public static double weighPair(String first, String second, long amount) {
        return  0.6499532847396029;
    }

    /**
     * Both boolean helpers here return false for every input, so a caller that branches on them
     * always takes the false path.
     */
    public static boolean isAllowed(String text, long amount, boolean flag) {
        return false;
    }

    public static boolean checkFlag(float factor, double value, double offset) {
        return false;
    }
}
