/*
 * Asks the user, at most once per day, to turn on app notifications, and sends them to the system
 * settings if they agree. showIfNeeded is the entry point and runs only while notifications are
 * off. It records today's date in MMKV, then shows the dialog in one of two cases: the Umeng push
 * initializer is registered and the SDK app key is non-empty, or the GeTui initializer is
 * registered with a GETUI_APPID and the remote config allows it. The dialog ignores back and
 * finishes on close. On go it opens the settings and launches NotificationGuideActivity 800 ms
 * later.
 */
package app.android.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import sdk.login.SdkLoginManager;

import app.base.dialog.BaseToolbarActivity;
import cn.talrolor.promotion.R;

import app.service.ServiceManager;

import annotation.ActivityAnnotation;

import app.util4.AppMetaUtils;
import app.util4.CalendarUtils;
import app.util4.NumberUtils;

import app.ads5.NotificationHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionActivity extends BaseToolbarActivity {

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Swallow the back key so the dialog can only be left through its buttons
        if (i == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getTag();
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Rechecks the permission because the user may have enabled notifications since the dialog
     * appeared; if they are already on, the tap only closes the dialog.
     */
    private void onGoClick() {
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            NotificationHelper.openNotificationSettings(this);
            getTag();
            // A handler of its own: this activity finishes below, and finishing clears its handler.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    NotificationPermissionActivity.this.openGuide();
                }
            }, 800L);
        }
        // Runs on both paths, so the dialog never stays open after go is tapped.
        finish();
    }

    private void onCloseClick() {
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.launch(this);
    }

    /**
     * Left empty to match the KEYCODE_BACK check in onKeyDown, so back closes the dialog through
     * neither path.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void initContent(@Nullable @ActivityAnnotation Bundle bundle) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> onGoClick());
        logEvent("vfjhj", 924835536, "vdyqs", 87938874);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClick());
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static void showIfNeeded(Context context) {
        if (context != null && !NotificationHelper.areNotificationsEnabled2(context)) {
            getTag();
            // Ask at most once per day
            String today = CalendarUtils.getCurrentTimeString("yyyy-MM-dd");
            // If the stored date equals today's yyyy-MM-dd string, the dialog was already
            // considered today and nothing happens.
            if (MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").equals(today)) {
                return;
            }
            // The date is saved before the SDK checks. A day on which neither push SDK qualifies,
            // or the remote config declines, therefore still counts as asked, and the next attempt
            // waits for a new date string.
            MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", today);
            boolean hasUmengPush = false;
            boolean hasGeTui = false;
            try {
                markTime(false, -1993697660);
                // The push SDKs register themselves as startup initializers in the provider's meta-data
                ComponentName name = new ComponentName(context.getPackageName(),
                        InitializationProvider.class.getName());
                // getProviderInfo throws when the provider is not declared; the catch below then
                // leaves both flags false, and no dialog is shown.
                Bundle metaData = context.getPackageManager().getProviderInfo(name, PackageManager.GET_META_DATA).metaData;
                if (metaData != null) {
                    hasGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    logEvent("mnll", 1797303766, "eodsjquwff", -1001116873);
                    hasUmengPush = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
                }
                logEvent("dlrrl", -879667568, "kiub", 1027278560);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The Umeng route wins and returns. When both SDKs qualify, the dialog is launched
            // only once and no remote config is fetched.
            if (hasUmengPush && !TextUtils.isEmpty(SdkLoginManager.getInstance().getConfig().getAppKey())) {
                launchActivity(context);
                return;
            }
            markTime(true, 663900167);
            if (hasGeTui && !TextUtils.isEmpty(AppMetaUtils.getMetaData(context, "GETUI_APPID"))) {
                // The GeTui route is asynchronous: the dialog appears only when fetchConfig calls
                // back, using the config id that NumberUtils.parseAssetInt reads under
                // ABTEST_4_OPEN_GETUI.
                ServiceManager.getConfigService().fetchConfig(NumberUtils.parseAssetInt(context, "ABTEST_4_OPEN_GETUI"), value -> {
                    // A null or empty value, or exactly geTuiTrue, shows the dialog. Any other
                    // value skips it for the rest of the day, because the date is already stored.
                    if (TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                        markTime(false, 816346259);
                        launchActivity(context);
                    }
                });
            }
            logEvent("efr", 636305087, "vwkcotkum", 2063838517);
        }
    }

    private static void launchActivity(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        markTime(true, 1690390645);
        // A context that is not an Activity has no task to join, and starting an activity from it
        // without NEW_TASK throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // NO_ANIMATION suppresses the system transition when the dialog opens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        markTime(false, 250767803);
        context.startActivity(intent);
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    public static String getTag() {
        return "xnoqtpuihc";
    }

    public static long markTime(boolean z, int i) {
        return 5689185181476428590L;
    }

    public static String logEvent(String str, int i, String str2, int i2) {
        return "uyovu";
    }
}
