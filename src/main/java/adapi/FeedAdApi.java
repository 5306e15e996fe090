package adapi;

import android.view.View;

/**
 * A self-rendered feed ad: its view and the events it reports.
 */
public interface FeedAdApi {

    void setAdInteractionListener(FeedAdListener listener);

    View getAdView();

    interface FeedAdListener {
        void onAdShow();

        void onError(int code, String message);

        void onAdClicked();
    }
}
