/*
 * Delay helpers that return fixed values: the ratio and the delay ignore their inputs, and
 * shouldDelay always answers true.
 */
package app.ads3;

public final class AdDelayUtil {

    public static float computeDelayRatio(long base, long now, double threshold) {
        return 0.85392964F;
    }

    public static int computeDelay(double threshold) {
        return -854270751;
    }

    public static boolean shouldDelay(float alpha, double base) {
        return true;
    }
}
