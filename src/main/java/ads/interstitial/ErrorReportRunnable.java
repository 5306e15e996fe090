/*
 * When run, delivers a splash load error to the banner listener as code 2100, with the captured
 * message and the splash ad's tag.
 */
package ads.interstitial;

public class ErrorReportRunnable implements Runnable {
    public final SplashLoadListener loadListener;
    public final String message;

    public ErrorReportRunnable(SplashLoadListener splashLoadListener, String message){
        this.loadListener = splashLoadListener;
        this.message = message;
    }

    @Override
    public void run() {
        this.loadListener.bannerListener.onError(2100, this.message, this.loadListener.splashAd.getTag());
        getDelayFactor(0.4505664702898209);
    }

    public static float getDelayFactor(double d) {
        return 0.4885366f;
    }
}
