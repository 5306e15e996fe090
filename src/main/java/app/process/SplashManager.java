/*
 * Runs full-screen splash ads: startSplash decides whether and how to open the configured splash
 * activity, and showSplash or showOtherSplash load an ad into a given container through AdSdk.
 * initWithConfig must run first, in the main process; it loads the config and watches a lifecycle,
 * so a return to the foreground after more than the configured gap starts a background splash. The
 * background splash alternates between two codes. A single timeout message on a main-thread
 * handler guards each primary load, and an error allows at most one retry with a backup code.
 * Listeners learn the end result from finish, which reports an action number and then drops them.
 */
package app.process;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import sdk.login.SdkLoginManager;

import ads.config.model.AdRequest;

import app.ads3.AdSdk;
import app.ads3.BannerAdManager;

import app.ads5.ActivityNavigator;
import app.ads5.AppInfoUtils;

import app.ui.popup.PopupActionListener;
import app.ui.popup.StringMatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import startup.SdkPreloader;

import app.statusbar.StatusBarUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import app.settings3.JsonUtils;
import app.util4.ScreenUtils;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 闪屏管理
 */
public class SplashManager {

    /**
     * Message code for the load timeout; the handler turns it into finish(4), and while it is
     * queued it also marks a primary load as in progress.
     */
    private static final int MSG_LOAD_TIMEOUT = 46;
    private static final String CONFIG_PREF_KEY = "qfq_splash_config";

    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String BACKUP_SPLASH2_CODE = "splash2_backup";

    private static final String TAG = SplashManager.class.getSimpleName();


    private static final SplashManager INSTANCE = new SplashManager();

    private SplashManager() {
        //防止外部实例化
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    private StringMatcher codeChecker;

    /**
     * Listeners waiting for the current splash to end; finish notifies and removes each one, so a
     * listener hears at most one final action unless it is added again.
     */
    private final List<PopupActionListener> listeners = new ArrayList<>();
    /**
     * Runs on the main looper, so the timeout and the finish it triggers happen on the UI thread.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD_TIMEOUT) {
                finish(4);
            }
        }
    };


    private SplashConfig config;
    /**
     * True from the moment an ad is handed to showBanner until finish; onForeground checks it so
     * that a background splash is not started over one already showing.
     */
    private boolean showing = false;

    /**
     * Set only when a splash2 or backup load reports onBannerFailed; getBackgroundCode reads it to
     * pick the other code next time.
     */
    private String lastBackgroundCode; // 上一次展示的后台闪屏code
    /**
     * Holds a System.nanoTime value, not wall-clock time; 0 means no stop has been recorded since
     * the last start.
     */
    private long backgroundTime; //上一次程序退到后台的时间

    private void finish(int action) {
        showing = false;
        // 由超时消息触发时无需再取消超时
        if (action != 4) {
            cancelTimeout();
        }
        // Removing through the iterator drops each listener while the list is walked, which a
        // for-each loop would not allow.
        Iterator<PopupActionListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onActionChanged(action);
            iterator.remove();
        }
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(final Activity activity, ViewGroup container, final String code, final String backupChannel, final boolean isOtherSplash) {
        // Height offered to the ad is the screen height plus the status bar height minus the
        // container's bottom padding, e.g. 2000 + 60 - 100 = 1960.
        final int screenHeight = ScreenUtils.getScreenHeight(activity.getApplicationContext()) + StatusBarUtils.getStatusBarHeight(activity) - container.getPaddingBottom();
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity.getApplicationContext()), screenHeight)
                .isOtherSplash(isOtherSplash)
                .build();
        BannerAdManager bannerAdManager = null;
        // A non-empty backupChannel means this call is the retry from onError; the retry relies on
        // the timeout already armed by the first attempt and sets no new one.
        if (!TextUtils.isEmpty(backupChannel)) {
            bannerAdManager = AdSdk.getAdManager().createBannerAdById(adRequest, backupChannel, activity);
        } else {
            // A pending timeout means another primary load is still running, so this call returns
            // without loading anything and without telling listeners.
            if (!timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
                // Defaults to 15 seconds; a config value above zero replaces it.
                long loadSplashTimeout = 15 * 1000;
                if (config != null && config.getLoadSplashTimeout() > 0) {
                    loadSplashTimeout = config.getLoadSplashTimeout(); // 优先取配置中的超时
                }
                timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, loadSplashTimeout);
                bannerAdManager = AdSdk.getAdManager().createBannerAd(adRequest, activity);
            } else {
                return;
            }
        }
        // Without an ad manager nothing can show, so listeners get action 2 at once.
        if (bannerAdManager == null) {
            finish(2);

            return;
        }
        //发送统计
        QfqStatistics.create("appSenseVisitor").send();
        // Caching stays on unless the config turns it off.
        boolean shouldCache = true;
        if (config != null) {
            shouldCache = config.isShouldCache();
        }
        showing = true;

        bannerAdManager.showBanner(container, new BannerAdManager.BannerAdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onTimeout() {
                finish(1);
            }

            @Override
            public void onBannerShown() {
                finish(0);
            }

            @Override
            public void onBannerFailed(String adPlatform, String adUnitId) {
                // Only the background codes are remembered, so the next background splash can
                // switch to the other code.
                if (code.equals(SPLASH2_CODE) || code.equals(BACKUP_SPLASH2_CODE)) {
                    lastBackgroundCode = code;
                }
                // Cancels the load timeout and passes the code, platform and unit id to listeners,
                // which stay registered for the later finish.
                notifyAdShown(code, adPlatform, adUnitId);
            }

            @Override
            public void onError(int errorCode, String errorMsg, String backupAdCode) {
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + errorMsg + ", message2=" + backupAdCode + "]");
                // Retries once with the backup code; the retry carries a non-empty backupChannel,
                // so an error there goes to finish(2) instead of retrying again.
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(backupAdCode)) {
                    loadSplash(activity, container, code, backupAdCode, isOtherSplash);
                } else {
                    finish(2);
                }
            }
        }, shouldCache);
    }


    /**
     * Ignores null and listeners already registered, so a single finish never notifies the same
     * listener twice.
     */
    public void addListener(PopupActionListener actionListener) {
        if (actionListener == null) {
            return;
        }
        if (listeners.contains(actionListener)) {
            return;
        }
        listeners.add(actionListener);
    }

    public StringMatcher getCodeChecker() {
        return codeChecker;
    }

    public void setCodeChecker(StringMatcher codeChecker) {
        this.codeChecker = codeChecker;
    }

    /**
     * Activity class names that block a splash2 or backup splash while one of them is on top.
     */
    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public void init(Application application) {
        initWithConfig(application, null);
    }

    /**
     * Returns at once outside the main process, which leaves config unset there.
     */
    public void initWithConfig(Application application, SplashConfig splashConfig) {
        if (!AppInfoUtils.isMainProcess(application)) {
            return;
        }
        loadConfig(application, splashConfig);

        // A stop records when the app left and a start checks the gap; backgroundTime is cleared
        // on every start, whether or not a splash was launched.
        SdkPreloader.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                backgroundTime = System.nanoTime(); //记录onstop的时间
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // A background splash starts only after the login manager is initialized.
                if (SdkLoginManager.getInstance().isInitialized()) {
                    //判断是否超时
                    if (isTimedOut() && !showing) {
                        startSplash(application, getBackgroundCode());
                    }
                }
                backgroundTime = 0; // 重置为0
            }
        });


    }
    
    /**
     * Same as showSplash with isOtherSplash set to true.
     */
    public void showOtherSplash(Activity activity, ViewGroup container, String code){
        showSplash(activity, container, code, true);
    }

    public void showSplash(Activity activity, ViewGroup container, String code, boolean isOtherSplash) {
        loadSplash(activity, container, code, null, isOtherSplash);
    }

    /**
     * Passes a null code, which skips the whitelist check in startSplash.
     */
    public static void startDefaultSplash(Context context){
        startSplash(context, null);
    }

    public static void startSplash(Context context, String code) {
        // For background codes, a whitelisted activity on top cancels the launch without notifying
        // listeners.
        if (SPLASH2_CODE.equals(code) || BACKUP_SPLASH2_CODE.equals(code)) {
            ComponentName baseComponent = ActivityNavigator.getTopActivityComponent(context);
            if (baseComponent != null) {
                String baseActivityName = baseComponent.getClassName();
                for (String splashActivityName : IQfqModule.splashWhiteList) {
                    if (splashActivityName.equals(baseActivityName)) {
                        return;
                    }
                }
            }
        }
        StringMatcher codeChecker = SplashManager.getInstance().getCodeChecker();
        // When a checker is set and rejects the code, listeners get action 3 and nothing is
        // launched.
        if (codeChecker != null) {
            if (!codeChecker.matches(code)) {
                SplashManager.getInstance().finish(3);

                return;
            }
        }
        // In the foreground the splash activity from the config opens directly, with the code as
        // an extra; otherwise the app's launch intent is fired through a PendingIntent.
        if (AppInfoUtils.isAppInForeground(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityNavigator.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        // Suppresses the transition animation when the caller is an activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    private static void sendSplashIntent(Context context, String code) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);
        // A random request code keeps each PendingIntent distinct, so Android does not return an
        // earlier one for an equal intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, PendingIntent.FLAG_IMMUTABLE);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消超时处理
     */
    private void cancelTimeout() {
        // removeCallbacksAndMessages(null) clears everything on this handler, which in this class
        // only ever queues the timeout message.
        if (!timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    private void loadConfig(Context context, SplashConfig config) {
        //从sp中获取
        String configString = QfqPreferencesUtil.getString(context, CONFIG_PREF_KEY);
        // A config stored in preferences takes priority over the one passed in; when neither is
        // present a new default SplashConfig is used.
        SplashConfig finalConfig = JsonUtils.fromJson(configString, SplashConfig.class);
        if (finalConfig != null) {
            config = finalConfig;
        }
        if (config == null) {
            config = new SplashConfig();
        }
        this.config = config;
    }


    public SplashConfig getConfig() {
        return config;
    }

    /**
     * Converts the time since the last stop from nanoseconds to milliseconds and compares it with
     * getMaxTimeout; e.g. 40,000,000,000 ns is 40000 ms, which exceeds a limit of 30000. Returns
     * false when no config is loaded, the feature is off, or no stop was recorded.
     */
    public boolean isTimedOut() {
        if (config != null && config.isSupportTimeoutStarted()) {
            if (backgroundTime == 0) {
                return false;
            }
            boolean isTimeOut = false;
            // 当前后台时间大于配置的时间即为超时
            if (((System.nanoTime() - backgroundTime) / 1000000) > config.getMaxTimeout()) {
                isTimeOut = true;
            }
            return isTimeOut;
        }
        return false;
    }

    /**
     * 获取当前后台闪屏代码
     */
    private String getBackgroundCode() {
        // Alternates the codes: no previous code or splash2_backup gives splash2, and splash2
        // gives splash2_backup.
        String code = SPLASH2_CODE;
        if (lastBackgroundCode == null) {
            code = SPLASH2_CODE;
        } else if (lastBackgroundCode.equals(SPLASH2_CODE)) {
            code = BACKUP_SPLASH2_CODE;
        } else {
            code = SPLASH2_CODE;
        }
        return code;
    }

    private void notifyAdShown(String code, String adPlatform, String adUnitId) {
        cancelTimeout();
        //通知广告已展示
        for (PopupActionListener actionListener : listeners) {
            actionListener.onPermissionResult(code, adPlatform, adUnitId);
        }
    }

}
