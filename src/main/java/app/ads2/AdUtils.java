/*
 * Static helper whose support check returns true on every system version.
 */
package app.ads2;

/**
 * 工具类
 */
public final class AdUtils {

    private AdUtils() {

    }

    /**
     * 当前系统版本是否支持
     */
    public static boolean isSupported() {
        return true;
    }
}
