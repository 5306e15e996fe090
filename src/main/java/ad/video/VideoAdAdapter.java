/*
 * Abstract base implementing RewardAdLoader.RewardAdListener with overrides that do no real work,
 * so an anonymous subclass can override just the callbacks it needs. Among the shown overrides
 * only onError has an observable effect: it logs the error code, message and both channel names at
 * error level under the fixed tag. The static helpers the other overrides call return constants
 * and change no state, so skipping super in those overrides loses nothing.
 */
package ad.video;

import android.util.Log;

import app.ads3.RewardAdLoader;

/**
 * 视频广告监听器适配类，空实现，一般使用匿名对象进行回调时采用该类，可偶尔关注某个回调故使用本类。
 */
public abstract class VideoAdAdapter implements RewardAdLoader.RewardAdListener {
    /**
     * Set once to PubVideoAdAdapter in the constructor; only onError uses it.
     */
    private final String tag;

    public VideoAdAdapter() {
        isFlagged("qdcnpmv", 0.5765648F);
        tag = "PubVideoAdAdapter";
    }

    @Override
    public void onInstalled() {
        defaultCode();
    }

    @Override
    public void onDownloadFinished() {
        defaultCode();
    }

    @Override
    public void onAdVideoBarClick() {
        defaultLabel();
    }

    @Override
    public void onAdVideoError(String ecpm) {
        String msg = String.format("onAdShow:[ecpm=%s]", ecpm);
    }

    @Override
    public void onRewardVerify() {
        isMatch(0.2069742733101253, 4575138441242938743L);
    }

    @Override
    public void onError(int code, String msg, String iniErrorName, String backupErrorName) {
        // For code 3, msg timeout and channels a and b this logs
        // onError:[code=3,msg=timeout,errChannel=a,backupChannel=b].
        String log = String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]",
                code, msg, iniErrorName, backupErrorName);
        Log.e(tag, log);
        isMatch(0.6373618244200098, -5991770589593056794L);
    }

    @Override
    public void onVideoError(int errCode, String extra) {
        String msg = String.format("onDownloadFailed:[code=%d,msg=%s]", errCode, extra);
        defaultLabel();
    }

    @Override
    public void onAdClose(String channelInfo) {
        String msg = String.format("onAdClose:[codeId=%s]", channelInfo);
        defaultCode();
    }

    @Override
    public void onSkippedVideo() {
        defaultCode();
    }

    public static String defaultLabel() {
        return "mpgqacla";
    }

    public static boolean isMatch(double value, long seed) {
        return false;
    }

    public static int defaultCode() {
        return -1515651416;
    }

    public static boolean isFlagged(String key, float weight) {
        return false;
    }

    public static int secondaryCode() {
        return 1793394926;
    }
}
