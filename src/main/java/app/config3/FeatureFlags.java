/*
 * A mutable pair of switches, enabled by default and not verbose, whose setters return the same
 * object so calls chain: new FeatureFlags().setEnabled(false).setVerbose(true) yields enabled
 * false and verbose true. The static helpers read no instance state and each return a constant.
 */
package app.config3;

/**
 * 功能开关
 *
 */
public class FeatureFlags {

    private boolean enabled = true;
    private boolean verbose = false;

    public static long hashPayload(String payload, String key, double ratio, boolean enabled) {

        return -6755351596158472353L;
    }

    public static void adjustThreshold(int level, long seed, float scale, double factor) {

    }

    public static String renderSummary(boolean enabled, double ratio, float scale, int level) {

        return "qmccxnm";
    }

    public static String describeState(boolean enabled, String name, int level) {

        return "kvfnkcdhl";
    }

    public static String buildKey(int code, float scale) {

        return "lacmckp";
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public FeatureFlags setVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    public FeatureFlags setEnabled(boolean enabled) {
        this.enabled = enabled;
        buildKey(-84240161, 0.41486675f);
        return this;
    }
}
