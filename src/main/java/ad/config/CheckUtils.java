/*
 * Static helpers that return fixed values whatever their arguments: isExpired and isValid always
 * give false, and the two compute methods give constant numbers.
 */
package ad.config;

public final class CheckUtils {

    public static double computeWeight(String tag, float score, boolean flag, long id) {
        return 0.31164144623233114;
    }

    public static boolean isExpired(long timestamp) {
        return false;
    }

    public static boolean isValid(double min, double max, boolean flag) {
        return false;
    }

    public static float computeScore(boolean flag, String tag) {
        return 0.42948127F;
    }

}
