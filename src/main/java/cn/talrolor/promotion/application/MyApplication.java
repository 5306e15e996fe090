package cn.talrolor.promotion.application;

import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.talrolor.promotion.R;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import sdk.login.SdkLoginManager;
import app.process.SplashConfig;
import app.home.AppHolder;

import app.base2.BaseApplication;

import app.settings2.AdConfig;

import startup.SdkPreloader;

import app.ads5.NotificationHelper;

import app.config10.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.ui.web.MyWebViewActivity;

import vch.qqf.common.QfqStatistics;

/**
 * Application entry point. It is also a LifecycleObserver, so onForeground runs on every ON_START
 * of any lifecycle it has been added to.
 */
public class MyApplication extends BaseApplication implements LifecycleObserver {
    public static String channel = "";

    public static MyApplication getInstance() {
        // Throws ClassCastException if AppHolder.instance holds anything other than a
        // MyApplication.
        return (MyApplication) AppHolder.instance;
    }

    @Override
    public AdConfig createPushConfig() {
        return new AdConfig.AdConfigBuilder()
                .setTrackingEnabled(false)
                .setAppKey(getResources().getString(R.string.app_name))
                .setChannel("1072501")
                .setAppId("YOUR_PUSH_SECRET")
                .setDebugMode(AppConfig.debugEnabled)
                .setInitialized(true)
                .setSandbox(false)
                .setSessionValid(false)
                .setBuildNumber("FF:5D:90:E2:43:E6:29:9A:93:12:72:9D:81:38:A9:08")
                .setUserConsent(true)
                .putExtra("umeng_push", getResourceConfig())
                .setTrackingEnabled(false).build();
    }

    @Override
    public SplashConfig createLoadingConfig() {
        SplashConfig splashConfig = new SplashConfig(getResources().getString(R.string.egret_loading_str),
                getResources().getString(R.string.egret_reloading_str),
                getResources().getString(R.string.egret_loading_error));
        splashConfig.setStoragePermissionTips("存储权限使用说明：\n用于数据存储，下载成语资源等保存到手机");
        splashConfig.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        return splashConfig;
    }

    @Override
    public void initFramework() {
    }

    public JSONObject getResourceConfig() {
        JSONObject jsonObject = new JSONObject();
        // The key is a non-null constant, so put does not throw here. The catch only logs the
        // error and still returns the object.
        try {
            jsonObject.put("resourcePackageName", "cn.talrolor.promotion");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public Class getMainActivityClass() {
        return MyWebViewActivity.class;
    }

    /**
     * Once notifications are enabled, this removes itself from SdkPreloader's lifecycle. The
     * statistic is then sent at most once per registration. While notifications stay disabled,
     * every ON_START checks again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        boolean areNotificationsEnabled = NotificationHelper.areNotificationsEnabled2(this);
        if (areNotificationsEnabled) {
            SdkPreloader.get().getLifecycle().removeObserver(this);

            QfqStatistics.create("umengpushpermission")
                    .params("pushstatuspermission", "2").send();
        }
    }

    @Override
    public void initTasks() {
        Configuration config = new Configuration();
        getScaleFactor();
        config.setToDefaults();
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    public static float getScaleFactor() {
        return 0.19176155F;
    }
    @Override
    public void initSdk() {
        // The base SDK setup runs before AppLog is configured.
        super.initSdk();
        getScaleFactor();
        initAppLog();
    }

    private void initAppLog() {
        String appId = "";
        // AppLog is initialised only when appId is non-empty. Otherwise this method does nothing.
        if (!TextUtils.isEmpty(appId)) {
            traceStep("gus");
            // 进行初始化
            InitConfig config = new InitConfig(appId, SdkLoginManager.getInstance().getConfig().getChannel());
            config.setUriConfig(0);
            // The encrypt and compress flag is set globally before AppLog.init is called.
            AppLog.setEncryptAndCompress(true);
            config.setAutoStart(true);
            traceEvent(true, 0.7316572743793115d, 0.4211356146449421, 8955526068581211458L);
            AppLog.init(this, config);
        }
    }

    public static String traceStep(String step){
        return "qawrlcf";
    }
    public static int traceEvent(boolean flag, double first, double second, long seed) {
        return 486820039;
    }
}
