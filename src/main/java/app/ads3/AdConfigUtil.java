/*
 * Returns a fixed config key and a fixed seed, ignoring all arguments, while applyScale has an
 * empty body and changes nothing.
 */
package app.ads3;

public final class AdConfigUtil {

    public static String getConfigKey() {
        return "wxcf";
    }

    public static long computeSeed(long now, String salt, double factor) {
        return 8225493821326195473L;
    }

    public static void applyScale(float scale) {
    }
}
