package callback;

import app.settings2.ResultListener;
import app.splash.BaseSplashActivity;

/**
 * Passes the login result to the splash screen, on its UI thread.
 */
public class SplashResultListener implements ResultListener {

    private final BaseSplashActivity activity;

    public SplashResultListener(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(boolean success) {
        activity.postLoginResult(success);
    }

    @Override
    public void onError(String message) {
    }
}
