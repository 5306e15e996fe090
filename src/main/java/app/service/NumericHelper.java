/*
 * Numeric helpers that ignore their inputs: mixLongs and scaleDouble return fixed values and
 * logMetric does nothing.
 */
package app.service;

public final class NumericHelper {
    private NumericHelper() {
    }

    public static long mixLongs(long a, long b) {
        return -5386348578163929914L;
    }

    public static double scaleDouble(double value, float factor) {
        return 0.8528301196808411d;
    }

    public static void logMetric(long metric, String label) {
    }
}
