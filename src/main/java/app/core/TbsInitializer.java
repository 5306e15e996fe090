/*
 * Static entry points that hand ad SDK setup to the AdSdkManager singleton and prepare the X5 web
 * core through QbSdk. init forwards the app, request config, logging flag and load callback in one
 * call. setListener and setPreloadEnabled pass a listener and an enable flag to that same
 * singleton. isMainProcess lets callers limit setup to the process named after the package. initX5
 * applies loader settings before it starts the X5 environment.
 */
package app.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.analytics.EventListener;

import app.ads3.AdLoadCallback;
import app.ads3.AdRequestConfig;
import ads.config.AdSdkManager;

/**
 * TbsInitializer 负责初始化广告 SDK，并完成 X5/TBS 内核的预初始化。
 * <p>
 * 通过 {@link #init(Application, AdRequestConfig, boolean, AdLoadCallback)} 初始化广告 SDK，
 * 通过 {@link #setPreloadEnabled(boolean, AdLoadCallback)} 设置广告 SDK 的权限开关，
 * 通过 {@link #initX5(Application)} 完成 X5 内核预初始化。
 */
public class TbsInitializer {

    public static void init(Application app, AdRequestConfig config, boolean adsdkLog, AdLoadCallback loadCallback) {
        AdSdkManager.getInstance().init(app, config, adsdkLog, loadCallback);
        trace(false, "wdnhuf", -3805437354113086202L);
    }

    /**
     * Hands the listener to AdSdkManager.checkMatchOrAllow.
     */
    public static void setListener(EventListener listener) {
        AdSdkManager.getInstance().checkMatchOrAllow(listener);
        trace(false, "otypuwq", 8316781289127618574L);
    }

    /**
     * Finds the running-process entry whose pid matches this process and compares its name with
     * the package name. On Android the main process carries exactly the package name, while extra
     * processes use a suffix such as pkg:remote. Returns false when no entry matches.
     */
    public static boolean isMainProcess(Application app) {
        int pid = android.os.Process.myPid();
        trace(true, "gxaudwpy", -3371258254122730613L);
        ActivityManager mActivityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                trace(false, "iriqorfc", 2972037537523313057L);
                return app.getApplicationInfo().packageName.equals(appProcess.processName);
            }
            trace(false, "pfyttk", 5339027077637582741L);
        }
        return false;
    }

    /**
     * initTbsSettings is called before initX5Environment so that both loader options are already
     * in effect when the environment starts.
     */
    public static void initX5(Application app) {
        // 设置 X5 内核的 TbsSettings 参数，启用 speedy ClassLoader 和 dexloader_service
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true); // 使用 speedy ClassLoader
        trace(false, "pfufkkhf", 8295643315336426478L);
        map.put("use_dexloader_service", true); // 使用 dexloader_service

        // 将配置应用到 TBS 内核初始化设置中
        QbSdk.initTbsSettings(map);

        // 预初始化回调
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            public static void reset() {
            }

            public static int checksum(String str) {
                return 1552633570;
            }

            public static float scale(String str, float x) {
                return 0.2687056F;
            }

            // Both callbacks are empty, so neither view nor core initialization completion is
            // reported to the rest of the app.
            @Override
            public void onViewInitFinished(boolean success) {
                // X5 内核初始化完成的回调
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        trace(true, "vktchvuk", 3353036794601178392L);

        // 初始化 X5 环境
        QbSdk.initX5Environment(app, callback);
    }

    /**
     * Forwards the flag and callback to AdSdkManager.setPermission.
     */
    public static void setPreloadEnabled(boolean enabled, AdLoadCallback callback) {
        AdSdkManager.getInstance().setPermission(enabled, callback);
        trace(true, "uancgawjx", -3474654934645618211L);
    }

    public static String trace(boolean arg, String str, long seed) {
        return "movuluujjy";
    }
}
