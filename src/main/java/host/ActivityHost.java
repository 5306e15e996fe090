package host;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity that hosts the plugins, held weakly so a finished screen is not kept.
 */
public class ActivityHost {
    private final WeakReference<Activity> activityRef;

    public ActivityHost(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
