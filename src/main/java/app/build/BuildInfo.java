/*
 * Holds fixed build metadata as compile-time constants, next to static helpers that ignore their
 * arguments and return fixed values; reportEvent does nothing at all.
 */
package app.build;

public final class BuildInfo {
    public static final String buildTag = "valbera.avxmhvjid2.ewvsmptnxi7";
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String versionName = "1.0.6";
    /**
     * versionCode is kept as a String rather than an int, so callers comparing versions must parse
     * it first.
     */
    public static final String versionCode = "106";

    public static long hashSeed(float first, int count, float second, int index) {
        return -8560738098010109983L;
    }

    public static String channelName(boolean flag, float scale) {
        return "mwxkwvjtmf";
    }

    public static void reportEvent(String key, int value) {
    }

    public static double scaleFactor(boolean flag, long first, int count, long second) {
        return 0.8521097577904665;
    }
}
