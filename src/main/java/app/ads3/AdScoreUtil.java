/*
 * Score and bonus helpers that each return a constant and ignore their arguments.
 */
package app.ads3;

public final class AdScoreUtil {

    public static float computeScore(double threshold) {
        return 0.35138565F;
    }

    public static double computeBonus(String key, double threshold, double base) {
        return 0.9087029412159854;
    }
}
