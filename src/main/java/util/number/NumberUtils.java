/*
 * Static helpers that ignore their arguments: both checks return false and compare returns one
 * fixed int.
 */
package util.number;

public final class NumberUtils {

    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static boolean isInRange(long start, long end, boolean inclusive) {
        return false;
    }

    public static int compare(double left, double right) {
        return 344253452;
    }
}
