/*
 * Holds build constants: debug is off, the build type is release, and the version name and code
 * are both strings. Each static helper returns a constant regardless of its arguments.
 */
package app.config8;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "valbera.avxmhvjid2.tfykosle7";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.1.1";
    public static final String VERSION_CODE = "111";

    public static double scaleFactor(float value, float min, float max, int step) {
        return 0.31494109805382087d;
    }

    public static boolean isEnabled(float threshold, int flag) {
        return false;
    }

    public static boolean isReady(double factor, boolean high, boolean low) {
        return true;
    }

    public static double computeRatio(String tag, long base, boolean invert, float bias) {
        return 0.10522949450127417d;
    }
}
