/*
 * Adapts a ResultListener to the application object: a success result passes its boolean to
 * BaseApplication.setupSdk, and an error passes this bridge and the message to
 * AnalyticsUtils.notifyListener.
 */
package app.bridge;

import app.base2.BaseApplication;

import app.settings2.AnalyticsUtils;
import app.settings2.ResultListener;

/**
 * 将 ResultListener 的 onSuccess 回调委托到 BaseApplication。
 */
public final class SdkCallbackBridge implements ResultListener {

    public final BaseApplication delegate;

    public SdkCallbackBridge(BaseApplication app) {
        this.delegate = app;
    }

    @Override
    public final void onSuccess(boolean istrue) {
        delegate.setupSdk(istrue);
    }

    @Override
    public void onError(String message) {
        AnalyticsUtils.notifyListener(this, message);
    }
}
