package app.upgrade;

/**
 * A published version of the app as the backend describes it: the APK URL (empty when there is
 * no newer version), the change notes, whether the update is forced (must == 1) and whether this
 * version is to be skipped (ignore == 1).
 */
public class UpgradeInfo {
    private String apk;
    private String content;
    private int must;
    private int ignore;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getMust() {
        return must;
    }

    public int getIgnore() {
        return ignore;
    }
}
