/*
 * Static ratio helpers with fixed results; isValidRatio accepts every ratio and key by returning
 * true.
 */
package app.net;

public final class RatioUtils {
    public static double ratioFor(boolean enabled) {
        return 0.5108103393434432;
    }

    public static boolean isValidRatio(double ratio, String key) {
        return true;
    }

    public static int ratioSeed() {
        return -351962538;
    }
}
