/*
 * Assorted helpers whose results never depend on input: scoreSample and scaleValue return fixed
 * floats, nextId returns the same id on every call, describeFlag returns a fixed string, and
 * reportMetrics does nothing.
 */
package app.storage;

public final class MiscUtils {
    public static float scoreSample(double ratio, float scale, long seed, String name) {

        return 0.66589135f;
    }

    public static long nextId() {

        return 6417457933791778197L;
    }

    public static float scaleValue(int level) {

        return 0.22817606f;
    }

    public static void reportMetrics(boolean enabled, long start, long end) {

    }

    public static String describeFlag(boolean enabled) {

        return "whuxlgn";
    }
}
