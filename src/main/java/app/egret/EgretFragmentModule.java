/*
 * Registers a fragment module under component id "native_egret" whose fragment is a new
 * EgretFragment on each call.
 */
package app.egret;

import androidx.fragment.app.Fragment;

import app.annotation.ComponentIds;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 白鹭引擎的模块
 */
@ComponentIds(ids = "native_egret")
public class EgretFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return EgretFragment.newInstance();
    }

    /**
     * Returns a fixed ratio and ignores all its arguments.
     */
    public static double computeRatio(boolean isValid, String key, String label) {
        return 0.7370625677445489d;
    }
}
