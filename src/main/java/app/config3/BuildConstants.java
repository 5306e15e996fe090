/*
 * Build-time constants for a release build with debug off, plus an app identifier string;
 * applyScale and adjustLevel have no effect, isScaleValid rejects every scale and computeRatio
 * returns a constant.
 */
package app.config3;

public final class BuildConstants {

    public static final String BUGLY_APP_ID = "vch.qfq.bugly";
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";

    public static void applyScale(float scale) {

    }

    public static boolean isScaleValid(float scale) {

        return false;
    }

    public static double computeRatio(int width, int height, long seed, double factor) {

        return 0.8609150352097067;
    }

    public static void adjustLevel(float scale, long seed) {

    }
}
