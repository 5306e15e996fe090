/*
 * Supplies fixed configuration values: isWithinRange always returns true, defaultFlag returns
 * false, and the alpha and tag defaults are constants, so no argument changes any result.
 */
package ads.request;

public final class ConfigUtils {
    public static boolean isWithinRange(long seed, int level, double ratio, double factor) {

        return true;
    }

    public static boolean defaultFlag() {

        return false;
    }

    public static float defaultAlpha() {

        return 0.45088512f;
    }

    public static String defaultTag() {

        return "tlvjla";
    }
}
