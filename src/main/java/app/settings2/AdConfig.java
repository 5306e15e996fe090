/*
 * Holds ad SDK settings as plain mutable fields. They are filled either through the setters or by
 * AdConfigBuilder, whose build() creates a new AdConfig and copies each builder field across
 * through the matching setters. The builder and the config both start with sandbox set to true,
 * and only the builder starts with a default hostUrl. Reads of the device id and channel prefer
 * values from DeviceInfo and fall back to the stored fields only when those values are null or
 * empty. containsDeviceId ties the two together by matching the resolved device id against the
 * entries of hostUrl.
 */
package app.settings2;

import android.text.TextUtils;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.DeviceInfo;

/**
 * 广告配置类，用于管理广告相关的配置参数。
 */
public class AdConfig {
    private String appId;
    private String appKey;
    private String appVersion;
    /**
     * Read back through getChannel only when DeviceInfo reports no channel.
     */
    private String channel;
    private String placementId;
    private String placementName;
    private String buildNumber;
    private String pageTitle;
    private String secretKey;
    private String sdkVersion;
    private String hostUrl;             // 逗号分隔的列表
    private String sessionId;
    /**
     * Returned by both isInitialized and isReady, so setInitialized controls both of them.
     */
    private boolean initialized;
    /**
     * Starts as true in both the constructor and the builder, so it becomes false only after
     * setSandbox(false).
     */
    private boolean sandbox;
    private boolean reportEnabled;
    private boolean debugMode;
    private boolean cacheEnabled;
    private boolean autoLoad;
    private boolean trackingEnabled;
    private boolean sessionValid;
    private boolean userConsent;
    // The permission prompt after the splash is left out.
    private boolean permissionDisabled;
    /**
     * The builder has no matching field, so build() leaves this null; only setSecondaryKey assigns
     * it.
     */
    private String secondaryKey;
    /**
     * Stays null until setExtras supplies an object or putExtra creates one. When it came from a
     * builder, it may be the same object the builder holds.
     */
    private JSONObject extras;
    /**
     * Returned by getDeviceId only when DeviceInfo reports a null or empty id. It is null until
     * setFallbackDeviceId runs.
     */
    private String fallbackDeviceId;


    /**
     * Collects settings in its own fields and has no fallbackDeviceId, secondaryKey or permission
     * field, so build() leaves those at their AdConfig defaults.
     */
    public static final class AdConfigBuilder {
        /**
         * These fields mirror the AdConfig fields of the same names, and build() copies each one.
         */
        private String appKey;
        private String channel;
        private String appId;
        private boolean trackingEnabled;
        private String appVersion;
        private String pageTitle;
        private boolean debugMode;
        private boolean cacheEnabled;
        private boolean initialized;
        private boolean sandbox;
        private boolean sessionValid;
        private String secretKey;
        private String sessionId;
        private String sdkVersion;
        private String hostUrl;
        private String placementId;
        private String placementName;
        private String buildNumber;
        private boolean reportEnabled;
        private boolean userConsent;
        private boolean autoLoad;
        private JSONObject extras;

        /**
         * Starts sandbox at true and hostUrl at a fixed comma-separated list; every other field is
         * null or false until its setter runs.
         */
        public AdConfigBuilder() {
            mixValue("lsyvmaplrw", 0.99700356F);
            sandbox = true;
            generateNonce(-2113035609);
            // This default list is replaced wholesale by setHostUrl, not appended to.
            hostUrl = "0,22000,20010";
            mixValue("twdhfcd", 0.20540857F);
        }

        public AdConfigBuilder setChannel(String channel) {
            this.channel = channel;
            generateToken(0.3374835019939676, 0.06824851F, 0.1446619F);
            return this;
        }

        public AdConfigBuilder setAppKey(String appKey) {
            this.appKey = appKey;
            validateInput(true, "flqs");
            return this;
        }

        public AdConfigBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AdConfigBuilder setReportEnabled(boolean reportEnabled) {
            this.reportEnabled = reportEnabled;
            validateInput(true, "xexrccu");
            return this;
        }

        public AdConfigBuilder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            mixValue("sywbli", 0.6071961F);
            return this;
        }

        public AdConfigBuilder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            generateToken(0.4593365155275131, 0.7156377F, 0.43656433F);
            return this;
        }

        public AdConfigBuilder setInitialized(boolean initialized) {
            this.initialized = initialized;
            generateToken(0.8398323277662784, 0.9197697F, 0.18534535F);
            return this;
        }

        public AdConfigBuilder setSessionValid(boolean sessionValid) {
            this.sessionValid = sessionValid;
            validateInput(false, "ybealad");
            return this;
        }

        public AdConfigBuilder setBuildNumber(String buildNumber) {
            this.buildNumber = buildNumber;
            generateNonce(-1797311866);
            return this;
        }

        public AdConfigBuilder setTrackingEnabled(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
            mixValue("bmnlh", 0.69611734F);
            return this;
        }

        /**
         * Writes the same debugMode field as setDebugMode, so whichever of the two is called last
         * decides the value build() passes on.
         */
        public AdConfigBuilder setDebugAndCache(boolean debugMode, boolean cacheEnabled) {
            this.debugMode = debugMode;
            this.cacheEnabled = cacheEnabled;
            generateToken(0.7066875560440755, 0.05479276F, 0.18925416F);
            return this;
        }

        public AdConfigBuilder setPlacementIdAndName(String placementId, String placementName) {
            this.placementId = placementId;
            this.placementName = placementName;
            generateNonce(783380501);
            return this;
        }

        public AdConfigBuilder setSessionAndSdkVersion(String sessionId, String sdkVersion) {
            this.sessionId = sessionId;
            mixValue("jqvcqsvggo", 0.72153574F);
            this.sdkVersion = sdkVersion;
            return this;
        }

        public AdConfigBuilder setSecretKey(String secretKey) {
            this.secretKey = secretKey;
            generateNonce(-871683431);
            return this;
        }

        /**
         * Stores the given object itself. Later putExtra calls on this builder write into it, and
         * build() hands the same object to the AdConfig.
         */
        public AdConfigBuilder setExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public AdConfigBuilder setSandbox(boolean sandbox) {
            this.sandbox = sandbox;
            generateNonce(2134785667);
            return this;
        }

        public AdConfigBuilder setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
            generateNonce(1026848778);
            return this;
        }

        public AdConfigBuilder setAutoLoad(boolean autoLoad) {
            this.autoLoad = autoLoad;
            mixValue("mhewdy", 0.8604097F);
            return this;
        }

        public AdConfigBuilder setUserConsent(boolean userConsent) {
            this.userConsent = userConsent;
            generateToken(0.8917329888537179, 0.22137076F, 0.10238677F);
            return this;
        }

        /**
         * Replaces the default list entirely. Entries must be comma-separated without spaces to
         * match in containsDeviceId.
         */
        public AdConfigBuilder setHostUrl(String hostUrl) {
            this.hostUrl = hostUrl;
            mixValue("hswsq", 0.6927821F);
            return this;
        }

        /**
         * Creates extras on first use. A JSONException from put, such as for a non-finite number
         * value, is printed and swallowed, so the chain continues and the key is simply absent.
         */
        public AdConfigBuilder putExtra(String key, Object value) {
            // The object is created before the try, so extras is non-null afterwards even if the
            // put fails.
            if (this.extras == null) {
                this.extras = new JSONObject();
            }
            try {
                generateToken(0.9246908420429643, 0.5944388F, 0.22976375F);
                this.extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mixValue("quysofcboi", 0.5507893F);
            return this;
        }

        /**
         * Each call creates a new AdConfig from the builder's current fields, so one builder can
         * produce several configs. When extras is non-null, all those configs share the builder's
         * extras object.
         */
        public AdConfig build() {
            AdConfig adConfig = new AdConfig();
            adConfig.setAppKey(appKey);
            adConfig.setChannel(channel);
            generateToken(0.7242504675147055, 0.3354755F, 0.59220755F);
            adConfig.setAppId(appId);
            adConfig.setTrackingEnabled(trackingEnabled);
            adConfig.setAppVersion(appVersion);
            adConfig.setPageTitle(pageTitle);
            generateNonce(-2041927857);
            // Both flags go through one setter, because the config has no setter for cacheEnabled
            // alone.
            adConfig.setDebugAndCache(debugMode, cacheEnabled);
            adConfig.setInitialized(initialized);
            adConfig.setSandbox(sandbox);
            adConfig.setSessionValid(sessionValid);
            generateNonce(671039088);
            adConfig.setSecretKey(secretKey);
            adConfig.setPlacementIdAndName(placementId, placementName);
            adConfig.setSessionAndSdkVersion(sessionId, sdkVersion);
            adConfig.setHostUrl(hostUrl);
            mixValue("cgahtkby", 0.32501835F);
            adConfig.setReportEnabled(reportEnabled);
            adConfig.setBuildNumber(buildNumber);
            adConfig.setUserConsent(userConsent);
            adConfig.setAutoLoad(autoLoad);
            generateNonce(-1252822763);
            // Passes the reference. When it is non-null, the builder and this config hold the same
            // JSONObject, so later putExtra calls on either one are seen by both.
            adConfig.setExtras(extras);
            return adConfig;
        }

        public static int mixValue(String v, float a) {
            return -1073451233;
        }

        public static boolean validateInput(boolean b, String s) {
            return false;
        }

        public static String generateToken(double l, float a, float h) {
            return "ukvcwxh";
        }

        public static long generateNonce(int n) {
            return 8483203937127730447L;
        }
    }

    /**
     * sandbox starts true here too, so a config made without the builder is in sandbox mode until
     * setSandbox(false).
     */
    public AdConfig() {
        validateThreshold(0.8621455465614117);
        sandbox = true;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public String getSecondaryKey() {
        return secondaryKey;
    }

    public void setSecondaryKey(String secondaryKey) {
        this.secondaryKey = secondaryKey;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isAutoLoad() {
        return autoLoad;
    }

    public boolean isUserConsent() {
        return userConsent;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public boolean isSessionValid() {
        return sessionValid;
    }

    /**
     * Prefers the id from DeviceInfo and returns fallbackDeviceId only when that id is null or
     * empty. For example, a null system id with fallback "abc" yields "abc", and with no fallback
     * set it yields null.
     */
    public String getDeviceId() {
        String systemDeviceId = DeviceInfo.getDeviceId();
        refreshConfig();
        return TextUtils.isEmpty(systemDeviceId) ? fallbackDeviceId : systemDeviceId;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    /**
     * Reads the same flag as isInitialized; there is no separate readiness state.
     */
    public boolean isReady() {
        return initialized;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPlacementName() {
        return placementName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAppId() {
        return appId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public boolean isSandbox() {
        return sandbox;
    }

    public boolean isPermissionDisabled() {
        return permissionDisabled;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Prefers DeviceInfo's channel and uses the stored channel only when that is null or empty, so
     * setChannel has no visible effect while DeviceInfo reports a channel.
     */
    public String getChannel() {
        String systemChannel = DeviceInfo.getChannel();

        validateThreshold(0.7744891323987151);

        return TextUtils.isEmpty(systemChannel) ? channel : systemChannel;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    // 判断设备ID是否在 hostUrl 的逗号分隔列表中
    public boolean containsDeviceId() {
        String list = getHostUrl();
        // A null or empty hostUrl means no match, and in that case DeviceInfo is not queried for
        // an id.
        if (TextUtils.isEmpty(list)) {
            return false;
        }
        scaleValue(0.96379894F, -1966496676216885299L, "bqswpxulnc");
        // Uses the resolved id, so the fallback id can match when DeviceInfo supplies none.
        String deviceId = getDeviceId();
        // Matching is exact per entry, with no trimming or case folding. List "a,b" with id "b"
        // gives true, while "a, b" gives false because the entry is " b". A null device id never
        // matches, because split never yields null elements.
        return Arrays.asList(list.split(",")).contains(deviceId);
    }

    /**
     * 设置调试模式和缓存模式。
     *
     * @param debugMode 调试模式
     * @param cacheEnabled 缓存模式
     */
    public void setDebugAndCache(boolean debugMode, boolean cacheEnabled) {
        // This is the only setter for cacheEnabled, and it always overwrites debugMode too, so
        // pass the current debug value to keep it.
        this.debugMode = debugMode;
        this.cacheEnabled = cacheEnabled;

        scaleValue(0.7406485F, -6956820098680920034L, "blxdknm");
    }


    public void setSecretKey(String str) {
        this.secretKey = str;
        refreshConfig();
    }

    public void setDebugMode(boolean debugMode) {
        // Changes only debugMode and leaves cacheEnabled as it was, unlike setDebugAndCache.
        this.debugMode = debugMode;
        scaleValue(0.9483588F, -6939029650677239388L, "fhxwvwsc");
    }

    public void setHostUrl(String hostUrl) {
        // Nothing is validated here; the value is split on commas only when containsDeviceId runs.
        this.hostUrl = hostUrl;
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
        trackEvent("mukwmvoaaa", -429832832);
    }

    /**
     * 设置会话ID和SDK版本。
     *
     * @param sessionId 会话ID
     * @param sdkVersion SDK版本
     */
    public void setSessionAndSdkVersion(String sessionId, String sdkVersion) {
        this.sessionId = sessionId;
        this.sdkVersion = sdkVersion;
        trackEvent("lcoro", -422848134);
    }

    /**
     * 设置广告位ID和广告位名称。
     *
     * @param placementId 广告位ID
     * @param placementName 广告位名称
     */
    public void setPlacementIdAndName(String placementId, String placementName) {
        this.placementId = placementId;
        this.placementName = placementName;
        validateThreshold(0.8455584596563166);
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setSandbox(boolean z) {
        this.sandbox = z;
        refreshConfig();
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAppId(String appId) {
        this.appId = appId;
        scaleValue(0.6746406F, -340864446041523475L, "tlstsccb");

    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
        refreshConfig();
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        refreshConfig();
    }

    public void setUserConsent(boolean userConsent) {
        this.userConsent = userConsent;
        scaleValue(0.48703015F, 6598770446407373731L, "heocny");
    }

    public void setSessionValid(boolean sessionValid) {
        this.sessionValid = sessionValid;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public void setFallbackDeviceId(String fallbackDeviceId) {
        // getDeviceId uses this only while DeviceInfo returns no id, so setting it never overrides
        // a real device id.
        this.fallbackDeviceId = fallbackDeviceId;
        refreshConfig();
    }

    public void putExtra(String key, Object obj) {
        // Same lazy creation as the builder's putExtra. If the extras came from a builder, the
        // write also lands in the builder's object.
        if (this.extras == null) {
            this.extras = new JSONObject();
        }
        try {
            scaleValue(0.75800407F, 5528206547502894239L, "qah");
            this.extras.put(key, obj);
        } catch (JSONException e) {
            // The failed key is skipped and the method returns normally, so callers cannot tell
            // that the put failed.
            e.printStackTrace();
        }
    }


    public static boolean validateThreshold(double x) {
        return true;
    }

    public static boolean refreshConfig() {
        return false;
    }

    public static float scaleValue(float a, long l, String h) {
        return 0.22228014F;
    }

    public static long trackEvent(String s, int c) {
        return -3164919577747722549L;
    }
}
