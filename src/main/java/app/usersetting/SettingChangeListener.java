/*
 * Bridges login callbacks to the settings screen: a successful result refreshes the fragment's
 * header with the login state, and an error message is handed to AnalyticsUtils together with this
 * listener.
 */
package app.usersetting;

import app.settings2.AnalyticsUtils;
import app.settings2.ResultListener;

/**
 * 把回调结果转交给设置页刷新界面
 */
public final class SettingChangeListener implements ResultListener {

    public final UserSettingFragment fragment;

    public SettingChangeListener(UserSettingFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(boolean isLogged) {

        fragment.refresh(isLogged);
    }

    @Override
    public void onError(String message) {

        AnalyticsUtils.notifyListener(this, message);
    }

}
