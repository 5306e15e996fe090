/*
 * Public-field data holder for one ad, with a nested AppInfo carrying the advertised app's
 * download details; toString formats both into one line.
 */
package ads.config.model;

import androidx.annotation.NonNull;

/**
 * 广告bean
 */
public class AdItem {
    public AppInfo app;
    public String imageUrl;
    public String source;
    public String targetUrl;
    public String title;
    public String adTag;

    public static class AppInfo {
        public String appDownloadUrl;
        public String appDeveloperName;
        public String appName;
        public String appVersion;
        public String appPackageName;
    }

    @Override
    @NonNull
    public String toString() {
        // Reads app's fields directly, so app must be non-null before this is called.
        return String.format("appName:%s appVersion:%s downUrl:%s packageName:%s title:%s adTag:%s",
                app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title,adTag);
    }

}
