/*
 * Full-screen ad contract: set a listener for load, error and click events, then call show with a
 * callback that is told when the ad is shown.
 */
package app.ads3;

import androidx.annotation.MainThread;

public interface FullScreenAdManager {

    void setListener(FullScreenListener listener);

    void show(ShowCallback showCallback);

    interface FullScreenListener {

    /**
     * Generic in T, so the implementation decides what object is handed over when the ad loads.
     */
    @MainThread
        <T> void onAdLoaded(T callback);

    @MainThread
        void onError(int code, String message);

    @MainThread
        void onAdClicked();
    }

      interface ShowCallback {
        void onShown();
    }
}
