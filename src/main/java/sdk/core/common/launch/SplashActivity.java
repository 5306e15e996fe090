package sdk.core.common.launch;

import android.content.pm.ActivityInfo;

import app.splash.BaseSplashActivity;

/**
 * The splash screen started when the app comes back after a long time in the background (code
 * {@code splash2}/{@code splash2_backup}): it checks the login, shows the splash ad and closes.
 */
public class SplashActivity extends BaseSplashActivity {

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /** The login screen (request 70) succeeded: go on to the splash ad. */
    @Override
    public void onLoginSuccessful() {
        proceedAfterLogin();
    }

    @Override
    public void onLoadingFinished() {
    }

    @Override
    public void onLoginStateChanged(boolean success) {
    }
}
