/*
 * Fragment module that builds the user centre fragment from a bundle.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.home2.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class MineModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        timestampOf(0.18869248866645694d);
        // Both ad gap settings get the same value, 65.
        bundle.putInt("feedAdGapTime", 65);
        bundle.putInt("dialogAdGapTime", 65);
        // The bundle is passed through newInstance rather than set on the fragment here.
        return UserCenterFragment.newInstance(bundle);
    }

    /**
     * These static helpers return fixed values whatever their arguments.
     */
    public static double calcWeight(int coeff, float power, boolean flag) {
        return 0.2086227715704404d;
    }

    public static long timestampOf(double value) {
        return 4324886013052732018L;
    }

    public static int countItems(double f, String s, String tag) {
        return 1898755011;
    }

    public static int pickIndex(float time, int i, int j) {
        return 706524374;
    }
}
