/*
 * Screen that calls configureLayout with fixed ratios, visibility and alpha before setting its
 * layout. configureLayout has an empty body.
 */
package junk4.core.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LayoutConfigActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureLayout(.28827894F, .6282083980663055, true, .43340093F);
        setContentView(R.layout.junk4_ec9_tifnsdrq36_activity_ggopqssh3);
    }

    public static long getSeedValue() {
        return -2060118150316725513L;
    }

    /**
     * Returns true for any key, version, value and strict flag, including null strings, since none
     * of them are read.
     */
    public static boolean isConfigValid(String key, int version, String value, boolean strict) {
        return true;
    }

    public static void configureLayout(float widthRatio, double heightRatio, boolean visible, float alpha) {
    }
}
