/*
 * Registers the settings screen under component id native_setting_v1 and supplies a
 * UserSettingFragment on request; each createFragment call returns a new instance.
 */
package app.usersetting;

import androidx.fragment.app.Fragment;

import app.annotation.ComponentIds;

import vch.qqf.common.module.QfqFragmentModule;

@ComponentIds(ids = "native_setting_v1")
public class UserSettingModule extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    public static boolean checkConfig(int code, String tag, int index, float ratio) {
        return false;
    }

    public static boolean checkRatio(float ratio) {
        return false;
    }

    public static void applyRatio(float ratio) {
    }

}
