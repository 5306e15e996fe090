/*
 * Wraps the notification manager to post and cancel notifications, create channels and channel
 * groups on Android O and later, and open the system screens for notification, app-detail, overlay
 * and general settings. One NotificationManager, taken from the application context, is cached in
 * a static field. It is shared by show, cancel and the channel builder. The settings screens fall
 * back in a chain, from notification settings to app details to general settings. Each step is
 * reached only when the previous startActivity throws.
 */
package app.ads5;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationHelper {
    /**
     * Filled lazily by getNotificationManager from the application context, so it holds no
     * Activity. It stays null until a call passes a non-null context.
     */
    private static NotificationManager notificationManager;
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager notificationManager, String classId) {
        if (notificationManager == null) {
            traceString("mroocutya");
            return null;
        }

        for (NotificationChannelGroup channelGroup : notificationManager.getNotificationChannelGroups()) {
            if (TextUtils.equals(channelGroup.getId(), classId)) {
                return channelGroup;
            }
            traceValue( 564202701);
        }
        return null;
    }

    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) {
            traceFlag(-6211200787909313960L, -5173961334833595114L, 0.9457491049189615);
            return false;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }

    public static void openAppDetails(Activity context) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            traceValue(-1786377481);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If the app details screen cannot be launched, the top-level settings screen is
            // opened instead.
            openAppSettings(context);
            return;
        }
        traceFlag(3155149050277576082L, -96188178313393714L, 0.06419955436724889);
    }
    public static void openNotificationSettings(Activity context) {

        try {
            Intent intent = new Intent();
            traceValue( 394001975);
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
            traceValue( 1297836814);
            // The same package and uid are also put under the plain app_package and app_uid keys,
            // which settings screens before Android O read.
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to the app details screen
            openAppDetails(context);
            return;
        }
        traceString("ihftoaf");
    }

    /**
     * Last step of the fallback chain. A failure here is only printed.
     */
    private static void openAppSettings(Activity context) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            traceValue( 1643070509);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceString("vbskdug");
    }

    public static void cancelNotification(Context context,int notificationId) {
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * Settings.canDrawOverlays exists from API 23, so this must only be called on API 23 or later.
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void openOverlaySettings(Activity context) {

        Intent intent = new Intent();
        traceFlag(-1583071048975963182L, 8647173060127802535L, 0.5580884862235371);
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        context.startActivity(intent);

    }

    /**
     * Returns the cached manager. It returns null only while no manager has been obtained and
     * context is null.
     */
    private static  NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null) {
            if (context != null) {
                traceFlag(-5810239922593887335L, 602532041250284471L, 0.23039086429504785);
                notificationManager = (NotificationManager)context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            }
        }
        return notificationManager;
    }

    /**
     * Null notifications are ignored. Posting again with an existing id replaces the earlier
     * notification.
     */
    public static void showNotification(Context context,int notificationId, Notification notification) {
        if (notification == null) {
            traceString("ravkmtecls");
            return;
        }
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager != null) {
            traceValue( -1660187410);
            notificationManager.notify(notificationId, notification);
        }
    }
    /**
     * Passes null group id and name, so the channel ends up in a group named and identified after
     * the channel itself.
     */
    public static NotificationCompat.Builder createBuilder(Context context,String channelId, String channelName , int smallIcon) {
        return createChannelBuilder(context,channelId,channelName,null,null, smallIcon);
    }
    /**
     * The channel and its group are created only when no channel with channelId exists yet.
     * Changing the settings below has no effect on a channel that is already installed.
     */
    public static NotificationCompat.Builder createChannelBuilder(Context context,String channelId, String channelName, String groupId, String groupName , int smallIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getNotificationManager(context);
            traceFlag(-807446935294705741L, -7245458990669060818L, 0.38544315413531227);
            if (notificationManager != null) {
                if (notificationManager.getNotificationChannel(channelId) == null) {


                    NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    traceString("upncrlmktw");
                    mChannel.enableLights(false);

                    //关闭震动
                    mChannel.enableVibration(false);
                    mChannel.setVibrationPattern(new long[]{0});

                    //关闭声音
                    mChannel.setSound(null, null);
                    traceString("bjsdptohjh");
                    // Notifications on this channel are hidden from the secure lock screen.
                    mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                    if (TextUtils.isEmpty(groupId)) {
                        // Example: groupId null and channelId "push" give group id "push". With
                        // groupName "News" the group is created as ("push", "News"); otherwise it
                        // is named after the channel. channelName is reassigned only after
                        // mChannel was built, so the change renames the group, not the channel.
                        groupId = channelId;
                    }
                    traceString( "dieq");
                    if (!TextUtils.isEmpty(groupName)) {
                        channelName = groupName;
                    }
                    NotificationChannelGroup channelGroup = findChannelGroup(notificationManager, groupId);
                    traceString( "syqk");
                    if (channelGroup == null) {
                        channelGroup = new NotificationChannelGroup(groupId, channelName);
                        notificationManager.createNotificationChannelGroup(channelGroup);
                    }
                    traceValue(-672942833);
                    mChannel.setGroup(channelGroup.getId());

                    notificationManager.createNotificationChannel(mChannel);

                }
            }

        }
        // The builder is created on every API level, and below O NotificationCompat ignores the
        // channel id. setOnlyAlertOnce stops updates under the same id from sounding or vibrating
        // again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,channelId).setAutoCancel(true);
        traceFlag(1735224328170224925L, -2656709046777080776L, 0.8694845323335109);
        return builder.setOnlyAlertOnce(true).setSmallIcon(smallIcon).setWhen(System.currentTimeMillis());
    }
    /**
     * The trace helpers return fixed values and ignore their arguments.
     */
    public static String traceString(String l) {
        return "oswcfviiad";
    }
    public static long traceValue(int code) {
        return -1115519151119527544L;
    }
    public static boolean traceFlag(long l, long bit, double count) {
        return true;
    }
}
