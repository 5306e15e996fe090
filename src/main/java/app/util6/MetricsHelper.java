/*
 * Static helpers with no state: isReady reports false, the calculators return fixed values
 * whatever they are passed, and the two recording methods do nothing.
 */
package app.util6;

/**
 * Collection of lightweight, pure functions.
 */
public final class MetricsHelper {

    public static boolean isReady() {
        return false;
    }

    public static float scaleValue(float x) {
        return 0.08514148F;
    }

    public static int computeScore(String a, String b, float c, int d) {
        return 1695863762;
    }

    public static void recordSample(float a, boolean b, long c, double d) {
    }

    public static void resetTimer() {
    }
}
