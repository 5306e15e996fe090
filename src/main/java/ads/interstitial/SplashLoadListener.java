/*
 * Receives the load outcome of one QfqSplashAd request and holds the ad, the container and the
 * banner listener, which the download, interaction and error helpers read back. A loaded ad
 * replaces the container's contents with its splash view and gets download and interaction
 * listeners bound to this object. Errors, timeouts and a null ad are reported and passed on as
 * code 2100 with the ad's tag.
 */
package ads.interstitial;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.ads3.BannerAdManager;

public class SplashLoadListener implements TTAdNative.SplashAdListener {
    public final BannerAdManager.BannerAdListener bannerListener;
    public final ViewGroup group;
    public final QfqSplashAd splashAd;

    public SplashLoadListener(QfqSplashAd splashAd2, ViewGroup viewGroup, BannerAdManager.BannerAdListener bannerAdListener){
        this.splashAd = splashAd2;
        this.group = viewGroup;
        this.bannerListener = bannerAdListener;
    }

    @Override
    public void onError(int i, String str) {
        this.splashAd.reportEvent("QFQSplashAd", "onError", str);
        getStageCode("tveq", 7209042589593747289L, false, 828895253730469434L);
        // The error is delivered through the container's post, so it runs later on the view's
        // message queue. Timeouts and null ads are delivered directly instead.
        this.group.post(new ErrorReportRunnable(this, str));
    }

    @Override
    public void onTimeout() {
        getSplashKey(true, 0.7957182132350242d, false);
        this.splashAd.reportEvent("QFQSplashAd", "onError", "csj启动图广告加载超时");
        this.bannerListener.onError(2100, "csj启动图广告加载超时", this.splashAd.getTag());
    }

    @Override
    public void onSplashAdLoad(TTSplashAd tTSplashAd) {
        // A null ad is reported as an error, and nothing is added to the container.
        if (tTSplashAd == null) {
            getStageCode("lat", -4394603604646095885L, true, -6135036276911899630L);
            this.splashAd.reportEvent("QFQSplashAd", "onError", "广告为空");
            this.bannerListener.onError(2100, "启动图异常", this.splashAd.getTag());
            return;
        }
        // The container is cleared first so that the splash view is its only child.
        this.group.removeAllViews();
        getStageCode("rkvtbqro", 2314615582286172140L, true, -7745515996071213429L);
        this.group.addView(tTSplashAd.getSplashView());
        getStageCode("qdipgwvywn", 3722985931690736966L, false, -6326643740011995565L);
        // Both helper listeners get this object, through which they reach the ad and the banner
        // listener.
        tTSplashAd.setDownloadListener(new DownloadStatusListener(this));
        getSplashKey(true, 0.25809732813917563, true);
        tTSplashAd.setSplashInteractionListener(new SplashInteractionListener(this));
        getSplashKey(true, 0.8302082249217001d, false);
    }

    public static String getSplashKey(boolean z, double d, boolean z2) {
        return "kqq";
    }

    public static int getStageCode(String str, long j, boolean z, long j2) {
        return 1848500692;
    }
}
