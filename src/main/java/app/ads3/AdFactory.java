/*
 * Builds each kind of ad object from an AdRequest and the hosting Activity. Splash and insert ads
 * give reward loaders, embedded gives a dismissible loader, text and native give banner loaders,
 * corner gives an interstitial loader and draw gives a container loader. Banner, reward-video,
 * full-screen and video ads come back as managers, createRequester gives a slot-based requester,
 * and preloadVideo reports through a VideoAdCallback.
 */
package app.ads3;

import android.app.Activity;

import ads.config.model.AdRequest;

public interface AdFactory {

    RewardAdLoader createSplashAd(AdRequest adRequest,
            String placement,
            String scene,
            Activity activity);

    RewardAdLoader createInsertAd(AdRequest adRequest,
            Activity activity);

    DismissibleAdLoader createEmbeddedAd(AdRequest adRequest,
            Activity activity);

    BannerAdLoader createTextAd(AdRequest adRequest, Activity activity);

    BannerAdLoader createNativeAd(AdRequest adRequest, Activity activity);

    InterstitialAdLoader createCornerAd(AdRequest adRequest, Activity activity);

    AdContainerLoader createDrawAd(AdRequest adRequest, Activity activity);

    AdLoadRequester createRequester(Activity activity);

    BannerAdManager createBannerAd(AdRequest adRequest,
            Activity activity);


    /**
     * Like createBannerAd, but the slot id is passed explicitly alongside the request.
     */
    BannerAdManager createBannerAdById(AdRequest adRequest, String adSlotId,
            Activity activity);

    VideoAdManager createRewardVideoAd(AdRequest adRequest, Activity activity);

  
    FullScreenAdManager createFullScreenAd(AdRequest adRequest, Activity activity);

    VideoAdManager createVideoAd(AdRequest adRequest, Activity activity);


    void preloadVideo(Activity activity, String adSlotId, VideoAdCallback callback);
}
