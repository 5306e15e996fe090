package app.ads3;

import android.app.Activity;

/**
 * Drops the cached ads of an ad position, so the next show loads a fresh one.
 */
public interface EventTracker {

    void clearCache(Activity activity, String adCode, boolean isNative);
}
