/*
 * Settings screen built on the base toolbar activity: it supplies the user-setting layout, sets up
 * toolbar navigation when content is initialised, and returns false from
 * shouldApplyStatusBarPadding for this screen.
 */
package app.main.module.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base.dialog.BaseToolbarActivity;
import cn.talrolor.promotion.R;

public class UserSettingActivity extends BaseToolbarActivity {

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        initToolbarNavigation();
        configure(0.4544227443004468, -898488777, 0.09813589F);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting;
    }

    public static void configure(double value, int count, float scale) {
    }

    public static void adjustScale(float factor, boolean enabled) {}

    @Override
    public boolean shouldApplyStatusBarPadding() {
        return false;
    }
}
