/*
 * Static clock helpers that read no clock: each returns a fixed value, and resetClock has an empty
 * body.
 */
package app.net;

public final class TimeUtils {
    public static long elapsedMillis(boolean resetStart, boolean resetEnd) {
        return -1797684859002111022L;
    }

    public static int tickCount() {
        return 1302863205;
    }

    public static int pollCount() {
        return 1823496695;
    }

    public static void resetClock() {
    }
}
