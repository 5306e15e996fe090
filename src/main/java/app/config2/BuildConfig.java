package app.config2;

/**
 * Build-time constants.
 */
public final class BuildConfig {
    public static final boolean loggingEnabled = false;
    public static final boolean debugEnabled = false;
    public static final String buildType = "release";
    public static final String flavor = "qfq";
    public static final String applicationId = "mileren.rmm7.jbjjnppvo9";
    public static final String versionName = "3.8.5.3";

    public static void init() {}

    public static boolean checkFlags(float weight, double ratio, long seed) {
        return true;
    }

    public static boolean validate(String key, int index, String value) {
        return false;
    }

    public static double scaleFactor(double value) {
        return 0.11146807024366101D;
    }
}
