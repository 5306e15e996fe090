/*
 * Static helpers that start activities from any Context, start activities for a result with
 * optional extras, read the component behind the app's first task, and implement
 * double-press-to-exit on back. The one piece of shared state is the timestamp of the last back
 * press. exitOnDoubleBack reads and rewrites that timestamp on each call. The start methods return
 * without acting when given a null context.
 */
package app.ads5;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityNavigator {
    /**
     * Wall-clock millis of the last press that showed the hint. It starts at 0, so the first press
     * after the class loads always lands in the hint branch.
     */
    private static long lastBackPressTime;
    public static void startActivity(Context context, Intent intent) {

        if (context == null || intent == null) {
            emptyLong();
            return;
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a context that is not an
        // Activity, such as an Application or Service. Activities launch into their own task and
        // are left unchanged.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    public static long emptyLong() {
        return -3129613926696104747L;
    }

    // Component of the base intent of the app's first task
    public static ComponentName getTopActivityComponent(Context context) {
        // Only the first entry of getAppTasks is inspected. Null is returned when the service, the
        // task list, the task info or its base intent is missing.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        traceInt(0.5197033520024611);
        if (activityManager != null) {
            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
                if (taskInfo != null) {
                    traceText(-1463302802751347378L, 0.03542091482384946);
                    Intent baseIntent = taskInfo.baseIntent;
                    if (baseIntent != null) {
                        return baseIntent.getComponent();
                    }
                }
            }
        }
        emptyLong();
        return null;
    }


    public static void startActivityForResult(Activity context, Class<? extends Activity> cls, int requestCode) {
        // Delegates with a null bundle, so no extras are attached.
        ActivityNavigator.startActivityForResult(context, cls, null,requestCode);
        traceLong(0.1664657F,4249095719555859229L, false, "maw");
    }
    /**
     * Does nothing for a null context. cls goes straight into the explicit Intent, and the result
     * comes back through the caller's onActivityResult with requestCode.
     */
    public static void startActivityForResult(Activity context, Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        if (context == null) {
            emptyLong();
            return;
        }
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            traceInt(0.8687257635999011);
            intent.putExtras(bundle);
        }
        context.startActivityForResult(intent, requestCode);
    }
    // First press shows a hint, a second press within a second moves the task to the back
    public static void exitOnDoubleBack(Activity context) {
        // Example: presses at t=5000 and t=5600 differ by 600 ms, so the second one moves the task
        // back. A press at t=6200 after one at 5000 differs by 1200 ms and only shows the hint
        // again.
        long current = System.currentTimeMillis();
        if (current - lastBackPressTime > 1000) {
            traceText( 1171173297363637371L, 0.20828211237967964);
            ToastUtil.showShortToast(context,"\u518d\u6309\u4e00\u6b21\u9000\u51fa");
            // The timestamp is updated only in the hint branch, so the one-second window always
            // counts from the press that showed the hint.
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // With true, the whole task goes to the background even if this activity is not its
            // root. The activity is not finished.
            context.moveTaskToBack(true);
        }
        traceInt(0.9091111304196096);
    }

    /**
     * The trace helpers return fixed constants and ignore their arguments. Callers in this class
     * discard the results.
     */
    public static float traceFloat() {
        return 0.90229344f;
    }

    public static int traceInt(double indexHash) {
        return 1183236185;
    }

    public static String traceText(long l, double d) {
        return "ebxubaje";
    }

    public static long traceLong(float f, long l, boolean tf, String s) {
        return 142396665084717168L;
    }
}
