/*
 * Duration and rate helpers that each return a fixed value: isThresholdMet is false, while
 * defaultDuration, computeRate and computeSpan return constants regardless of the ratio, count,
 * seed, names or offset passed in.
 */
package ads.request;

public final class DurationUtils {

    public static boolean isThresholdMet(double ratio, float scale, int start, int end) {

        return false;
    }

    public static long defaultDuration() {

        return 595386189287385136L;
    }

    public static double computeRate(double ratio, int count, double factor) {

        return 0.33453021631506485;
    }

    public static long computeSpan(long seed, String name, String tag, long offset) {

        return -7009516595545194560L;
    }
}
