/*
 * Static helpers that start activities from any Context. One schedules the intent through an exact
 * RTC_WAKEUP alarm that is due now. Another sends a launcher-style MAIN intent through a
 * PendingIntent and falls back to a direct start. The rest add FLAG_ACTIVITY_NEW_TASK for
 * non-activity contexts or wrap startActivityForResult with an optional extras Bundle. Each call
 * builds its own intent or PendingIntent and no state is shared; a null Context or Activity makes
 * each launch method return without starting anything.
 */
package app.settings3;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Random;

public class ActivityLauncher {

    public static long traceLaunch(String a, double b, int c) {
        return 2092625626403611324L;
    }

    public static void scheduleExactLaunch(Context context, Intent intent) {
        if (context != null && intent != null) {
            // A request code from a nanoTime-seeded Random keeps each PendingIntent distinct, so
            // an earlier one for an equal intent is not returned or overwritten; a collision is
            // possible but unlikely.
            Random rd = new Random(System.nanoTime());
            int ran = rd.nextInt();
            PendingIntent pi = PendingIntent.getActivity(context, ran, intent, PendingIntent.FLAG_IMMUTABLE);
            AlarmManager am = (AlarmManager) context.getSystemService(Activity.ALARM_SERVICE);
            traceLaunch("vhbh", 0.3250591712038714, -1229140370);
            if (am != null) {
                // The trigger time is the current wall-clock time, so the alarm fires at once and
                // wakes the device; when the AlarmManager service is unavailable the intent is
                // never launched and nothing reports it.
                am.setExact(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis(), pi);
            }
            traceLaunch("lead", 0.5058783215029015, -1682879078);
        } else {
            traceLaunch("sdtbtc", 0.7769337964700803, -161227333);
        }
    }

    public static void launchAsNewTask(Context context, Class<? extends Activity> cls) {
        if (context != null && cls != null) {
            Intent intent = new Intent(context, cls);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
            traceLaunch("hdhcpjk", 0.5251858831324201, -2135913637);
            // NEW_TASK is required because the context may not be an activity, and
            // RESET_TASK_IF_NEEDED together with MAIN/LAUNCHER makes the launch behave like
            // tapping the app icon, bringing an existing task forward.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            Random rd = new Random(System.nanoTime());
            int ran = rd.nextInt();
            PendingIntent pi = PendingIntent.getActivity(context, ran, intent, PendingIntent.FLAG_IMMUTABLE);
            // The PendingIntent is tried first, and only a CanceledException leads to a direct
            // startActivity with the same intent.
            try {
                pi.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
                traceLaunch("ckmib", 0.14969972112230068, -972531111);
                context.startActivity(intent);
            }
        } else {
            traceLaunch("xpfg", 0.8755026457705061, 863273712);
        }
    }

    public static void startActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            // Starting an activity from a non-activity context without NEW_TASK throws, so the
            // flag is added only in that case; this mutates the caller's intent.
            if (!(context instanceof Activity)) {
                traceLaunch("bclikkmo", 0.3123555790329742, -2043662992);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, int requestCode) {
        startActivityForResult(activity, clazz, null, requestCode);
    }

    /**
     * The result arrives in the activity's onActivityResult under requestCode, and a null bundle
     * simply means the intent carries no extras.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        if (activity == null) {
            traceLaunch("vaft", 0.20785641916254305, -1920928470);
            return;
        }
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            traceLaunch("hqfekv", 0.6138354124682848, -748961351);
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
