package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Click handlers that ignore repeated clicks, and a keyed throttle for actions.
 */
public class QfqFunctionUtil {

    private static final int CLICK_WINDOW_MS = 500;

    private static final Map<String, Long> lastRunTimes = new HashMap<>();

    /**
     * Runs {@code action} on a click of {@code view}; clicks within 500 ms of the last accepted one
     * are dropped.
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -1;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick >= 0 && now - lastClick < CLICK_WINDOW_MS) {
                    return;
                }
                lastClick = now;
                if (action != null) {
                    action.run();
                }
            }
        });
    }

    /**
     * Runs {@code action} now unless it ran for {@code view} less than {@code windowMs} ago.
     */
    public static void throttle(View view, Runnable action, int windowMs) {
        if (view != null) {
            throttle("view@" + System.identityHashCode(view), action, windowMs);
        }
    }

    /**
     * Runs {@code action} unless an action under the same key ran less than {@code windowMs} ago.
     */
    public static void throttle(String key, Runnable action, long windowMs) {
        long now = SystemClock.elapsedRealtime();
        synchronized (lastRunTimes) {
            Long last = lastRunTimes.get(key);
            if (last != null && now - last < windowMs) {
                return;
            }
            lastRunTimes.put(key, now);
        }
        if (action != null) {
            action.run();
        }
    }
}
