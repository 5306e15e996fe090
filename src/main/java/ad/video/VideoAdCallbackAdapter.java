/*
 * Abstract base implementing VideoAdManager.VideoAdListener with do-nothing overrides, letting an
 * anonymous subclass override just the callbacks it needs. Only onError has an observable effect,
 * logging the error code and extra text at error level under the tag PubVideoAdAdapter; the other
 * overrides only build strings or call static helpers that return constants or do nothing.
 */
package ad.video;

import android.util.Log;

import app.ads3.VideoAdManager;

/**
 * 视频广告监听器适配类，空实现，一般使用匿名对象进行回调时采用该类，可偶尔关注某个回调故使用本类。
 */
public abstract class VideoAdCallbackAdapter implements VideoAdManager.VideoAdListener {
    private final String tag;

    public VideoAdCallbackAdapter() {
        seedValue(1309275602689717108L);
        tag = "PubVideoAdAdapter";
    }

    @Override
    public void onVideoReady(String ecpm) {
        String msg = String.format("onAdShow:[ecpm=%s]", ecpm);
    }

    @Override
    public void onAdVideoBarClick() {
        seedValue(2618624490065213039L);
    }

    @Override
    public void onError(int errCode, String extra) {
        // For errCode 7 and extra timeout the logged text is onError:[code=7,msg=timeout].
        String msg = String.format("onError:[code=%d,msg=%s]", errCode, extra);
        Log.e(tag, msg);
        computeFactor(-4724655152930905942L, "kirosti", -3267305858145906779L, false);
    }

    @Override
    public void onAdClose(String ecpm) {
        String msg = String.format("onAdClose:[codeId=%s]", ecpm);
        computeFactor(-1682247875634282280L, "wtkjarmb", 1327324565628169072L, true);
    }

    @Override
    public void onSkippedVideo() {
        idle();
    }

    public static long seedValue(long seed) {
        return 6458226936999591597L;
    }

    public static void idle() {
    }

    public static double computeFactor(long first, String key, long second, boolean flag) {
        return 0.6085647185409382;
    }

    public static float computeBlend(float value, boolean first, double weight, boolean second) {
        return 0.23715222F;
    }
}
