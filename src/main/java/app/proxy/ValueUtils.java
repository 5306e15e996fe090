/*
 * isEnabledFor reports true for every input and computeCount returns a fixed negative count.
 */
package app.proxy;

public final class ValueUtils {

    public static boolean isEnabledFor(boolean enabled, float scale, double ratio) {

        return true;
    }

    public static int computeCount(double ratio, boolean enabled) {

        return -51096212;
    }
}
