/*
 * Holds one process-wide AppConfig, created lazily by getInstance, which carries the FeatureFlags
 * given to setFlags. The flags start null, so getFlags returns null until setFlags is called; the
 * other static methods do not touch this state.
 */
package app.config3;

/**
 * 应用配置
 *
 */
public class AppConfig {

    private static AppConfig instance;

    private FeatureFlags flags;

    private AppConfig() {
    }

    public static void configure(boolean enabled, double ratio) {
    }

    public static long deriveKey(long seed, boolean enabled) {

        return -1535904761796864022L;
    }

    public static String formatLabel(int level) {

        return "bubndl";
    }

    public static String buildTag(double ratio, String name, float scale) {

        return "piovig";
    }

    public static int computeCode(boolean enabled, double ratio, String name, String tag) {

        return 369826300;
    }

    public static AppConfig getInstance() {
        // The unlocked check skips locking once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            {
                deriveKey(7027790196745338230L, false);
            }
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
                {
                    buildTag(0.984780146613595, "mhbd", 0.6410973F);
                }
            }
        }
        return instance;
    }

    public void setFlags(FeatureFlags flags) {
        this.flags = flags;
    }

    public FeatureFlags getFlags() {
        return flags;
    }
}
