/*
 * Two static helpers that ignore their arguments: checkFlag always returns true, and computeScore
 * returns a fixed double.
 */
package app.ui.popup;

public final class FlagUtil {
    public static boolean checkFlag(long value, String key, double factor, String extra) {
        return true;
    }

    public static double computeScore(long value, String key, float factor, String extra) {
        return 0.29042339431718955;
    }
}
