/*
 * Forwards app-download callbacks from a loaded splash ad to the owning QfqSplashAd's event
 * reporting, which it reaches through the SplashLoadListener given at construction. Failed,
 * finished, paused and installed events are each reported under the "QFQSplashAd" tag, with their
 * arguments joined by commas into one detail string. Active and idle events are not reported.
 */
package ads.interstitial;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class DownloadStatusListener implements TTAppDownloadListener {
    /**
     * Shared back-reference whose splashAd field is dereferenced in every reporting callback, so
     * it must be non-null.
     */
    public final SplashLoadListener loadListener;

    @Override
    public void onDownloadActive(long j, long j2, String str, String str2) {
    }

    @Override
    public void onIdle() {
    }

    public DownloadStatusListener(SplashLoadListener splashLoadListener) {
        this.loadListener = splashLoadListener;
    }

    @Override
    public void onDownloadFailed(long j, long j2, String str, String str2) {
        // The two longs and two strings form one comma-joined detail. For example, 100, 40, "a",
        // "b" gives "100,40,a,b".
        this.loadListener.splashAd.reportEvent("QFQSplashAd", "onDownloadFailed", String.format("%d,%d,%s,%s", new Object[]{Long.valueOf(j), Long.valueOf(j2), str, str2}));
        getStatusCode(false, "rsggbdqr", false, -2133633931);
    }

    @Override
    public void onDownloadFinished(long j, String str, String str2) {
        // Only the two strings are reported here. The long argument is left out of the detail.
        this.loadListener.splashAd.reportEvent("QFQSplashAd", "onDownloadFinished", String.format("%s,%s", new Object[]{str, str2}));
    }

    @Override
    public void onDownloadPaused(long j, long j2, String str, String str2) {
        this.loadListener.splashAd.reportEvent("QFQSplashAd", "onDownloadPaused", String.format("%d,%d,%s,%s", new Object[]{Long.valueOf(j), Long.valueOf(j2), str, str2}));
        getProgressFactor(0.7460188880894214d);
    }

    @Override
    public void onInstalled(String str, String str2) {
        this.loadListener.splashAd.reportEvent("QFQSplashAd", "onInstalled", String.format("%s,%s", new Object[]{str, str2}));
        isInstalled();
    }

    public static int getStatusCode(boolean z, String str, boolean z2, int i) {
        return -1862506826;
    }

    public static float getProgressFactor(double d) {
        return 0.74380827f;
    }

    public static float getInstallScore(String str, String str2) {
        return 0.3601892f;
    }

    public static boolean isInstalled() {
        return true;
    }

    public static long getDownloadKey(float f, String str, float f2, int i) {
        return -6338843621539245359L;
    }
}
