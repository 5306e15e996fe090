/*
 * Wraps a mediation SDK rewarded video ad so that a shared loader can fetch, cache and play it.
 * Callers register a reward listener through loadRewardVideo or setRewardListener, or an operation
 * listener through setAdListener2. Each of these waits for the SDK config to finish loading before
 * it hands this object and the listener to the loader. As the loader's delegate, the class builds
 * and loads the SDK ad in loadAdAsync and reports either the cached ad or an error back. It plays
 * a ready ad in showAd, and the playback listener reports impressions, clicks, rewards and errors,
 * forwards them to the caller and drives an optional on-screen reward hint.
 */
package ads.interstitial;

import android.app.Activity;
import ads.request.OperationListener;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import ads.config.AdSdkManager;
import ads.config.model.AdConfigResponse;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.AppConfig;
import ads.config.model.ReportBuilder;
import ads.report.AdRecordManager;

import app.ads.AdSelector;
import app.ads.RewardHintInjector;
import app.ads.StringUtils;

import app.ads3.AdListenerRegistrar;
import app.ads3.RewardAdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Mediation reward video ad. AdLoader2 does the loading through loadAdAsync, and showRewardAd plays
 * a cached ad and forwards its events.
 */
public class MediationRewardVideoAd extends BaseAdController implements RewardAdLoader,
        AdListenerRegistrar,
        AdLoader2.AdDelegate<GMRewardAd, RewardAdLoader.RewardAdListener> {

    /**
     * Generic loader keyed by the channel, type 4 and the ad unit id from the constructor; every
     * addListener call passes this object to it as the delegate.
     */
    private AdLoader2<GMRewardAd, RewardAdLoader.RewardAdListener> loader;
    /**
     * Optional hint overlay, created in showAd only when the template enables it; it stays null
     * otherwise, so every use is guarded.
     */
    private RewardHintInjector rewardTips;

    public MediationRewardVideoAd(AdRequest loadManger, AdInfo adData, String tag, Activity context) {
        super(loadManger, adData, tag, context, true);
        // Report builder shared by all later events; it uses the same type 4 as the loader and
        // AdSelector.incrementVideoCount.
        reportBuilder = ReportBuilder.create(loadManger, 4, getAdSource());

        String mediationAdId = getAdSource().getChannel();
        String adId = getAdSource().getAdId();
        // A null ad id becomes an empty string, so the loader never gets a null unit id.
        String adUnitId = adId == null ? "" : adId;
        loader = new AdLoader2<>(mediationAdId, 4, adUnitId);
    }

    /**
     * Static hook used by the load-failure callback to dismiss whatever the inherited listener is
     * showing.
     */
    public static void cancelLoad(MediationRewardVideoAd tTRewardVideoAdsAdapter) {
        tTRewardVideoAdsAdapter.releaseAdResources();
    }

    /**
     * listener here is the inherited field, not a reward listener, and it is null-checked before
     * dismiss.
     */
    private void releaseAdResources() {
        if (listener != null) {
            listener.dismiss();
        }
    }

    @Override
    public void loadRewardVideo(@NonNull RewardAdLoader.RewardAdListener rewardAdListener, boolean isLoad) {
        // The timeout is started first, so it also covers any wait for the SDK config below.
        startTimeout();
        // Until the SDK config has loaded, registration is deferred to a config callback; isLoad
        // is only consulted when the config has already loaded.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering inside the callback makes it fire once, so the listener is
                    // added to the loader only once per call.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.addListener(MediationRewardVideoAd.this, rewardAdListener);
                }
            });
        } else {
            // With isLoad false the loader is stopped before the listener is added;
            // setRewardListener always passes true.
            if (!isLoad) {
                loader.stop();
            }
            loader.addListener(MediationRewardVideoAd.this, rewardAdListener);
        }
    }

    /**
     * Called with a cached ad; any hint from an earlier show is detached and replaced, so only one
     * hint is attached at a time.
     */
    @Override
    public void showAd(GMRewardAd gMRewardAd, RewardAdLoader.RewardAdListener rewardAdListener) {
        // Dismisses the inherited listener's UI before playback starts.
        releaseAdResources();

        AdConfigResponse.AdConfigModel appConfig = AdSdkManager.getInstance().getAdConfig();
        if (appConfig != null) {
            AppConfig listBean = appConfig.getTemplate();
            if (listBean != null) {
                String rewardDialog = listBean.getShowRewardVideoTips();
                // Only the exact string "1" enables the hint; null or any other value leaves
                // rewardTips as it was.
                if ("1".equals(rewardDialog)) {
                    if (rewardTips != null) {
                        rewardTips.detach();
                    }
                    rewardTips = new RewardHintInjector();
                    rewardTips.attach(getActivity());
                }
            }
        }

        // An ad that is null or not ready is not played, and the caller gets error 11400 instead.
        if (gMRewardAd != null && gMRewardAd.isReady()) {
            // The listener is attached before showRewardAd, so events from this show go to it.
            gMRewardAd.setRewardAdListener(createRewardListener(gMRewardAd, rewardAdListener));
            gMRewardAd.showRewardAd(getActivity());
        } else {
            sendError(11400, "TTRewardAd is not isReady", rewardAdListener);
        }
    }

    /**
     * Inside the returned listener, listener means this parameter, which shadows the inherited
     * field of the same name.
     */
    private GMRewardedAdListener createRewardListener(GMRewardAd videoAd, RewardAdLoader.RewardAdListener listener) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                // The ecpm info may be null; then platform, request id and ecpm stay null and are
                // still passed to resolveId and the impression record.
                GMAdEcpmInfo showEcpm = videoAd.getShowEcpm();
                String mPlatform = null;
                String id = null;
                String ecpm = null;
                if (showEcpm != null) {
                    mPlatform = StringUtils.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are added to the report only when the platform name is
                    // not blank, while ecpm is set whenever the info exists.
                    if (!StringUtils.isBlank(mPlatform)) {
                        reportBuilder
                                .platform(mPlatform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    id = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                String posId = resolveId(mPlatform, id);
                AdRecordManager.getInstance().recordImpression(posId, 0, ecpm, mPlatform);
                reportEventDetail("QFQRewardVideoAd", "onAdShow", "", posId);
                AdSelector.incrementVideoCount(4);
                if (listener != null) {
                    listener.onAdVideoError(ecpm);
                }
                if (rewardTips != null) {
                    rewardTips.show();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // Example: code 20001 with message "timeout" formats as
                // "onRewardedAdShowFail,20001,timeout".
                String msg = String.format("onRewardedAdShowFail,%d,%s", adError.code, adError.message);
                sendError(11400, msg, listener);
                if (rewardTips != null) {
                    rewardTips.dismiss();
                }
            }

            // rewardItem is ignored; only the verify event is reported and forwarded.
            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardClick() {
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                // Reads the same show ecpm info as the impression does, so click and impression
                // are resolved from the same platform and request id.
                GMAdEcpmInfo videoAdBestEcpm = videoAd.getShowEcpm();
                String mPlatform = null;
                String id = null;
                if (videoAdBestEcpm != null) {
                    mPlatform = StringUtils.resolvePlatform(videoAdBestEcpm.getAdNetworkPlatformName(), videoAdBestEcpm.getCustomAdNetworkPlatformName());
                    id = videoAdBestEcpm.getRequestId();
                }

                String posId = resolveId(mPlatform, id);
                AdRecordManager.getInstance().recordClick(posId, 0, mPlatform);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onRewardedAdClosed() {
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                String rewardNetworkRitId = "";
                // The rit id is read before destroy so the close callback still receives it; if
                // videoAd is null, the caller gets an empty string.
                if (videoAd != null) {
                    rewardNetworkRitId = videoAd.getAdNetworkRitId();
                    videoAd.destroy();
                }
                if (listener != null) {
                    listener.onAdClose(rewardNetworkRitId);
                }
                if (rewardTips != null) {
                    rewardTips.clear();
                }
            }

            // Errors dismiss the hint, close clears it, and a skip detaches it.
            @Override
            public void onVideoError() {
                sendError(11400, "video error", listener);
                if (rewardTips != null) {
                    rewardTips.dismiss();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (rewardTips != null) {
                    rewardTips.detach();
                }
            }
        };
    }

    /**
     * Reports the error and dismisses the inherited listener's UI, then forwards code 11400 with
     * the channel and tag; a null listener gets nothing.
     */
    @Override
    public void sendError(int state, String msg, RewardAdLoader.RewardAdListener listener) {
        reportEvent("QFQRewardVideoAd", "onError", msg);
        releaseAdResources();
        if (listener != null) {
            listener.onError(11400, msg, getAdSource().getChannel(), getTag());
        }
    }

    /**
     * Builds a new GMRewardAd on each call and answers the loader through loadCallBack from the
     * fail or cached callback.
     */
    @Override
    public void loadAdAsync(AdLoader2.AdLoadCallback<GMRewardAd> loadCallBack) {
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdSource().getAdId());
        String userId = AdSdkManager.getInstance().getDeviceIdValue();
        Map<String, String> myCustomerLocalExtraData = new HashMap<>();
        // Each network key maps to its number as a string, so 15 becomes "15", and the map goes to
        // the slot through setCustomData.
        myCustomerLocalExtraData.put("pangle", Integer.toString(15));
        myCustomerLocalExtraData.put("gdt", Integer.toString(8));
        myCustomerLocalExtraData.put("ks", Integer.toString(28));
        myCustomerLocalExtraData.put("baidu", Integer.toString(22));

        // Playback is muted at volume 0. An orientation of 0 in the ad data maps to 1 and any
        // other value to 2. An ad pop-confirm of 0 gives download type 0, and any other value
        // gives 1.
        GMAdSlotRewardVideo adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                // 激励视频默认静音播放
                .setMuted(true).setVolume(0)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(myCustomerLocalExtraData)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userId)
                .setUseSurfaceView(false)
                .setOrientation(adData.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .build();

        rewardAd.loadAd(adSlotRewardVideo, new GMRewardedAdLoadCallback() {

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // A failed load releases resources before the loader is told, and the loader gets
                // the SDK code plus a formatted message.
                cancelLoad(MediationRewardVideoAd.this);
                if (loadCallBack != null) {
                    String msg = String.format("onRewardVideoLoadFail,%d,%s", adError.code, adError.message);
                    loadCallBack.onError2(adError.code, msg);
                }
            }

            // Left empty because success is reported only once the video is cached.
            @Override
            public void onRewardVideoAdLoad() {

            }

            @Override
            public void onRewardVideoCached() {
                if (loadCallBack != null) {
                    loadCallBack.onSuccess2(getAdSource().getAdId(), rewardAd);
                }
            }
        });
    }

    /**
     * Always loads with isLoad true, so the loader is never stopped on this path.
     */
    @Override
    public void setRewardListener(@NonNull RewardAdLoader.RewardAdListener listener) {
        loadRewardVideo(listener, true);
    }

    @Override
    public void setAdListener2(@NonNull OperationListener listener) {
        // Same deferred registration as loadRewardVideo, but for an operation listener, with no
        // timeout and no stop.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.addSimpleListener(MediationRewardVideoAd.this, listener);
                }
            });
        } else {
            loader.addSimpleListener(MediationRewardVideoAd.this, listener);
        }
    }
}
