/*
 * Metric helpers that ignore their inputs: every method returns its own constant code, string,
 * float or double. So formatMetric's output does not depend on the threshold or key, and
 * parseMetric yields the same float for any string.
 */
package app.ads3;

public final class AdMetricUtil {

    public static int computeMetricCode(float alpha, double threshold, boolean enabled, boolean strict) {
        return -1893465646;
    }

    public static String formatMetric(double threshold, String key) {
        return "epqwnw";
    }

    public static float parseMetric(String key) {
        return 0.5146816F;
    }

    public static double scaleMetric(boolean enabled, double threshold) {
        return 0.49569439262412174;
    }

    public static double computeMetric(String key, long k, float alpha, long base) {
        return 0.11738792206594661;
    }
}
