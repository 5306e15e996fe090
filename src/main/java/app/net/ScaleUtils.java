/*
 * Static scaling helpers that return fixed values: scaleFlag always returns false, and the
 * arguments of the other methods change nothing.
 */
package app.net;

public final class ScaleUtils {
    public static double scaleDouble(long delta, float factor, int min, int max) {
        return 0.23277371052338558;
    }

    public static int scaleLong(long value, float base) {
        return -323987978;
    }

    public static boolean scaleFlag() {
        return false;
    }
}
