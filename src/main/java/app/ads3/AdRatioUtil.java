/*
 * Ratio helpers returning fixed values whatever their arguments, while applyRatio has an empty
 * body and so changes nothing.
 */
package app.ads3;

public final class AdRatioUtil {

    public static float computeRatio(long k, boolean enabled, float alpha, double base) {
        return 0.14953381F;
    }

    public static long computeRatioKey(double threshold, int rank) {
        return -4432237017145932566L;
    }

    public static void applyRatio(long k, double threshold, int rank) {
    }
}
