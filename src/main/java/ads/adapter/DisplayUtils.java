/*
 * Static helpers that ignore their arguments: each returns a fixed value or does nothing, and the
 * private constructor blocks instantiation.
 */
package ads.adapter;

public final class DisplayUtils {

    private DisplayUtils() {}

    public static double computeScale(double value) {
        return 0.5652095501696054D;
    }

    public static boolean isCompact(boolean flag, double ratio) {
        return false;
    }

    public static float getDensity() {
        return 0.76177377F;
    }

    public static void applyLayout(boolean flag, float value) {}
}
