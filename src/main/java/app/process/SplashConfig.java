package app.process;

import sdk.core.common.launch.SplashActivity;

/**
 * Settings of the launch and background splash. Saved and read as JSON (Gson), so it holds plain
 * fields only; the splash screen is kept by class name.
 */
public class SplashConfig {
    /** Loading text; takes the progress (%d) and writes %% for the percent sign. */
    private String loadSplashTips;
    /** Retry text; takes the retry count and the progress. */
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String storagePermissionTips;
    private String phonePermissionTips;
    /** Time allowed to load the splash ad, in ms; 0 keeps the built-in time. */
    private long loadSplashTimeout;
    /** Time in the background after which a splash is shown again, in ms, until the remote config sets it. */
    private long maxTimeout = 5 * 60 * 1000;
    private boolean supportTimeoutStarted = true;
    private boolean shouldCache = true;
    private String splashActivity = SplashActivity.class.getName();

    public SplashConfig() {
    }

    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public Class<?> getSplashActivity() {
        try {
            return Class.forName(splashActivity);
        } catch (ClassNotFoundException e) {
            return SplashActivity.class;
        }
    }
}
