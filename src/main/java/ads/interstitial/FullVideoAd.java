/*
 * Loading builds a mediation slot request from device and config values and hands the ad instance
 * to AdLoader2 only after its media is cached. Showing attaches a per-show listener that turns SDK
 * events into VideoAdListener calls, impression and click records, and report events. When the
 * mediation SDK config has not loaded yet, both listener entry points register a one-shot config
 * callback and join the loader only after it fires. Every error path goes through sendError, which
 * reports the message, calls releaseAd and gives the listener code 11500.
 */
package ads.interstitial;

import ads.report.AdRecordManager;

import ads.config.AdSdkManager;

import android.app.Activity;
import ads.request.OperationListener;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;

import app.ads.AdSelector;
import app.ads.StringUtils;

import app.ads3.AdListenerRegistrar;
import app.ads3.VideoAdManager;
import app.ads3.VideoAdManager.VideoAdListener;

/**
 * Full-screen video ad on the bytedance mediation SDK. Like InterstitialAd, AdLoader2 drives it
 * through loadAdAsync and showAd.
 */
public class FullVideoAd extends BaseAdController
        implements VideoAdManager, AdListenerRegistrar, AdLoader2.AdDelegate<GMFullVideoAd, VideoAdListener> {

    /**
     * Shared queue for load and show requests; playVideoWithSound and setAdListener2 register this
     * object with it as the delegate.
     */
    private AdLoader2 loader;

    public FullVideoAd(AdRequest adData, AdInfo adSource, String sessionId, Activity activity) {
        super(adData, adSource, sessionId, activity, true);
        this.reportBuilder = ReportBuilder.create(adData, 5, getAdSource());
        // A missing ad id is passed on as an empty string, and type 5 matches the one given to
        // ReportBuilder and AdSelector.incrementVideoCount.
        this.loader = new AdLoader2<>(getAdSource().getChannel(), 5, getAdSource().getAdId()
                == null ? "" : getAdSource().getAdId());
    }

    /**
     * Dismisses the inherited listener field, if one is set, before a show, on load failure and on
     * every error.
     */
    private void releaseAd() {
        if (this.listener != null) {
            this.listener.dismiss();
        }
    }

    /**
     * Passes cache as true, so the loader is not stopped first, while InterstitialAd.playVideo
     * passes false.
     */
    @Override
    public void playVideo(@NonNull VideoAdListener listener) {
        playVideoWithSound(listener, true);
    }

    @Override
    public void loadAdAsync(AdLoader2.AdLoadCallback<GMFullVideoAd> callback) {
        // A new SDK instance is made for each load and handed to the callback only from
        // onFullVideoCached.
        GMFullVideoAd ad = new GMFullVideoAd(this.getActivity(), this.getAdSource().getAdId());

        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder();
        String userId = AdSdkManager.getInstance().getDeviceIdValue();
        // Download type is 0 when the config's pop-confirm value is 0, otherwise 1 (2 gives 1);
        // orientation is 1 when adData's orientation is 0 and 2 for any other value.
        GMAdSlotFullVideo request = builder
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(userId)//用户id
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setOrientation(this.adData.getOrientation() != 0 ? 2 : 1)
                .build();

        ad.loadAd(request, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // The error message keeps the SDK code and text, so code 7 with message "x"
                // becomes "onFullVideoLoadFail,7,x".
                releaseAd();
                if (callback != null) {
                    String msg = String.format("onFullVideoLoadFail,%d,%s", adError.code, adError.message);
                    callback.onError2(adError.code, msg);
                }
            }

            // Left empty on purpose: success is reported from onFullVideoCached, so the loader
            // never receives an ad whose media is not yet cached.
            @Override
            public void onFullVideoAdLoad() {

            }

            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    callback.onSuccess2(getAdSource().getAdId(), ad);
                }
            }
        });
    }

    @Override
    public void showAd(GMFullVideoAd viewAd, VideoAdListener listener) {
        // Dismisses any earlier listener before this show, whether or not the ad turns out to be
        // ready.
        this.releaseAd();
        if (viewAd != null && viewAd.isReady()) {
            viewAd.setFullVideoAdListener(createListener(viewAd, listener));
            viewAd.showFullAd(getActivity());
        } else {
            // Covers both a null ad and one that is no longer ready.
            this.sendError(11500, "TTFullVideoAd is not isReady", listener);
        }
    }

    @Override
    public void setAdListener2(@NonNull OperationListener listener) {
        // Until the SDK config has loaded, registration waits; the callback unregisters itself so
        // it runs once, and the return keeps the listener from being added twice.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    FullVideoAd.this.loader.addSimpleListener(FullVideoAd.this, listener);
                }
            });
            return;
        }
        this.loader.addSimpleListener(this, listener);
    }

    @Override
    public void playVideoWithSound(@NonNull VideoAdListener listener, boolean cache) {
        // The timeout starts before the config check, so it also runs while registration waits for
        // config.
        this.startTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // On this deferred path the cache flag is not consulted and the loader is not
                    // stopped.
                    FullVideoAd.this.loader.addListener(FullVideoAd.this, listener);
                }
            });
            return;
        }
        // With cache false, the loader is stopped before the new listener is added.
        if (!cache) {
            this.loader.stop();
        }
        this.loader.addListener(this, listener);
    }

    @Override
    public void sendError(int code, String msg, VideoAdListener listener) {
        // The message is reported and forwarded, and the listener receives 11500 whatever code is
        // passed in.
        this.reportEvent("QFQFullScreenVideoAd", "onError", msg);
        this.releaseAd();
        if (listener != null) {
            listener.onError(11500, msg);
        }
    }

    /**
     * Built once per show, so viewAd and listener are fixed for that show.
     */
    private GMFullVideoAdListener createListener(GMFullVideoAd viewAd, VideoAdListener listener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                // When no eCPM info is available, scene, price and code stay null and resolveId
                // and the records receive nulls.
                GMAdEcpmInfo showEcpm = viewAd.getShowEcpm();
                String scene = null, price = null, code = null;
                if (showEcpm != null) {
                    code = StringUtils.resolvePlatform(
                            showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are tagged only for a non-blank resolved platform, but
                    // the eCPM is stored whenever the info exists.
                    if (!StringUtils.isBlank(code)) {
                        reportBuilder.platform(code)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    scene = showEcpm.getRequestId();
                    price = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(price);
                }
                String adCode = resolveId(code, scene);
                AdRecordManager.getInstance().recordImpression(adCode, 1, price, code);
                reportEventDetail("QFQFullScreenVideoAd", "onAdShow", "", adCode);
                AdSelector.incrementVideoCount(5);
                if (listener != null) {
                    // The price passed here may be null when the SDK gave no eCPM info.
                    listener.onVideoReady(price);
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                String msg = String.format("onFullVideoAdShowFail,%d,%s", adError.code, adError.message);
                sendError(11500, msg, listener);
            }

            @Override
            public void onFullVideoAdClick() {
                reportEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                // Click records read the show's eCPM info again so they resolve the same id as the
                // impression.
                GMAdEcpmInfo ecpmInfo = viewAd.getShowEcpm();
                String scene = null, code = null;
                if (ecpmInfo != null) {
                    scene = ecpmInfo.getRequestId();
                    code = StringUtils.resolvePlatform(
                            ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                String adCode = resolveId(code, scene);
                AdRecordManager.getInstance().recordClick(adCode, 1, code);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                reportEvent("QFQFullScreenVideoAd", "onAdClose", "");
                // The ad is destroyed on close, then the listener receives the SDK's rit id from
                // the same object.
                viewAd.destroy();
                if (listener != null) {
                    listener.onAdClose(viewAd.getAdNetworkRitId());
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            // Rewards are not handled for full-screen video.
            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onVideoError() {
                // Playback errors carry no SDK detail, only the fixed text.
                sendError(11500, "video error", listener);
            }

            @Override
            public void onSkippedVideo() {
                reportEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                // Skipping is reported and forwarded, but no close is sent from here.
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        };
    }
}
