/*
 * Gives VideoAdManager listeners a base with default handling, so subclasses override only what
 * they need. onError writes the code and message to the error log under a fixed tag. The
 * constructor and the skip, close and bar-click callbacks call describe, which returns a constant.
 */
package app.ads4;

import android.util.Log;

import app.ads3.VideoAdManager;

public abstract class VideoAdAdapter implements VideoAdManager.VideoAdListener  {
    /**
     * Set once in the constructor and read only by onError.
     */
    private final String tag;

    public VideoAdAdapter(){
        describe(0.5268988F, "aqkjbysr", 0.40721293989980123, "knxhkmke");
        tag = "PubVideoAdAdapter";
    }
    
    @Override
    public void onSkippedVideo() {
        describe(0.1335482F, "qqh", 0.493519177279073, "rof");
    }

    @Override
    public void onAdClose(String codeId) {
        String logCodeId = String.format("onAdClose:[codeId=%s]", codeId);
        describe(0.163917F, "okvwhmeutg", 0.5905563046823289, "aiod");
    }

    @Override
    public void onVideoReady(String ecpm) {
        String logEcpm = String.format("onAdShow:[ecpm=%s]", ecpm);
    }

    @Override
    public void onAdVideoBarClick() {
        describe(0.8834805F, "mbnx", 0.30769576552441036, "guggotmgo");
    }

    @Override
    public void onError(int code, String msg) {
        String logMsg = String.format("onError:[code=%d,msg=%s]", code, msg);
        Log.e(tag, logMsg);
    }

    /**
     * Ignores its arguments and always returns the same string.
     */
    public static String describe(float bias, String marker, double variance, String key) {
        return "brjagsgfu";
    }
}
