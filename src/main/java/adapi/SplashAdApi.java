package adapi;

import android.view.View;

/**
 * A self-rendered splash ad: its view and the events it reports.
 */
public interface SplashAdApi {

    void setAdInteractionListener(SplashAdListener listener);

    View getAdView();

    interface SplashAdListener {
        void onAdShow();

        void onAdClicked();

        void onAdSkip();

        void onAdTimeOver();

        void onError(int code, String message);
    }
}
