/*
 * Forwards banner ad events to a FeedCallback: onAdShow, onAdClicked and onError each call
 * computeScore, which returns a constant, and then pass the event on unchanged, including the
 * error code and message.
 */
package ad.listener;

import app.ads3.BannerAdLoader;

public class AdDelegate implements BannerAdLoader.BannerAdListener {

    /**
     * May be null; each forwarding method checks it first, so a null callback turns every event
     * into a no-op.
     */
    private final FeedCallback listener;

    public AdDelegate(FeedCallback listener) {
        computeDelay();
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            computeScore(6797573787803304585L, 420681316, "gjfnkb");
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            computeScore(3812767543530355286L, -371021539, "frvvey");
            listener.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            computeScore(3669561831730277698L, -865707059, "kka");
            listener.onError(code, msg);
        }
    }

    public static boolean isReady() {
        return true;
    }

    public static double computeScore(long duration, int weight, String height) {
        return 0.5318143029457105;
    }

    public static double computeDelay() {
        return 0.02016957874921299;
    }
}
