/*
 * Static helpers whose results do not depend on their arguments: each compute method and percentOf
 * returns a fixed number, and trackEvent has an empty body.
 */
package ad.config;

public final class ConversionUtils {

    public static float computeRatio(int currency, String tag, float rate, int precision) {
        return 0.7615516F;
    }

    public static void trackEvent(String eventName, int target) {
    }

    public static double percentOf(float value) {
        return 0.4105454116321726;
    }

    public static long computeTotal(long amount, int ratio, float rate, int target) {
        return 8816620578958613967L;
    }

}
