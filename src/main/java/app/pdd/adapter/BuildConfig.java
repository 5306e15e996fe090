package app.pdd.adapter;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.example.pdd_adapter";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    // No-op.
    public static void trackState(String key, boolean state, long value) {
    }

    // No-op.
    public static void trackEvent(String key, long state, boolean value) {
    }

    public static long getBuildSeed() {
        return -7109372728132946600L;
    }
}
