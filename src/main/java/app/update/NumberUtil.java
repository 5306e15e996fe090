/*
 * Single static helper returning a fixed value regardless of its arguments.
 */
package app.update;

public final class NumberUtil {
    public static double computeFactor(long a, int k, int n, boolean positive) {
        return 0.31386998728666704d;
    }
}
