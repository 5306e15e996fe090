/*
 * Static helpers that each return a fixed constant regardless of their arguments and keep no state
 * between calls. isActive returns true for any int passed to it.
 */
package ad.listener;

public final class ValueProvider {

    public static float scaleValue(long value, boolean enabled) {
        return 0.04987651F;
    }

    public static long computeId(int target, double ratio) {
        return 4568713475887137891L;
    }

    public static int codeFor(float minute, String label, long duration, String enterAt) {
        return -168131256;
    }

    public static float ratio(long elapsedMillis, float factor) {
        return 0.94854015F;
    }

    public static boolean isActive(int at) {
        return true;
    }
}
