/*
 * Each load creates a fresh ATInterstitial, stores it in the public field and sets a load-phase
 * listener that only reports readiness or failure to the loader callback. showAd replaces that
 * listener with the one from createListener, which forwards close, click, show and video-error
 * events to the VideoAdListener and records impressions and clicks. Listener registration goes
 * straight to the loader without waiting for any SDK config. Errors during showing go through
 * sendError, which reports, calls releaseAd and gives the listener 12500, while load errors reach
 * the callback as 12300.
 */
package ads.interstitial;

import ads.report.AdRecordManager;

import android.app.Activity;
import ads.request.OperationListener;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;

import app.ads.AdSelector;
import app.ads.LogUtil;
import app.ads.StringUtils;

import app.ads3.AdListenerRegistrar;
import app.ads3.VideoAdManager;
import app.ads3.VideoAdManager.VideoAdListener;

/**
 * Interstitial ad backed by ATInterstitial. AdLoader2 drives it as its delegate: it calls
 * loadAdAsync to fetch an instance and showAd to display a cached one.
 */
public class InterstitialAd extends BaseAdController
        implements VideoAdManager, AdListenerRegistrar, AdLoader2.AdDelegate<ATInterstitial, VideoAdListener> {

    /**
     * Overwritten on every loadAdAsync; the load callbacks read this field, not a local, so they
     * see whichever instance it holds when they run.
     */
    public ATInterstitial interstitial;
    /**
     * Shared queue for load and show requests, built in the constructor with this ad's channel and
     * id.
     */
    private AdLoader2 loader;

    public InterstitialAd(AdRequest adData, AdInfo adSource, String sessionId, Activity activity) {
        super(adData, adSource, sessionId, activity, true);
        this.reportBuilder = ReportBuilder.create(adData, 5, getAdSource());
        // A missing ad id reaches AdLoader2 as an empty string instead of null. The type 5 here is
        // the same one given to ReportBuilder and to AdSelector.recordShow.
        this.loader = new AdLoader2<>(getAdSource().getChannel(), 5, getAdSource().getAdId()
                == null ? "" : getAdSource().getAdId());
    }

    /**
     * Dismisses the inherited listener field, if set, before showing, on load failure and on every
     * error.
     */
    private void releaseAd() {
        if (this.listener != null) {
            this.listener.dismiss();
        }
    }

    @Override
    public void playVideo(VideoAdListener listener) {
        // Passes cache as false, so each call stops the loader before adding the listener.
        playVideoWithSound(listener, false);
    }

    @Override
    public void loadAdAsync(AdLoader2.AdLoadCallback<ATInterstitial> callback) {
        // Must be created before setAdListener and load below, which act on this same field.
        this.interstitial = new ATInterstitial(this.getActivity(), this.getAdSource().getAdId());
        this.interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A load callback for an ad that is not ready is turned into error 12300 instead
                // of a success.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        callback.onSuccess2(getAdSource().getAdId(), interstitial);
                    }
                } else {
                    if (callback != null) {
                        callback.onError2(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Load failures keep the network's code and full error text, as
                // "errCode:<code>,errMsg:<info>", and are sent as 12300.
                releaseAd();
                if (callback != null) {
                    String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callback.onError2(12300, msg);
                }
            }

            /** 广告关闭的回调 */
            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
            }

            /** 广告的点击回调 */
            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
            }

            // The remaining load-phase callbacks are empty because showAd replaces this listener
            // before any show event can matter.
            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            /** 视频广告开始播放的回调 */
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        });
        // Called after the listener is set so its callbacks are not missed.
        this.interstitial.load();
    }

    @Override
    public void showAd(ATInterstitial viewAd, VideoAdListener listener) {
        // Dismisses any earlier listener before this show attempt.
        this.releaseAd();
        if (viewAd != null && viewAd.isAdReady()) {
            viewAd.setAdListener(createListener(listener));
            viewAd.show(getActivity());
        } else {
            // Covers both a null ad and one that is no longer ready.
            this.sendError(12500, "ATInterstitial is not isReady", listener);
        }
    }

    @Override
    public void setAdListener2(@NonNull OperationListener listener) {
        // Unlike FullVideoAd, this does not wait for any SDK config before registering.
        this.loader.addSimpleListener(this, listener);
    }

    @Override
    public void playVideoWithSound(VideoAdListener listener, boolean cache) {
        // The timeout starts before the loader may be stopped and the listener is added.
        this.startTimeout();
        if (!cache) {
            this.loader.stop();
        }
        this.loader.addListener(this, listener);
    }

    @Override
    public void sendError(int code, String msg, VideoAdListener listener) {
        // Uses the same event tag as the full-screen video ad, and the listener receives 12500
        // whatever code is passed.
        this.reportEvent("QFQFullScreenVideoAd", "onError", msg);
        this.releaseAd();
        if (listener != null) {
            listener.onError(12500, msg);
        }
    }

    /**
     * Created per show, so each show's events reach the listener that requested it.
     */
    private ATInterstitialExListener createListener(VideoAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A load event during showing is only logged.
                LogUtil.logInfo("InteractionAd_TAG", "onInterstitialAdLoaded");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Video errors become "errCode:<code>,errMsg:<info>" and go through sendError with
                // 12500.
                String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                LogUtil.logInfo("QfqAdInfo", "msg:" + msg);
                sendError(12500, msg, listener);
            }

            /** 视频广告开始播放的回调 */
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            /** 广告关闭的回调 */
            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // Close passes the configured ad id, not an id taken from the event's entity.
                if (listener != null) {
                    listener.onAdClose(getAdSource().getAdId());
                }
            }

            /** 广告的点击回调 */
            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // The click is reported and forwarded before it is recorded, and entity must be
                // non-null for the record.
                reportEvent("QFQFullScreenVideoAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                String scene = entity.getShowId();
                // The network firm id is normalized into the platform code used by resolveId and
                // both record calls.
                String code = StringUtils.normalize(entity.getNetworkFirmId());
                String adCode = resolveId(code, scene);
                AdRecordManager.getInstance().recordClick(adCode, 1, code);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                LogUtil.logInfo("QfqAdInfo", "fullscreen:" + entity.toString());
                LogUtil.logInfo("QfqAdInfo", "fullscreen adcode:" + adData.getAdCode() +
                        " code:" + getAdSource().getAdId());
                String scene = entity.getShowId();
                // Price comes from the entity's eCPM as a string, for example 1.5 becomes "1.5".
                String price = String.valueOf(entity.getEcpm());
                String code = StringUtils.normalize(entity.getNetworkFirmId());

                // Platform, code id and eCPM are all set only for a non-blank platform code,
                // unlike FullVideoAd, which stores eCPM whenever info exists.
                if (!StringUtils.isBlank(code)) {
                    reportBuilder.platform(code)
                            .codeId(entity.getNetworkPlacementId())
                            .extValue("top_un");
                    reportBuilder.ecpm(price);
                }
                String adCode = resolveId(code, scene);
                AdRecordManager.getInstance().recordImpression(adCode, 1, price, code);
                reportEventDetail("QFQFullScreenVideoAd", "onAdShow", "", adCode);
                // Type 5 is the same type given to ReportBuilder and AdLoader2 in the constructor.
                AdSelector.incrementVideoCount(5);
                if (listener != null) {
                    listener.onVideoReady(String.valueOf(entity.getEcpm()));
                }
            }

            // Deeplink and download-confirm events are not handled during showing.
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }
}
