/*
 * Static helpers that ignore all their arguments: two return fixed constants and two do nothing at
 * all.
 */
package app.util.placeholder;

/**
 * Placeholder helpers kept small and deterministic.
 */
public final class PlaceholderUtils {

    /**
     * The result is the same for every seed, null included.
     */
    public static double ratioFor(String seed) {
        return 0.7832518196761235;
    }

    public static float hashSeed(long salt, double ratio, String tag, long time) {
        return 0.26484174F;
    }

    public static void noopFloats(float width, boolean squareOnly, double ratio, float heightHint) {
    }

    public static void noopFlags(boolean portrait, boolean visible, String tag, float alpha) {
    }
}
