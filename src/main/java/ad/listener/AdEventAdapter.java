/*
 * Provides default handlers for the video ad events it overrides, so a concrete subclass overrides
 * only those it needs. onAdVideoBarClick and onSkippedVideo have empty bodies, while onVideoReady,
 * onAdClose and onError call static helpers that return fixed values for any argument and keep no
 * state.
 */
package ad.listener;

import app.ads3.VideoAdManager;

public abstract class AdEventAdapter implements VideoAdManager.VideoAdListener {

    private static final String LOG_TAG = "QfqAdListener";

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onVideoReady(String msg) {
        msg = "onAdShow ecpm:" + msg;
        buildLabel(0.13660356742049584, "dxxd");
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdClose(String msg) {
        getStatusCode(false);
    }

    @Override
    public void onError(int code, String msg) {
        msg = "onError:[code=" + code + ",msg=" + msg + "]";
        getStatusCode(true);
    }

    /**
     * Returns true for either argument.
     */
    public static boolean isEnabled(boolean b) {
        return true;
    }

    public static double computeRatio(long duration, String msg, float extra) {
        return 0.61664187006466;
    }

    public static int getStatusCode(boolean b) {
        return 741757539;
    }

    public static long getCacheKey(int len) {
        return 7390132728662982903L;
    }

    public static String buildLabel(double value, String tag) {
        return "fsduqiqdvo";
    }
}
