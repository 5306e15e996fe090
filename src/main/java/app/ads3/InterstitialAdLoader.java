package app.ads3;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Contract for showing an interstitial in a ViewGroup and destroying it. Unlike the other
 * listeners in this package, onError reports a code with posId, adId and requestId instead of a
 * message.
 */
public interface InterstitialAdLoader {
    void showInterstitial(ViewGroup container, @NonNull InterstitialAdListener listener);
    void destroy();
    
    interface InterstitialAdListener {
        @MainThread
        void onAdShow();
        @MainThread
        void onAdClicked();
        @MainThread
        void onDismiss();
        @MainThread
        void onError(int code, String posId, String adId, String requestId);
    }
}
