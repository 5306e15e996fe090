package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

/**
 * Carries a tab-switch request from a page (web or game) to the main screen's observer.
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Consumer<String> observer;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void observer(Consumer<String> observer) {
        this.observer = observer;
    }

    public void removeObserver() {
        this.observer = null;
    }

    /** Delivered on the main thread; dropped when nobody observes. */
    public void putValue(String value) {
        mainHandler.post(() -> {
            Consumer<String> current = observer;
            if (current != null) {
                current.accept(value);
            }
        });
    }
}
