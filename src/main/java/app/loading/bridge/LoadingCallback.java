/*
 * Adapts a splash activity to the ResultListener interface. A success result is passed to the
 * activity's showSplash together with the flag fixed at construction, and an error message goes to
 * AnalyticsUtils.notifyListener.
 */
package app.loading.bridge;

import app.main.module.ui.splash.BaseSplashActivity;

import app.settings2.AnalyticsUtils;
import app.settings2.ResultListener;

public final class LoadingCallback implements ResultListener {

    public final BaseSplashActivity target;

    public final boolean flag;

    public LoadingCallback(BaseSplashActivity activity, boolean flag) {
        this.target = activity;
        this.flag = flag;
    }

    @Override
    public final void onSuccess(boolean value) {
        this.target.showSplash(this.flag, value);
    }

    @Override
    public void onError(String message) {
        AnalyticsUtils.notifyListener(this, message);
    }
}
