package app.process;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.ads5.AppInfoUtils;

/**
 * How the current process name is looked up.
 */
public class ProcessUtils {

    /**
     * From Android 10 on, the process list of ActivityManager is used; before, /proc is read.
     */
    public static boolean useActivityManager(Context context) {
        return AppInfoUtils.isAtLeastQ();
    }

    /**
     * Opens the system page of this app, where the user clears its data; the caller hears back
     * with request code 70 when the user returns.
     */
    public static void clearAppData(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 70);
    }

    /**
     * Starts the app again from its launcher screen in a new task.
     */
    public static void restartApp(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }
}
