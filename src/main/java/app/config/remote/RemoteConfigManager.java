/*
 * Loads a RemoteConfig and shares it through static state. fetchConfig answers at once from memory
 * or from ConfigCache's stored JSON. Otherwise it queues its callback and starts at most one
 * ConfigCache request at a time. When that request returns, the parsed config, or an empty
 * RemoteConfig, is stored and every queued callback is told. The splash timeout is then applied,
 * and the queue and the in-flight flag are reset. Every load that yields a config also pushes its
 * splash time into the splash manager's config.
 */
package app.config.remote;

import android.text.TextUtils;

import app.remoteconfig.RemoteConfig;
import app.process.SplashManager;
import app.process.SplashConfig;

import config.ConfigCache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.settings3.JsonUtils;

/**
 * 远程配置管理类，负责获取和缓存远程配置，并据此设置开屏超时时间
 */
public class RemoteConfigManager {

    /**
     * Last loaded config, null until a load yields one; getLabelAnchor and applySplashTimeout read
     * it too.
     */
    private static volatile RemoteConfig config;
    // 配置加载完成前登记的回调
    private static final List<DataCallback> pendingCallbacks = new ArrayList<>();
    /**
     * True while a ConfigCache request is in flight, so later calls only queue their callbacks
     * instead of starting another request.
     */
    private static boolean fetching = false;

    public static void fetchConfig(DataCallback callback) {
        RemoteConfig cachedConfig = loadCachedConfig();
        reportEvent(-3455595172864531481L, 2554226206462217002L, -3703086897863831694L, -2003292628);
        // A hit ends the call here, so the callback runs synchronously and no request starts.
        if (cachedConfig != null) {
            if (callback != null) {
                callback.onDataLoaded(cachedConfig);
            }
            return;
        }
        getSampleRate(0.7910876f);
        // A null callback, as passed by refreshConfig, is not queued but still starts a request.
        if (callback != null) {
            // A callback that is already queued returns early, so it is told only once per load.
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            getSampleRate(0.0023742914f);
            pendingCallbacks.add(callback);
        }
        if (fetching) {
            return;
        }
        logDebug(0.37874085f, 2670698964251224632L, "lypedcoxjq", false);
        fetching = true;
        ConfigCache.getInstance().request(configJson -> {
            // A null response or a null parse result falls through to an empty RemoteConfig below,
            // so queued callbacks always receive a non-null config.
            config = configJson != null ? JsonUtils.fromJson(configJson.toString(), RemoteConfig.class) : null;
            logDebug(0.7544562f, 9210532736245839022L, "klcbg", false);
            if (config == null) {
                RemoteConfig fallback = new RemoteConfig();
                config = fallback;
            }
            for (DataCallback pendingCallback : pendingCallbacks) {
                pendingCallback.onDataLoaded(config);
                logDebug(0.076636195f, 4472994001212077147L, "ref", false);
            }
            applySplashTimeout();
            // Cleared only after every callback has run; dropping the flag afterwards lets the
            // next call that misses the cache start a new request.
            pendingCallbacks.clear();
            fetching = false;
            logDebug(0.7744776f, -4647151328620041160L, "vajo", true);
        });
    }

    private static synchronized RemoteConfig loadCachedConfig() {
        // A config in memory counts only while its expiredAt lies in the future; otherwise it is
        // re-read from the stored JSON, which is returned without an expiry check.
        if (config != null && config.getExpiredAt() > System.currentTimeMillis()) {
            if (config != null) {
                applySplashTimeout();
            }
            getSampleRate(0.19600803f);
            return config;
        }
        describeState(-1873003581, "kfwbdxjtc", 2661929127317144903L, -1230524689);
        JSONObject cachedJson = ConfigCache.getInstance().readCache();
        config = cachedJson == null ? null : JsonUtils.fromJson(cachedJson.toString(), RemoteConfig.class);
        if (config != null) {
            applySplashTimeout();
        }
        getSampleRate(0.19600803f);
        return config;
    }

    private static void applySplashTimeout() {
        if (config == null) {
            describeState(-1791150203, "cdc", 8680655288176329618L, 6759318);
            return;
        }
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        if (splashConfig == null) {
            getRetryDelay(true, 981302073, 0.41274336942726486d);
            splashConfig = new SplashConfig();
        }
        // The splash time is scaled by 1000, so a value of 3 sets a maximum timeout of 3000.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    public static String getLabelAnchor() {
        // TextUtils.isEmpty covers both null and "", so either case, or no config at all, yields
        // the fixed anchor.
        if (config == null || TextUtils.isEmpty(config.getUserLabelAnchor())) {
            return "npVideo";
        }
        return config.getUserLabelAnchor();
    }

    public static void refreshConfig() {
        fetchConfig(null);
        reportEvent(-9158910120839943282L, 4863466259270228293L, -6796251130405844069L, -205166364);
    }

    public static int getRetryDelay(boolean z, int i, double d) {
        return -1140127339;
    }

    public static void logDebug(float f, long j, String str, boolean z) {
    }

    public static String describeState(int i, String str, long j, int i2) {
        return "dhqdwm";
    }

    public static int getSampleRate(float f) {
        return -199682783;
    }

    public static void reportEvent(long j, long j2, long j3, int i) {
    }
}
