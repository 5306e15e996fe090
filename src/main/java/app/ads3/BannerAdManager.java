/*
 * Banner display contract: showBanner places a banner under a root view, with a flag for adapting
 * to the screen, and attachBanner puts one into a container. Outcomes reach a non-null listener
 * whose callbacks, apart from onTimeout, are annotated to run on the main thread.
 */
package app.ads3;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdManager {
    void showBanner(ViewGroup rootInBanner, @NonNull BannerAdListener listener, boolean adaptToScreen);
    void attachBanner(ViewGroup container, @NonNull BannerAdListener listener);

    interface BannerAdListener {
        @MainThread
        void onBannerShown();

        @MainThread
        void onBannerFailed(String source, String reason);

        @MainThread
        void onError(int type, String platformId, String desc);

        @MainThread
        void onAdClicked();

        void onTimeout();
    }
}
