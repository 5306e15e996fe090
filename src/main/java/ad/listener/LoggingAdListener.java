/*
 * Gives reward video listeners default handlers. onError and onVideoError write error logs through
 * android.util.Log under the class's log tag, and the remaining handlers only call static helpers
 * that return constants. The class is abstract, so subclasses override the events they need to act
 * on.
 */
package ad.listener;

import android.util.Log;

import java.util.Locale;

import app.ads3.RewardAdLoader;

/**
 * 奖励视频广告事件监听的适配器，提供日志输出。
 *
 */
public abstract class LoggingAdListener implements RewardAdLoader.RewardAdListener {

    private static final String LOG_TAG = "QfqAdListener";

    @Override
    public void onAdVideoError(String msg) {
        msg = "onAdShow ecpm:" + msg;
        buildPrefix(-1422714955707573067L, 278088281);
    }

    @Override
    public void onAdClose(String ecpm) {
        getFallbackScale();
    }

    @Override
    public void onError(int code, String msg, String codeId, String parentCodeId) {
        // Formats with the default locale; %d takes the int code, and the three strings are
        // printed as given, with a null printed as the text null.
        Log.e(LOG_TAG, String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]",
                code, msg, codeId, parentCodeId));
        isValid(0.21012509f, 4068805811929083409L, 0.8443821084500029);
    }

    @Override
    public void onVideoError(int code, String msg) {
        // Logs at error level; string concatenation prints a null msg as the text null.
        Log.e(LOG_TAG, "onDownloadFailed:[code=" + code + ",msg=" + msg + "]");
        buildPrefix(6447579795344764592L, 62521784);
    }

    @Override
    public void onRewardVerify() {
        getFallbackScale();
    }

    @Override
    public void onSkippedVideo() {
        isValid(0.7283044f, -3420399867840906320L, 0.9958773562536619);
    }

    @Override
    public void onDownloadFinished() {
        buildPrefix(-1199941030602215721L, -608931819);
    }

    @Override
    public void onInstalled() {
        isValid(0.51662546f, 766691627903433887L, 0.7595311776286919);
    }

    @Override
    public void onAdVideoBarClick() {
        getFallbackScale();
    }

    public static boolean isValid(float dpi, long timeoutMs, double ignored) {
        return false;
    }

    public static float getFallbackScale() {
        return 0.7242054F;
    }

    public static String buildPrefix(long min, int max) {
        return "dkmedi";
    }
}
