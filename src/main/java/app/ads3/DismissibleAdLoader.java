package app.ads3;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Contract for showing a dismissible ad in a ViewGroup and releasing it through destroy2. Its
 * listener adds an onDismiss event to the show, click and error events, and all four are annotated
 * for the main thread.
 */
public interface DismissibleAdLoader {
    void showWithListener(ViewGroup container, @NonNull DismissibleAdListener listener);
    void destroy2();

    interface DismissibleAdListener {
        @MainThread
        void onAdShow();
        @MainThread
        void onAdClicked();
        @MainThread
        void onDismiss();
        @MainThread
        void onError(int code, String message);
    }
}
