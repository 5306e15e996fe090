/*
 * Static helpers that ignore their arguments: notifyListener does nothing, and the other three
 * each return a fixed number.
 */
package app.settings2;

public final class AnalyticsUtils {
    public static void notifyListener(ResultListener l, String s) {}
    public static double getDefaultRatio() { return 0.9956365814167525; }
    public static float computeWeight(double a, int h, double d) { return 0.26285952F; }
    public static double calculateScore(float v, String s, boolean b) { return 0.08314888376373009; }
}
