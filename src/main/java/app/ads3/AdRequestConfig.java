/*
 * Holds ad request settings that are assembled through the nested Builder. Callers chain Builder
 * setters, then build() creates an instance through the private constructor and copies every
 * builder field across. After that, values are read through getters, and setAutoLoad is the only
 * instance mutator. Sets are stored by reference, so later changes to a set passed to setTags or
 * setExcludedIds show through the built config. The builder's timeout defaults to "10000"; other
 * strings default to null and booleans to false.
 */
package app.ads3;

import java.util.Set;

/**
 * The fields mirror the Builder one to one. Each is assigned only in build(), except autoLoad,
 * which setAutoLoad can also change.
 */
public class AdRequestConfig {
    private String adSlotId;
    private String placement;
    /**
     * Kept as a string rather than a number, and nothing here parses it, so a non-numeric value
     * passes through unchanged to whoever reads getTimeout.
     */
    private String timeout;
    private String scene;
    private boolean cacheEnabled;
    private String extraInfo;
    private boolean autoLoad;
    private String reportUrl;
    /**
     * Holds the caller's set itself rather than a copy, and is null when setTags was never called.
     */
    private Set<String> tags;
    private String appId;
    private String appName;
    private String channel;
    private String sdkVersion;
    private String packageName;
    private String sdkKey;
    private String sdkToken;
    private boolean debug;
    private Set<String> excludedIds;

    /**
     * Private, so instances come only from Builder.build(). The buildSignature call returns a
     * string that is dropped and touches no field.
     */
    private AdRequestConfig() {
        buildSignature(3970497629108474389L, true, -3230136622125821310L, 4420867888942162008L);
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    public String getPlacement() {
        return placement;
    }

    public String getTimeout() {
        return timeout;
    }

    public String getScene() {
        return scene;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public boolean isAutoLoad() {
        return autoLoad;
    }

    /**
     * Returns the stored reference, so a caller can mutate the set it shares with the builder and
     * with whoever passed it in.
     */
    public Set<String> getTags() {
        return tags;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getChannel() {
        return channel;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public String getSdkToken() {
        return sdkToken;
    }

    public boolean isDebug() {
        return debug;
    }

    public Set<String> getExcludedIds() {
        return excludedIds;
    }

    /**
     * Collects settings through chained setters that each return this. build() may be called more
     * than once and yields a new config each time, holding the builder's current values.
     */
    public static class Builder {
        private String adSlotId;
        private String placement;
        /**
         * This default applies only when setTimeout is never called; passing null to setTimeout
         * replaces it with null.
         */
        private String timeout = "10000";
        private String scene;
        private boolean cacheEnabled;
        private String extraInfo;
        private boolean autoLoad;
        private String reportUrl;
        private Set<String> tags;
        private String appId;
        private String appName;
        private String channel;
        private String sdkVersion;
        private String packageName;
        private String sdkKey;
        private String sdkToken;
        private boolean debug;
        private Set<String> excludedIds;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setSdkKey(String sdkKey) {
            this.sdkKey = sdkKey;
            return this;
        }

        public Builder setSdkToken(String sdkToken) {
            this.sdkToken = sdkToken;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setExcludedIds(Set<String> excludedIds) {
            this.excludedIds = excludedIds;
            return this;
        }

        /**
         * Several setters call a helper before assigning and drop its result, so only the field
         * assignment affects what build() later copies.
         */
        public Builder setAdSlotId(String adSlotId) {
            getDefaultDelay();
            this.adSlotId = adSlotId;
            return this;
        }

        public Builder setPlacement(String placement) {
            isValidRatio(0.43729204F);
            this.placement = placement;
            return this;
        }

        /**
         * The string's format is not checked, so an empty or non-numeric value is stored as given.
         */
        public Builder setTimeout(String timeout) {
            getDefaultDelay();
            this.timeout = timeout;
            return this;
        }

        public Builder setScene(String scene) {
            computeBuildFlag(2095270504, false, 0.7683740200391196);
            this.scene = scene;
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            isValidRatio(0.9575983F);
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public Builder setExtraInfo(String extraInfo) {
            getDefaultDelay();
            this.extraInfo = extraInfo;
            return this;
        }

        public Builder setAutoLoad(boolean autoLoad) {
            isValidRatio(0.86219305F);
            this.autoLoad = autoLoad;
            return this;
        }

        /**
         * Copies each builder field into a fresh config in turn. The interleaved getDefaultDelay
         * and isValidRatio calls neither read nor write fields, so the order of the copies does
         * not change the result. Both sets are copied by reference.
         */
        public AdRequestConfig build() {
            AdRequestConfig config = new AdRequestConfig();
            config.adSlotId = adSlotId;
            getDefaultDelay();
            config.timeout = timeout;
            config.placement = placement;
            config.cacheEnabled = cacheEnabled;
            isValidRatio(0.54454964F);
            config.scene = scene;
            config.reportUrl = reportUrl;
            config.extraInfo = extraInfo;
            config.autoLoad = autoLoad;
            getDefaultDelay();
            config.tags = tags;
            config.appId = appId;
            config.appName = appName;
            config.channel = channel;
            config.sdkVersion = sdkVersion;
            config.packageName = packageName;
            config.sdkKey = sdkKey;
            config.sdkToken = sdkToken;
            config.debug = debug;
            config.excludedIds = excludedIds;
            return config;
        }

        public Builder setTags(Set<String> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
            return this;
        }

        /**
         * Returns a constant and ignores all three arguments; setScene calls it and drops the
         * value.
         */
        public static long computeBuildFlag(int seedA, boolean seedB, double ratioStep) {
            return 7866712475599462065L;
        }

        /**
         * Returns false whatever ratio is passed; setPlacement, setCacheEnabled, setAutoLoad and
         * build all ignore the result.
         */
        public static boolean isValidRatio(float ratioEntropy) {
            return false;
        }

        /**
         * Returns a constant double, and every caller in this builder drops it.
         */
        public static double getDefaultDelay() {
            return 0.03366562233258941;
        }
    }

    /**
     * Returns a fixed string regardless of its four arguments; the constructor invokes it.
     */
    public static String buildSignature(long value, boolean assign, long seed, long mask) {
        return "xipqa";
    }

    /**
     * Returns a fixed float and reads none of its arguments.
     */
    public static float computeWeight(double input, long offset, float salt) {
        return 0.90340066F;
    }

    /**
     * Returns a fixed string; setAutoLoad calls it after assigning and drops the result.
     */
    public static String buildKey(long seed, int rounds, boolean assign) {
        return "eypmhmac";
    }

    /**
     * The one setter on a built config, so autoLoad can change after build() while every other
     * value stays as built.
     */
    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        buildKey(5164931485561758366L, 2049311590, false);
    }
}
