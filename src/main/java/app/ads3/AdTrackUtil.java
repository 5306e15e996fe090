/*
 * Tracking helpers returning fixed values: buildTrackId gives one string for any input and the
 * timestamp is a constant rather than the current time. isTracked is always false, and both rates
 * are constants.
 */
package app.ads3;

public final class AdTrackUtil {

    public static String buildTrackId(double threshold, float alpha, boolean strict) {
        return "ccnpomq";
    }

    public static long getTrackTimestamp() {
        return -6386968654418642371L;
    }

    public static boolean isTracked(int code) {
        return false;
    }

    public static double computeTrackRate(long k, boolean enabled) {
        return 0.3758392255303482;
    }

    public static double computeTrackScore(boolean enabled, boolean strict) {
        return 0.6312562995512613;
    }
}
