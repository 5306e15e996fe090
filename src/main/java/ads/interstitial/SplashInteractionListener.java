/*
 * Relays interaction events from a shown splash ad to the BannerAdListener held by the shared
 * SplashLoadListener, reporting each event under the splash tag first. Skip maps to onBannerShown
 * and time-over maps to onTimeout. The first show calls onBannerFailed(null, null) once, guarded
 * by the ad's shown flag.
 */
package ads.interstitial;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashLoadListener loadListener;

    public SplashInteractionListener(SplashLoadListener splashLoadListener){
        this.loadListener = splashLoadListener;
    }

    @Override
    public void onAdClicked(View view, int i) {
        // The SDK's int type is reported as decimal text. For example, 2 becomes "2".
        this.loadListener.splashAd.reportEvent("QFQSplashAd", "onAdClicked", i + "");
        getErrorCode();
        this.loadListener.bannerListener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int i) {
        this.loadListener.splashAd.reportEvent("QFQSplashAd", "onAdShow", i + "");
        getSkipRatio(7029567857714192449L, false);
        // The flag is checked and then set, so later onAdShow calls skip this notification.
        if (!QfqSplashAd.getShown(this.loadListener.splashAd)) {
            this.loadListener.bannerListener.onBannerFailed(null, null);
            QfqSplashAd.setShown(this.loadListener.splashAd, true);
        }
        getShowRatio();
        // Every show, not only the first, records the source channel with the value 1.
        this.loadListener.splashAd.recordChannel(this.loadListener.splashAd.getAdSource().getChannel(), 1);
    }

    @Override
    public void onAdSkip() {
        this.loadListener.splashAd.reportEvent("QFQSplashAd", "onAdSkip", "");
        getSkipRatio(4240962349566181231L, false);
        this.loadListener.bannerListener.onBannerShown();
    }

    @Override
    public void onAdTimeOver() {
        this.loadListener.splashAd.reportEvent("QFQSplashAd", "onAdTimeOver", "");
        getShowRatio();
        this.loadListener.bannerListener.onTimeout();
    }

    public static int getErrorCode() {
        return 262547832;
    }

    public static double getSkipRatio(long j, boolean z) {
        return 0.5268263805471538d;
    }

    public static float getShowRatio() {
        return 0.87989885f;
    }
}
