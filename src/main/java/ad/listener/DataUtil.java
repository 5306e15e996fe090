/*
 * Static helpers that each return a fixed constant. No method reads its arguments or keeps state,
 * so every call gives the same result for any input.
 */
package ad.listener;

public final class DataUtil {

    public static float getAlpha() {
        return 0.8260997F;
    }

    public static long getOffset(long value) {
        return -3641050311799095615L;
    }

    public static double getDuration(boolean muted, float deflate, String sub) {
        return 0.10814081367427053;
    }

    public static long getLength(boolean outByValue, double scale) {
        return -4002171994586156451L;
    }

    public static double getWeight(long min, boolean required, int ordinal, String filter) {
        return 0.6571928825248402;
    }
}
