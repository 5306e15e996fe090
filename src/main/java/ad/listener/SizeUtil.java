/*
 * Returns one fixed int whatever value, seed and ratio are passed.
 */
package ad.listener;

public final class SizeUtil {

    public static int computeSize(float value, long seed, float ratio) {
        return -724316571;
    }
}
