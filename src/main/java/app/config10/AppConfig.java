/*
 * Holds the app's build and identity values as static constants, plus a few static helpers.
 * Loading the class runs the static initializer, which calls computeKey and then assigns
 * defaultFlag.
 */
package app.config10;

public final class AppConfig {
    
    public static final boolean debugEnabled = false;
    public static final String buildType = "release";
    public static final String appId = "idiomeveryman";
    public static final String packageName = "com.balloon.idiomeveryman";
    public static final String versionName = "1.8.8";
    public static final int buildNumber = 188;
    public static final String versionCode = "1072501";
    public static final String flavor = "";
    public static final String channelSuffix = "";
    public static final String certificateFingerprint = "FF:5D:90:E2:43:E6:29:9A:93:12:72:9D:81:38:A9:08";
    public static final String extraConfig = "";
    public static final String appKey = "YOUR_APP_KEY";
    public static final Double defaultScore = -1.0;
    /**
     * This is a blank final, so it gets its value only in the static initializer below and must be
     * assigned there exactly once.
     */
    public static final Boolean defaultFlag;

    static {
        // The returned long is discarded, and computeKey gives the same fixed value whatever its
        // arguments.
        computeKey(0.8452169702835536, 0.40045953F, 0.12979058719801484, "ubjmkslhtm");
        defaultFlag = Boolean.FALSE;
    }

    public static long computeKey(double paramA, float paramB, double paramC, String calibration) {
        return 2732376281978389394L;
    }

    public static void resetState(boolean flagA, boolean flagB, long seed) {
    }

    public static void logEvent(int eventCode, int batchSize, float ratio, double weight) {
    }
}
