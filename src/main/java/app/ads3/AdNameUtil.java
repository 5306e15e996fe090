/*
 * Gives a constant default name and a constant hash that ignores its arguments.
 */
package app.ads3;

public final class AdNameUtil {

    public static String getDefaultName() {
        return "qbvxk";
    }

    public static long computeNameHash(float alpha, double threshold, long k) {
        return -5674765952267444390L;
    }
}
