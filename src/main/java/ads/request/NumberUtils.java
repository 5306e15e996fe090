/*
 * computeTimeout, defaultRatio and scaleFactor each return a constant regardless of input, and
 * isReady always returns false.
 */
package ads.request;

public final class NumberUtils {
    public static long computeTimeout(boolean enabled, long seed) {

        return -8838794763006214669L;
    }

    public static double defaultRatio() {

        return 0.9410077825667381;
    }

    public static float scaleFactor(float scale) {

        return 0.42684853f;
    }

    public static boolean isReady() {

        return false;
    }
}
