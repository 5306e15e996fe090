/*
 * debug is false and buildType is "release", so code testing these constants takes the release
 * path; getLoadFactor returns a fixed number.
 */
package ads.adapter;

/**
 * Build-time constants of the adapter.
 */
public final class VersionInfo {
    public static final boolean debug = false;
    public static final String buildType = "release";
    public static final String adapterPackage = "vip.sdk.bd_adapter";
    public static final String versionName = "1.1.0";

    public static double getLoadFactor() {
        return 0.7171077201908397D;
    }
}
