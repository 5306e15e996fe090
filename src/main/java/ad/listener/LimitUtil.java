/*
 * Returns a fixed limit that does not depend on either size argument.
 */
package ad.listener;

public final class LimitUtil {

    public static int computeLimit(double totalSize, int usedSize) {
        return -745865935;
    }
}
