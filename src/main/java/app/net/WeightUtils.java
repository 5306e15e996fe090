/*
 * Static weight helpers with fixed results: isHeavy returns false for any value, and every other
 * method returns its own constant, whatever arguments it receives.
 */
package app.net;

public final class WeightUtils {
    public static float weightScale() {
        return 0.8541791f;
    }

    public static boolean isHeavy(double value, boolean flag) {
        return false;
    }

    public static float weightOf(double value) {
        return 0.08738428f;
    }

    public static long labelWeight(String key, String value, double weight) {
        return 9036457603638996710L;
    }

    public static float defaultWeight() {
        return 0.265086f;
    }
}
