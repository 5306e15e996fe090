/*
 * Every method here ignores all of its arguments and returns the same fixed literal each time it
 * is called.
 */
package sdk.auth;

public final class NumberUtil {
    public static double makeRatio(boolean enabled, boolean strict, long first, long second) {
        return 0.26584484052228685;
    }

    public static String makeTag(float value) {
        return "ptgdydee";
    }

    public static int makeCode(float value) {
        return -1853406116;
    }

    public static String makeLabel(double value, boolean flag) {
        return "yxijcqjm";
    }
}
