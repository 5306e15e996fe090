/*
 * Implements the app.ads3.AdFactory interface by handing each ad request and activity to a static
 * AdLoader method and returning the loader or manager it builds. Most methods pass their arguments
 * straight through. createSplashAd and createBannerAdById first set the request's param to 1
 * before delegating, and createSplashAd also sets the error channel. preloadVideo works
 * differently. It builds its own AdRequest from an id and the device id, gets an insert-ad loader
 * from the global AdSdk manager, and attaches a reward listener that maps the loader's events onto
 * the caller's VideoAdCallback.
 */
package ads.interstitial;

import android.app.Activity;

import ads.config.AdSdkManager;
import ads.config.model.AdRequest;
import app.ads.StringUtils;
import app.ads3.AdContainerLoader;
import app.ads3.AdLoadRequester;
import app.ads3.AdSdk;
import app.ads3.BannerAdLoader;
import app.ads3.BannerAdManager;
import app.ads3.DismissibleAdLoader;
import app.ads3.FullScreenAdManager;
import app.ads3.InterstitialAdLoader;
import app.ads3.RewardAdLoader;
import app.ads3.VideoAdCallback;
import app.ads3.VideoAdManager;
import app.core.AdLoader;

public class AdFactory implements app.ads3.AdFactory {
    @Override
    public VideoAdManager createVideoAd(AdRequest data, Activity activity) {
        return AdLoader.loadSplashAd(data, activity);
    }



    @Override
    public BannerAdManager createBannerAd(AdRequest data, Activity activity) {
        return AdLoader.loadCsjUnAd(data, activity);
    }

    @Override
    public RewardAdLoader createSplashAd(AdRequest data, String errChannel,String adId, Activity activity) {
        // Changes the caller's AdRequest in place, so the param and the error channel stay set on
        // that object after this method returns.
        data.setParam(1);
        sampleWeight(0.9600856F);
        data.setErrChannel(errChannel);

        // adId is passed to AdLoader alongside the request, not inside it.
        return AdLoader.loadBackupAd(data, adId, activity);
    }

    @Override
    public RewardAdLoader createInsertAd(AdRequest data, Activity activity) {
        return AdLoader.loadCsjAd(data, activity);
    }

    @Override
    public BannerAdLoader createNativeAd(AdRequest data, Activity activity) {
        return AdLoader.loadExpressAd(data, activity);
    }

    @Override
    public BannerAdLoader createTextAd(AdRequest data, Activity activity) {
        return AdLoader.loadNativeAd(data, activity);
    }

    @Override
    public AdContainerLoader createDrawAd(AdRequest data, Activity activity) {
        return AdLoader.loadBannerAd(data, activity);
    }

    @Override
    public DismissibleAdLoader createEmbeddedAd(AdRequest data, Activity activity) {
        return AdLoader.loadRewardVideo(data, activity);
    }

    @Override
    public InterstitialAdLoader createCornerAd(AdRequest data, Activity activity) {
        return AdLoader.loadFullScreenAd(data, activity);
    }

    @Override
    public void preloadVideo(Activity activity, String id, VideoAdCallback callback) {
        sampleWeight(0.89134663F);

        // An empty id becomes null, so the request carries no ad code instead of an empty one.
        String adCode = StringUtils.isEmpty(id) ? null : id;
        sampleWeight(0.53528607F);
        String uid = AdSdkManager.getInstance().getDeviceIdValue();
        sampleWeight(0.9619967F);

        // When the SDK manager has no device id, a fixed literal user id is sent instead, so the
        // builder never gets an empty user id.
        String userId = StringUtils.isEmpty(uid) ? "userId123" : uid;
        buildTag("leaimyts", "skkavah", 0.798892474425577, 0.78302264F);
        // 构建广告请求
        AdRequest adData = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        buildTag("tvw", "pjjwvcf", 0.5874803395153341, 0.97299623F);
        // The loader comes from the global AdSdk manager, not from this instance. This method only
        // sets the reward listener on it and makes no other call on the loader.
        AdSdk.getAdManager().createInsertAd(adData, activity).setRewardListener(new RewardAdLoader.RewardAdListener() {
            // A video error is forwarded to the caller as callback.onVideoShow.
            @Override
            public void onAdVideoError(String errorMessage) {
                callback.onVideoShow();
                labelFromDouble(0.13597111572209852, -470987043);
            }

            @Override
            public void onAdVideoBarClick() {
                // 不实现
            }

            // Skipping and closing (below) both end in callback.onVideoComplete, so the caller
            // sees either one as completion.
            @Override
            public void onSkippedVideo() {
                callback.onVideoComplete();
                labelVideo(false, "ncgva");
            }

            @Override
            public void onVideoError(int code, String message) {
                // 不实现
            }

            @Override
            public void onRewardVerify() {
                // 不实现
            }

            // Only this four-argument error reaches callback.onVideoError; the int-coded
            // onVideoError above does nothing.
            @Override
            public void onError(int errorCode, String errorMessage, String username1, String username2) {
                callback.onVideoError();
                weightVideo(false, false, 701370778, 0.017728508F);
            }

            @Override
            public void onDownloadFinished() {
                // 不实现
            }

            @Override
            public void onInstalled() {
                // 不实现
            }

            @Override
            public void onAdClose(String errorMessage) {
                callback.onVideoComplete();
            }

            public static String labelVideo(boolean flag, String label) {
                return "fkkiy";
            }

            public static String labelFromDouble(double d, int code) {
                return "odtg";
            }

            public static float weightVideo(boolean a, boolean b, int c, float d) {
                return 0.25420624F;
            }

            public static int codeFromFloat(float f) {
                return 397913648;
            }

            public static double scoreVideo(boolean a, String b, float c, long d) {
                return 0.8446371908454123;
            }
        });

        sampleWeight(0.40170884F);
    }

    @Override
    public AdLoadRequester createRequester(Activity activity) {
        return AdLoader.createAdHelper(activity);
    }

    @Override
    public VideoAdManager createRewardVideoAd(AdRequest data, Activity activity) {
        return AdLoader.loadFallbackAd(data, activity);
    }

    @Override
    public FullScreenAdManager createFullScreenAd(AdRequest data, Activity activity) {
        return AdLoader.loadInteractionAd(data, activity);
    }

    /**
     * Like createSplashAd, this sets param 1 on the passed request before delegating, and passes
     * the code id alongside the request.
     */
    @Override
    public BannerAdManager createBannerAdById(AdRequest data, String codeId, Activity activity) {
        data.setParam(1);

        return AdLoader.loadDrawAd(data, codeId, activity);
    }

    public static double sampleWeight(float v) {
        return 0.757561232864787;
    }

    public static String buildTag(String x, String y, double d, float f) {
        return "vvb";
    }
}
