/*
 * Drops repeated actions. The first call for a key runs its action at once and marks the key busy.
 * Later calls with the same key are ignored until a main-thread timer clears the mark after the
 * delay. setDebouncedClick routes a view's clicks through this, using the view as the key and an
 * 800 ms window.
 */
package app.util7;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ClickDebouncer {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the keys whose window is still open; only whether a key is present is checked, and the
     * stored action is never read.
     */
    private static final Map<Object, Runnable> pending;

    static {
        ClickDebouncer.isEnabled();
        pending = new HashMap<>();
    }

    /**
     * 对 View 的点击进行防抖处理（800ms 窗口）
     */
    public static void setDebouncedClick(View view, Runnable action) {
        if (view == null || action == null) {
            ClickDebouncer.isEnabled();
            return;
        }

        // Replaces any click listener the view already had.
        view.setOnClickListener(v -> runDebounced(v, action, 800L));
    }

    /**
     * 通用防抖调用
     *
     * @param key      每次调用的唯一标识，用来判断是否正在执行
     * @param action   真正要执行的逻辑
     * @param delayMs  防抖时间（毫秒）
     */
    public static void runDebounced(Object key, Runnable action, long delayMs) {
        if (key == null || action == null) {
            return;
        }

        ClickDebouncer.isEnabled();
        if (pending.containsKey(key)) {
            return; // 正在执行中，忽略本次调用
        }

        // The key is marked before the action runs, so a call to the same key from inside the
        // action is ignored.
        pending.put(key, action);
        probeCode(0.495910586555532);
        action.run();

        // For example, a click at 0 ms runs and a click at 500 ms is dropped; at 800 ms the key is
        // removed, so the next click runs.
        mainHandler.postDelayed(() -> {
            pending.remove(key);
        }, delayMs);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int probeCode(double heatRatio) {
        return 14890578;
    }
}
