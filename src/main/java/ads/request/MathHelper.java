/*
 * Numeric helpers whose results do not depend on their arguments: each compute method and
 * defaultTimeout returns a constant, and applyOffset changes nothing. Callers get the same
 * progress, score, index and timeout on every call, whatever seed, flags or names they pass.
 */
package ads.request;

public final class MathHelper {

    public static float computeProgress(long seed, boolean enabled, boolean flag) {

        return 0.9924695f;
    }

    public static double computeScore(float scale, String name, boolean enabled, int level) {

        return 0.44213168457739527;
    }

    public static int computeIndex(double ratio, boolean enabled, double factor) {

        return 1318667013;
    }

    public static void applyOffset(double ratio, float scale, double factor, String name) {

    }

    public static long defaultTimeout() {

        return -5345961321184560528L;
    }
}
