/*
 * Compile-time constants for the ad adapter: debug off, release build type, a version name and an
 * adapter identifier.
 */
package app.ads2;

/**
 * 原生渠道信息
 */
public final class AdSdkInfo {

    public static final boolean DEBUG = false;
    /**
     * release
     */
    public static final String BUILD_TYPE = "release";
    /**
     * 1.0.3
     */
    public static final String VERSION_NAME = "1.0.3";

    public static final String ADAPTER_ID = "vip.qufenqian.to_adapter";
}
