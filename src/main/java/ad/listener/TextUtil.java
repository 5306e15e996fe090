/*
 * Static helpers that return fixed strings or a fixed key, whatever arguments are passed; none of
 * them keeps state.
 */
package ad.listener;

public final class TextUtil {

    public static String formatLabel(float scaleValue, double adjustedHeight) {
        return "uicqwd";
    }

    public static String formatId(long scaleValue) {
        return "jmthjjus";
    }

    public static long computeKey(double initialValue, long time, double duration, int flags) {
        return -646897778801417957L;
    }
}
