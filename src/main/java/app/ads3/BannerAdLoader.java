/*
 * Contract for placing a banner in a ViewGroup, either plainly or with a lazyRefresh option, and
 * for destroying it. The listener callbacks are annotated for the main thread and include no close
 * event.
 */
package app.ads3;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdLoader {
    void showBanner(ViewGroup container, @NonNull BannerAdListener listener);
    void showBannerWithOptions(ViewGroup container, @NonNull BannerAdListener listener, boolean lazyRefresh);
    void destroy();
    
    interface BannerAdListener {
        @MainThread
        void onAdShow();
        @MainThread
        void onAdClicked();
        @MainThread
        void onError(int code, String message);
    }
}
