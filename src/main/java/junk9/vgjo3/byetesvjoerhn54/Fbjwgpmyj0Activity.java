/*
 * An Android screen whose onCreate only runs the base setup and sets its layout. Its three static
 * helpers return fixed values and are not called here.
 */
package junk9.vgjo3.byetesvjoerhn54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbjwgpmyj0Activity extends Activity {
    /**
     * Returns one fixed long whatever string and numbers are passed, so null arguments are
     * accepted.
     */
    public static long computeDistance(String something, double x, double y, float another) {
        return 6892757270190367329L;
    }

    public static double getWeight() {
        return 0.16060942311894055d;
    }

    /**
     * Always true.
     */
    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vgjo3_byetesvjoerhn54_activity_fbjwgpmyj0);
    }
}
