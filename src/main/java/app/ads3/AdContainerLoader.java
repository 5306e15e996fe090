/*
 * Contract for showing an ad inside a ViewGroup the caller supplies and then releasing it. Its
 * listener reports show, click, close and error events, and each callback is annotated to run on
 * the main thread.
 */
package app.ads3;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface AdContainerLoader {
    void showInContainer(ViewGroup container, AdContainerListener listener);
    void destroy();

    interface AdContainerListener {
        @MainThread
        void onAdShow();
        @MainThread
        void onAdClicked();
        @MainThread
        void onAdClose();
        @MainThread
        void onError(int code, String message);
    }
}
