package overlay;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Tracks the screen that floating overlays are attached to.
 */
public class OverlayManager {
    private static final OverlayManager instance = new OverlayManager();
    private WeakReference<Activity> activityRef;
    private boolean showNow;

    public static OverlayManager getInstance() {
        return instance;
    }

    /**
     * showNow: overlays appear at once instead of on the next page change.
     */
    public void attach(Activity activity, boolean showNow) {
        this.activityRef = new WeakReference<>(activity);
        this.showNow = showNow;
    }
}
