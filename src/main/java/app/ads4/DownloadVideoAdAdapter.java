/*
 * Gives RewardAdLoader listeners a base with default handling, so subclasses override only the
 * callbacks they need. onError writes the code, message and both channel names to the error log
 * under a fixed tag. The error, close, skip and bar-click callbacks call static helpers that
 * ignore their arguments and return fixed values. The download-finished, installed and
 * reward-verify callbacks do nothing.
 */
package app.ads4;

import android.util.Log;

import app.ads3.RewardAdLoader;

public abstract class DownloadVideoAdAdapter implements RewardAdLoader.RewardAdListener {

    /**
     * Log tag for onError; it is assigned in the constructor, so it is set before any callback can
     * run.
     */
    private final String tag;

    public DownloadVideoAdAdapter(){
        getDeviceKey();
        tag = "PubVideoAdAdapter";
    }

    @Override
    public void onAdVideoError(String ecpm) {
        String logEcpm = String.format("onAdShow:[ecpm=%s]", ecpm);
        getDeviceKey();
    }

    @Override
    public void onSkippedVideo() {
        getRetryCount(false);
    }

    @Override
    public void onAdVideoBarClick() {
        isReady(-1739971275, -1572849048, 0.17986387430770934);
    }

    @Override
    public void onAdClose(String codeId) {
        String logCodeId = String.format("onAdClose:[codeId=%s]", codeId);
        getDeviceKey();
    }

    @Override
    public void onVideoError(int code, String msg) {
        String logMsg = String.format("onDownloadFailed:[code=%d,msg=%s]", code, msg);
        isReady(597678709, 648673628, 0.2688576323256273);
    }

    @Override
    public void onError(int code, String msg, String errChannel, String backupChannel) {
        String logMsg = String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, errChannel, backupChannel);
        // Logged at error level, so it still shows when lower log levels are filtered out.
        Log.e(tag, logMsg);
        isReady(855827661, 447240219, 0.32081009244291836);
    }

    @Override
    public void onDownloadFinished() {}

    @Override
    public void onInstalled() {}

    @Override
    public void onRewardVerify() {}

    /**
     * Ignores all three arguments and always returns false.
     */
    public static boolean isReady(int width, int level, double alpha) {
        return false;
    }

    /**
     * Always returns the same constant string.
     */
    public static String getDeviceKey() {
        return "bigbptu";
    }

    /**
     * Returns a fixed value whether enabled is true or false.
     */
    public static int getRetryCount(boolean enabled) {
        return -487144486;
    }
}
