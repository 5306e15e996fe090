package ads.callback;

import ad.callback.AdListener;
import app.base.reward.CheckInActivity;

/**
 * Listener of the ad shown when a check-in window is closed: once the ad is gone, failed or
 * was dismissed, the window exits.
 */
public final class AdCallbackWrapper implements AdListener {
    public final CheckInActivity activity;

    public AdCallbackWrapper(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(boolean visible) {
        activity.requestExit(visible);
    }

    @Override
    public void onError(int code, String message) {
        activity.requestExit(false);
    }

    @Override
    public void onDismiss() {
        activity.requestExit(true);
    }
}
