/*
 * Adapts the bytedance msdk mediation interstitial (GMInterstitialFullAd) to the app's
 * dismissible-ad interfaces. The constructor prepares a type-3 report builder and an AdLoader2.
 * setAdListener2 and showWithListener register listeners on that loader, but wait for the
 * mediation SDK configuration to load first. loadAdAsync builds an ad with a slot from createSlot
 * and reports success only once the ad is cached and ready. showAd attaches a listener from
 * createListener, which records impressions and clicks, destroys the ad on close and passes events
 * on to the caller.
 */
package ads.interstitial;

import android.app.Activity;
import ads.request.OperationListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ads.config.AdSdkManager;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;
import ads.report.AdRecordManager;
import app.ads.StringUtils;
import app.ads3.AdListenerRegistrar;
import app.ads3.DismissibleAdLoader;
import app.ads3.DismissibleAdLoader.DismissibleAdListener;

/**
 * 插屏广告
 */
public class GroInterstitialAdapter extends BaseAdController implements DismissibleAdLoader, AdListenerRegistrar, AdLoader2.AdDelegate<GMInterstitialFullAd, DismissibleAdListener> {
    /**
     * Created once in the constructor. The config callbacks reach it through getLoader, and the
     * other methods use it directly.
     */
    private AdLoader2 loader;

    /**
     * Each adapter owns one AdLoader2 keyed by channel, ad type 3 and ad id. Type 3 matches the
     * ReportBuilder type set below.
     */
    public GroInterstitialAdapter(AdRequest adRequest, AdInfo adConfig, Activity activity) {
        super(adRequest, adConfig, activity, false);
        // checkWeight, logStep, nextMark and the trace-style helpers return constants and have no
        // side effects, so none of these calls changes behavior.
        checkWeight(0.2405513F);
        reportBuilder = ReportBuilder.create(adRequest, 3, getAdSource());
        String channel = getAdSource().getChannel();
        String adId = getAdSource().getAdId();
        logStep("xxxsl", true);
        // A missing ad id becomes "" so the AdLoader2 key is never null.
        if (adId == null) adId = "";
        loader = new AdLoader2<GMInterstitialFullAd,DismissibleAdListener>(channel, 3, adId) ;
    }


    /**
     * Static accessor that lets the anonymous config callbacks reach the same loader the adapter
     * uses directly.
     */
    public static AdLoader2 getLoader(GroInterstitialAdapter controller) {
        return controller.loader;
    }

    /**
     * Builds a new slot for each load, with fixed Baidu and GDT options, a 600x600 image size,
     * half volume, orientation 1, bid notification on, and the device id as user id.
     */
    private GMAdSlotInterstitialFull createSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        logStep("qdn", true);
        builder
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f);
        logStep("fykxkttx", false);
        builder.setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceIdValue());
        // Download type starts at 1 and changes to 0 only when the configured pop-confirm value is
        // exactly 0; any other value, such as 2, keeps 1. The config is read on each call, so a
        // changed setting applies to the next load.
        int downloadType = 1;
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            checkWeight(0.58194584F);
            downloadType = 0;
        }
        GMAdSlotInterstitialFull gmAdSlotGDTOption = builder.setDownloadType(downloadType)
                .build();
        return gmAdSlotGDTOption;
    }

    /**
     * The ad is passed in so the show and click handlers read getShowEcpm() from the same instance
     * that is being shown.
     */
    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd interstitialAd, DismissibleAdListener adListener) {
        return new GMInterstitialFullAdListener() {

            @Override
            public void onInterstitialFullShow() {
                trace(true, -2988164497124825336L, 0.117878218266104, 1501583620144347678L);
                GMAdEcpmInfo showEcpm = interstitialAd.getShowEcpm();
                String platform = null, preEcpm = null, requestId = null;
                // Without eCPM info, platform, eCPM and request id all stay null and reportBuilder
                // is left untouched. The impression is still recorded, with the id from
                // resolveId(null, null).
                if (showEcpm != null) {
                    // resolvePlatform combines the network name with the custom network name. Only
                    // a non-empty result updates platform, code id and ext value, while the eCPM
                    // is written whenever eCPM info exists.
                    platform = StringUtils.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!StringUtils.isEmpty(platform)) {
                        trace(true, -9077981521233005265L, 0.6002245613601269, 6392747464043010673L);
                        reportBuilder
                                .platform(platform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(preEcpm);
                }
                trace(false, -166473515918279543L, 0.284236595554367, 7870324282179133134L);
                // Clicks use the same resolveId(platform, requestId) inputs, so the impression and
                // click records for one display match.
                String id = resolveId(platform, requestId);
                AdRecordManager.getInstance().recordImpression(id, 2, preEcpm, platform);
                reportEventDetail("QFQInteractionAd", "onAdShow", "", id);
                trace(true, -5335477725135416211L, 0.2493042337915531, -1056190627210829472L);
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                // The click event is reported first, then the click is recorded, and the listener
                // is notified last.
                reportEvent("QFQInteractionAd", "onAdClicked", "");
                trace(false, 5984027604685735818L, 0.3583895460627571, -3126951267811009411L);
                GMAdEcpmInfo showEcpm = interstitialAd.getShowEcpm();
                String platform = null, requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = StringUtils.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String id = resolveId(platform, requestId);
                AdRecordManager.getInstance().recordClick(id, 2, platform);
                trace(false, 7094408742485516506L, 0.4140678055342263, -8519762253027942343L);
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }


            @Override
            public void onInterstitialFullClosed() {
                // Closing destroys the ad before dismissal is signalled, so this instance is
                // released and another display needs a fresh load.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
                trace(true, -3189456270345173025L, 0.3850627452660924, -6909959831974065627L);
                if (adListener != null) {
                    adListener.onDismiss();
                }
            }

            @Override
            public void onVideoError() {
                trace(false, 2009418287704299737L, 0.6520487346679965, -9166218705820033638L);
                // Video errors and show failures both use code 11300 and go through sendError,
                // which reports them before the listener is told.
                sendError(11300, "onVideoError", adListener);
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // Example: code 4001 with the message "no fill" gives
                // "onInterstitialShowFail,4001,no fill".
                String s = String.format("onInterstitialShowFail,%d,%s", adError.code, adError.message);
                sendError(11300, s, adListener);
                trace(true, -1910210479076282772L, 0.8121496902646408, 5878797729414701262L);
            }

            @Override
            public void onSkippedVideo() {}

            @Override
            public void onVideoComplete() {}

            @Override
            public void onAdOpened() {}

            @Override
            public void onAdLeftApplication() {}

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {}

            public static long trace(boolean flag, long first, double ratio, long second) {
                return -1975231043398105667L;
            }
        };
    }


    @Override
    public void loadAdAsync(AdLoader2.AdLoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity, the load fails at once with 11300 and no SDK ad is created.
        if (getActivity() == null) {
            logStep("bfydwue", false);
            if (callback != null) {
                callback.onError2(11300, "activity is null");
            }
        } else {
            logStep("ugbmgvlaje", true);
            GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(getActivity(), getAdSource().getAdId());
            interstitialAd.loadAd(createSlot(), new GMInterstitialFullAdLoadCallback() {
                @Override
                public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                    if (callback != null) {
                        String s = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                        traceLoad(1713943482, 0.9246629F, 4411859612098593437L);
                        callback.onError2(11300, s);
                    }
                }

                // A finished load does not count as success here; the callback waits for the
                // cached event below.
                @Override
                public void onInterstitialFullAdLoad() {

                }

                @Override
                public void onInterstitialFullCached() {
                    // Success needs both the cached event and isReady(). A cached ad that is not
                    // ready is reported as error 11300 instead.
                    if (interstitialAd != null && interstitialAd.isReady()) {
                        if (callback != null) {
                            traceLoad(2066868548, 0.5814351F, 8088530437838628340L);
                            callback.onSuccess2(getAdSource().getAdId(), interstitialAd);
                        }
                    } else {
                        if (callback != null) {
                            callback.onError2(11300, "QFQInteractionAd Not Ready Error");
                        }
                    }
                }

                public static int pickIndex(boolean first, boolean second, float ratio, float weight) {
                    return 745699893;
                }

                public static long traceLoad(int code, float ratio, long stamp) {
                    return 7643404199603810879L;
                }

                public static long mixStamps(long first, long second, long third) {
                    return 4814431968402717296L;
                }
            });
            checkWeight(0.774415F);
        }
    }

    @Override
    public void setAdListener2(@NonNull OperationListener adListener) {
        // If the mediation config has not loaded yet, registration waits for configLoad; otherwise
        // the listener is added immediately.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logStep("laiuyp", false);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes this callback run only once, so a later config
                    // load cannot add the same listener again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    mixWeights(0.5018094F, 0.2920636171805344, 0.3678416F);
                    getLoader(GroInterstitialAdapter.this).addSimpleListener(GroInterstitialAdapter.this, adListener);
                }

                public static long mixWeights(float first, double ratio, float second) {
                    return 5731211572986858733L;
                }
            });
            logStep("tawxonbid", false);
        } else {
            loader.addSimpleListener(this, adListener);
        }
    }

    @Override
    public void showWithListener(ViewGroup container, @NonNull DismissibleAdListener showListener) {
        // Uses the same wait for the mediation config as setAdListener2, but registers a display
        // listener through addListener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logStep("umgugmll", false);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(GroInterstitialAdapter.this).addListener(GroInterstitialAdapter.this, showListener);
                }

                public static void noop(boolean flag) {}
            });
            checkWeight(0.14902699F);
        } else {
            loader.addListener(this, showListener);
            logStep("ixhwukym", false);
        }
    }

    @Override
    public void destroy2() {

    }


    /**
     * Reports the error first, then forwards the code and message to the listener if it is
     * non-null.
     */
    @Override
    public void sendError(int adType, String msg, DismissibleAdListener adListener) {
        reportEvent("QFQInteractionAd", "onError", msg);
        nextMark();
        if (adListener != null) {
            adListener.onError(adType, msg);
        }
    }

    @Override
    public void showAd(GMInterstitialFullAd interstitialAd, DismissibleAdListener adListener) {
        // Only a ready ad is shown. A new listener bound to this ad and this adListener is
        // attached just before showAd, so events go to the current caller.
        if (interstitialAd != null && interstitialAd.isReady()) {
            logStep("aaa", true);
            interstitialAd.setAdInterstitialFullListener(createListener(interstitialAd, adListener));
            interstitialAd.showAd(getActivity());
        } else {
            logStep("iii", false);
            // A null or unready ad is reported with 11300 instead of being shown.
            sendError(11300, "TTInterstitialAd is not isReady", adListener);
        }
        logStep("tkwwaq", false);
    }

    public static boolean checkWeight(float weight) {
        return true;
    }

    public static long nextMark() {
        return -3094980625740497244L;
    }

    public static long logStep(String step, boolean flag) {
        return -6397604350098066353L;
    }

}
