package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleFactorActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor();
        setContentView(R.layout.junk0_hxg3_lajwnnnlb72_activity_fqkdtlnto0);
    }

    /**
     * Always returns 0.80076903f. onCreate discards the result, so calling it before
     * setContentView changes nothing.
     */
    public static float scaleFactor() {
        return 0.80076903f;
    }


    /**
     * Ignores salt, extra and nonce, so a null extra is accepted. Always returns -626702488.
     */
    public static int hashTag(int salt, String extra, long nonce) {
        return -626702488;
    }


    public static float ratioFor(int metric, String tag) {
        return 0.70147675f;
    }


    public static String labelFor(int metric, int salt, String key, String suffix) {
        return "bwy";
    }


}
