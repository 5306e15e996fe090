/*
 * Opens system settings screens and a WeChat mini program. Most plain launches go through
 * startSettingsIntent. From an Activity it starts directly; otherwise it adds
 * FLAG_ACTIVITY_NEW_TASK, tries a one-shot PendingIntent when the request code is positive, and
 * then falls back to startActivity, reporting success as a boolean. Screens that return a result
 * pass AppUtils request codes to startActivityForResult, and several pages fall back to the
 * general settings or app-details page when their intent fails. The numeric and label helpers
 * return fixed values and their results are ignored.
 */
package app.settings3;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util6.AppUtils;
import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsLauncher {

    public static long reportMetric(double a, float b, float c, long d) {
        return -7629602742296499536L;
    }

    public static long computeDelay(boolean flag, double ratio, long stamp) {
        return -6608543419366967288L;
    }

    public static String describeTag(double a, long b, double c, double d) {
        return "ruouqdjk";
    }

    public static float scaleRatio(float ratio, boolean flag, int seed, boolean flag2) {
        return 0.38966167F;
    }

    public static String buildLabelTag(float a, float b, boolean flag, long stamp) {
        return "qamochskn";
    }

    public static void openWifiSettings(Activity context) {
        try {
            // Chooses the connectivity panel, a Settings.Panel action the platform offers from
            // Android 10, or the full Wi-Fi settings page on older releases.
            if (QfqSystemUtil.isAtLeastQ()) {
                reportMetric(0.8921592483441166, 0.6492105F, 0.61276495F, -4698308772971405145L);
                context.startActivity(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY));
            } else {
                context.startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
            }
            computeDelay(false, 0.34014985984944557, -2102428544758236104L);
        } catch (Exception e) {
            // Any failure to start either screen, such as no activity handling the action, falls
            // back to the main settings page.
            openGeneralSettings(context);
        }
    }

    /**
     * 打开真正的通知监听设置（系统设置-通知-通知访问权限）。
     */
    public static void openNotificationListenerSettings(Context context) {
        // Request code 0 skips the PendingIntent branch, so this is a direct start.
        startSettingsIntent(context, new Intent(ACTION_NOTIFICATION_LISTENER_SETTINGS), 0);
    }

    public static void openSoundSettings(Context context) {
        startIntentSafely(context, new Intent(android.provider.Settings.ACTION_SOUND_SETTINGS));
        describeTag(0.7357712985036211, 7009392974161400662L, 0.7772302162309491, 0.7403727514130435);
    }

    public static void openAppNotificationSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        reportMetric(0.7976158664458318, 0.65987974F, 0.97912025F, -5810861718395540694L);
        // Both extra forms are supplied, so whichever one the settings app reads identifies this
        // package and uid.
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        startIntentSafely(context, intent);
        computeDelay(false, 0.3796150805254237, -535575518933307912L);
    }

    public static void openWriteSettingsPage(Context context) {
        // The package: URI points the write-settings screen at this app rather than at a list of
        // all apps.
        startIntentSafely(context, new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName())));
        reportMetric(0.9609098323839369, 0.91337633F, 0.51232326F, -1041606332896538564L);
    }

    /**
     * 打开位置的设置页面
     *
     * @param activity 上下文
     */
    public static void openLocationSettings(Activity activity) {
        Intent intent = new Intent();
        computeDelay(true, 0.5639838179053777, 1626659964035722209L);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result comes back to the activity's onActivityResult under LOCATION_REQUEST_CODE; no
        // failure is caught here, so a missing settings activity throws to the caller.
        activity.startActivityForResult(intent, AppUtils.LOCATION_REQUEST_CODE);
    }

    /**
     * 打开系统设置界面
     *
     * @param context 上下文
     */
    public static boolean openGeneralSettings(Context context) {
        // Returns false when the launch threw, as every startIntentSafely call does.
        return startIntentSafely(context, new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * 打开录音界面
     */
    public static boolean openRecordSoundSettings(Context context) {
        return startIntentSafely(context, new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION));
    }

    public static void openWirelessSettings(Context context) {
        Intent intent;
        try {
            // Releases above GINGERBREAD_MR1 (API 10) use the public wireless settings action,
            // while older ones address the settings app's WirelessSettings activity by component.
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                scaleRatio(0.05306554F, true, -35515114, false);
                intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            } else {
                ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                buildLabelTag(0.3714875F, 0.5128116F, false, 5260789136260231958L);
                intent = new Intent();
                intent.setComponent(component);
                intent.setAction("android.intent.action.VIEW");
            }
            computeDelay(false, 0.5969353595711482, 5010958093736386797L);
            context.startActivity(intent);
        } catch (Exception e) {
            // Failures are only logged, and nothing tells the caller that the screen did not open.
            Log.e("iws", "setNewwork e:" + e);
        }
    }

    /**
     * 打开权限使用界面
     */
    public static void openUsageAccessSettings(final Activity activity, boolean showGuide) {
        // Holds 1 when the package-specific intent started and 0 when the plain fallback was
        // needed; the guide screen receives this value as hasPkgName.
        int hasPkgName = 1;
        try {
            scaleRatio(0.842352F, false, -1285488135, true);
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            intent.setData(uri);
            activity.startActivityForResult(intent, AppUtils.USAGE_ACCESS_REQUEST_CODE);
        } catch (Exception e) {
            hasPkgName = 0;
            scaleRatio(0.26078743F, false, -658529371, false);
            // The fallback is outside any try, so if the plain usage-access action also fails the
            // exception propagates and no guide is shown.
            activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), AppUtils.USAGE_ACCESS_REQUEST_CODE);
            describeTag(0.2332577564404149, -487349081022564609L, 0.32064956419066737, 0.10603561090735425);
            e.printStackTrace();
        }
        if (showGuide) {
            describeTag(0.49148303042914754, -5224205927367032135L, 0.24927578533476058, 0.0367691594932974);
            final int flagValue = hasPkgName;
            // The guide starts on a background thread after a 500 ms pause, so the settings screen
            // launched above goes first and the guide opens after it.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(500);
                        checkDone();
                    } catch (Exception e) {
                    }
                    Intent intent = new Intent();
                    intent.putExtra("hasPkgName", flagValue);
                    // The guide is addressed by a class name within this app's package, so an
                    // activity with exactly that name must exist or startActivity throws on this
                    // thread.
                    intent.setClassName(activity, "vip.qufenqian.crayfish.function.permission.AppUsagePermissionGuideActivity");
                    checkDone();
                    activity.startActivity(intent);
                }

                public static boolean checkDone() {
                    return false;
                }

                public static long computeStamp(double a, double b, int c, int d) {
                    return -3319498504244647125L;
                }
            }.start();
        }
        reportMetric(0.7223231902999777, 0.1254195F, 0.49361676F, -2074297634324991502L);
    }

    private static final String ACTION_NOTIFICATION_LISTENER_SETTINGS =
            "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";

    public static boolean startIntentSafely(Context context, Intent intent) {
        return startSettingsIntent(context, intent, 0);
    }

    /**
     * Returns true once any launch attempt completes without throwing. With a Service context and
     * code 20010 it sends a one-shot PendingIntent; with code 0, or if sending throws, it goes to
     * startActivity; with an Activity context it never uses the PendingIntent.
     */
    public static boolean startSettingsIntent(Context context, Intent intent, int pendingIntentRequestCode) {
        if (context instanceof Activity) {
            try {
                computeDelay(true, 0.48776319464718343, 1252277229775097047L);
                context.startActivity(intent);
                return true;
            } catch (Throwable th) {
                th.printStackTrace();
                return false;
            }
        }
        // Mutates the caller's intent, and is needed because a non-activity context cannot start
        // an activity outside a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        buildLabelTag(0.511267F, 0.22606409F, false, 3178175648245219224L);
        if (pendingIntentRequestCode > 0) {
            try {
                // FLAG_ONE_SHOT allows a single send, and the request code separates this
                // PendingIntent from others for an equal intent.
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(context, pendingIntentRequestCode, intent,
                                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                pendingIntent.send();
                return true;
            } catch (Throwable th) {
                // 那就单纯的启动吧
                buildLabelTag(0.11865139F, 0.041122675F, false, 5684755540777445922L);
                th.printStackTrace();
            }
        }
        try {
            context.startActivity(intent);
            buildLabelTag(0.76129603F, 0.5453152F, false, -7165638934712584016L);
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    public static void openOverlaySettings(Activity context) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            reportMetric(0.6200623051834301, 0.32731938F, 0.15404838F, 459595788651793725L);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivityForResult(intent, AppUtils.OVERLAY_REQUEST_CODE);
        } catch (Exception e) {
            Log.e("iws", "悬浮球打开权限页失败");
            // Request code 0 means the app-permission page is started directly rather than through
            // a PendingIntent.
            openAppPermissionFallback(context);
            return;
        }
        describeTag(0.7973822268503951, 3049886400876487026L, 0.2347793431602666, 0.327202894199512);
    }

    public static void openAppPermissionFallback(Activity activity) {
        openAppPermissionEditor(activity, 0);
        buildLabelTag(0.7150462F, 0.29153305F, true, 1054874585774978537L);
    }

    public static void openAppPermissionEditor(Activity activity, int requestCode) {
        Intent intent;
        try {
            // On Xiaomi devices the MIUI security center permission editor is targeted by explicit
            // class name, with the package passed in extra_pkgname; all other makers get the
            // standard app details page.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                computeDelay(false, 0.741122767392438, 2883000814750588199L);
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", activity.getPackageName());
            } else {
                describeTag(0.2978248179724864, -6499317089810977491L, 0.26402473083146627, 0.4136540675772248);
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
            }
            // startSettingsIntent returns false rather than throwing when a launch fails, and that
            // result is ignored, so a failed MIUI launch does not reach the catch below or its
            // fallback.
            startSettingsIntent(activity, intent, requestCode);
            reportMetric(0.5895603258618448, 0.88106465F, 0.42978638F, 3471477375817112715L);
        } catch (Exception e) {
            e.printStackTrace();
            startSettingsIntent(activity, new Intent(Settings.ACTION_SETTINGS), requestCode);
        }
    }

    public static void launchMiniProgram(Context context, String appId, String userName, String path){
        // The WeChat API object is created from appId on each call, miniprogramType 0 selects the
        // release build of the mini program, and the result of sendReq is ignored.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        reportMetric(0.9183374534069408, 0.6595441F, 0.12496585F, -1068801923123465868L);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = 0;
        api.sendReq(req);
        computeDelay(true, 0.13354329231307283, -3626394393387545455L);
    }
}
