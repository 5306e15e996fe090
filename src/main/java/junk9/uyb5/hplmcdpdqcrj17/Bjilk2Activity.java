/*
 * Calls a scaling helper with fixed values before setting a fixed layout and ignores the result.
 * Each helper returns a fixed value or nothing, independent of its arguments and of the other
 * helpers.
 */
package junk9.uyb5.hplmcdpdqcrj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bjilk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scale(0.47398174f, 5958764110348261883L, 0.24752610244505224d);
        setContentView(R.layout.junk9_uyb5_hplmcdpdqcrj17_activity_bjilk2);
    }

    public static double scale(float timeSpeedLevel, long filterSetClasstypeDelete, double locationCurPublish) {
        return 0.42734994950035965d;
    }

    /**
     * Has an empty body, so it changes nothing that the other helpers return.
     */
    public static void resize(int btnTimeMinutes, float ratio) {
    }

    public static long duration(float bottomShadowIText, long videoAccount) {
        return -5348940904583555767L;
    }

    /**
     * Gives true on every call, whether or not scale or resize has run.
     */
    public static boolean isScaled() {
        return true;
    }

}
