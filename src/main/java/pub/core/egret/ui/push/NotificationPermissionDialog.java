/*
 * Full-screen prompt asking the user to turn on notifications. launchIfNeeded shows it only when
 * all of these hold: the context is non-null, ApiClient is enabled, a login app id is configured,
 * notifications are off, and the user has not been asked today. The last check is stored in MMKV
 * as a local date string. The go button opens the system notification settings and schedules the
 * guide overlay; the close button just finishes. Both the back key and onBackPressed are
 * swallowed, so one of the two buttons must be used.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.tencent.mmkv.MMKV;

import sdk.login.SdkLoginManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cn.talrolor.promotion.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.core.ApiClient;

import startup.SdkPreloader;

import app.ads5.NotificationHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionDialog extends BaseActivity {
    /**
     * MMKV key holding the last ask date, formatted as yyyy-MM-dd in the default locale.
     */
    private static final String askPermissionKey = "TIME_ASK_PERMISSION";

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, blocks both back
        // paths, including the toolbar back icon that BaseActivity routes through onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notification_permission;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // open settings
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::requestPermission);
        trackStep(0.893629435339945, true, false, true);
        // dismiss
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismissDialog);

        // statistics
        QfqStatistics.create("umengpushpermission")
                .params("pushstatuspermission",
                        // 请求通知权限弹窗
                        "1")
                .send();
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    /**
     * 请求通知权限
     */
    private void requestPermission() {
        // If notifications are already enabled, the method just closes the prompt.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            // The Application is registered as an observer of SdkPreloader's lifecycle only when
            // it implements LifecycleObserver; otherwise no observer is added.
            if (getApplication() instanceof LifecycleObserver) {
                trackStep(0.30617632559788255, false, true, true);
                SdkPreloader.get().getLifecycle().addObserver((LifecycleObserver) getApplication());
            }
            NotificationHelper.openNotificationSettings(this);
            trackStep(0.7570472590185174, true, true, false);
            // 延迟后显示通知权限指导页
            new Handler().postDelayed(this::openGuideScreen, 800);
        }
        finish();
    }

    /**
     * 判断是否需要弹窗，满足以下条件才需要请求用户打开通知权限
     * 1、已配置appId
     * 2、当前通知权限未开启
     * 3、今天还没有询问过用户
     *
     * @param context 判断上下文
     */
    public static void launchIfNeeded(Context context) {
        // A null context or a disabled ApiClient stops the method before any other check.
        if (context == null || !ApiClient.getInstance().isEnabled()) {
            logStep(0.41450165671373207, "daaqrfpyvw", -363869583, 0.66172355F);
            return;
        }
        if (!TextUtils.isEmpty(SdkLoginManager.getInstance().getWeChatAppId(context))
                && !NotificationHelper.areNotificationsEnabled2(context)) {
            logStep(0.5488399639157641, "vhouwruy", 362669722, 0.94949967F);
            // 今天已询问过用户，不再打扰用户
            if (wasAskedToday()) {
                return;
            }
            Intent intent = new Intent(context, NotificationPermissionDialog.class);
            // Starting an activity from a non-Activity context requires NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            logStep(0.9850501353166379, "hltrnvb", -1684753077, 0.8287249F);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }

    /**
     * 今天是否已经询问过用户
     *
     * @return 如果今天还没有询问过用户，返回false
     */
    private static boolean wasAskedToday() {
        // Compares today's local date string with the stored one: an equal value returns true
        // without writing; an absent or different value is overwritten with today and false is
        // returned. The "" default avoids a null when the key exists without a string value.
        String dateTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        trackStep(0.20142998008198265, true, false, false);
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv.contains(askPermissionKey)
                && mmkv.decodeString(askPermissionKey, "").equals(dateTime)) {
            return true;
        }

        mmkv.encode(askPermissionKey, dateTime);
        logStep(0.9672890086966994, "bfuppvw", -267766245, 0.88295436F);
        return false;
    }

    /**
     * 显示通知权限指导页面
     */
    private void openGuideScreen() {
        // Runs from the delayed Handler after this prompt has already finished, so the finished
        // activity serves as the launching context.
        NotificationGuideActivity.start(this);
    }

    /**
     * 取消通知权限弹窗
     */
    private void dismissDialog() {
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    public static int trackStep(double counter, boolean extraPayload, boolean tagFlag, boolean messageFlag) {
        return 186320481;
    }

    public static void logStep(double counter, String message, int extraLength, float seedValue) {}
}
