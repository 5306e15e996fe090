/*
 * Loads and shows full-screen interstitial ads from the GMMediationAdSdk, acting as the load and
 * show delegate for an AdLoader2 that each adapter creates for its own channel and ad id. Callers
 * register listeners through showInterstitial or setAdListener2, and when the mediation config has
 * not loaded yet, registration waits on a one-shot config callback. loadAdAsync builds a slot from
 * AdSdkManager settings and reports success only once the ad is cached and ready. showAd attaches
 * a listener that fills the shared reportBuilder from the shown ad's eCPM info, records
 * impressions and clicks with AdRecordManager, and forwards events to the caller. Show-time
 * failures go through sendError, which dismisses the inherited listener before reporting.
 */
package ads.interstitial;

import android.app.Activity;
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

import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;
import ads.report.AdRecordManager;
import ads.request.OperationListener;
import ads.config.AdSdkManager;

import app.ads.StringUtils;

import app.ads3.AdListenerRegistrar;
import app.ads3.InterstitialAdLoader;

/**
 * Adapter that loads and shows a full-screen interstitial through the GroMore mediation SDK.
 * Loaded ads are cached by AdLoader2, and this class acts as its delegate for loading and showing.
 */
public class InterstitialFullAdapter extends BaseAdController implements InterstitialAdLoader, AdListenerRegistrar, AdLoader2.AdDelegate<GMInterstitialFullAd, InterstitialAdLoader.InterstitialAdListener> {

    /**
     * Created once in the constructor; every listener registration in this class goes through it,
     * with this adapter passed as the delegate, and the static getLoader exposes it.
     */
    private AdLoader2 loader;

    /**
     * The report builder is created before the loader, and a null ad id is turned into "" so the
     * loader never receives a null id.
     */
    public InterstitialFullAdapter(AdRequest request, AdInfo info, String alias, Activity activity) {
        super(request, info, alias, activity, true);
        markTime();
        this.reportBuilder = ReportBuilder.create(request, 7, getAdSource());
        String platform = getAdSource().getChannel();
        String id = getAdSource().getAdId();
        trace();
        this.loader = new AdLoader2<>(platform, 7, id == null ? "" : id);
    }

    /**
     * Loading is asynchronous: the result reaches the callback later from SDK callbacks, not from
     * this method's return.
     */
    @Override
    public void loadAdAsync(final AdLoader2.AdLoadCallback<GMInterstitialFullAd> callback) {
        // The SDK ad needs an activity, so without one the callback gets error 11600 at once and
        // no request is made.
        if (getActivity() == null) {
            trackState(false, 1735683779, 0.09072775356417595, 0.30209148f);
            if (callback != null) {
                callback.onError2(11600, "activity is null");
            }
            return;
        }
        trace();
        final GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(getActivity(), getAdSource().getAdId());
        // The slot comes from buildSlot, so the user id and download type are read from
        // AdSdkManager at each load.
        interstitialAd.loadAd(buildSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                if (callback != null) {
                    // The SDK's own code and message appear only in the text, e.g. code 20005 and
                    // message "no fill" give "onInterstitialLoadFail,20005,no fill", while the
                    // callback code stays 11600.
                    String errorMsg = String.format("onInterstitialLoadFail,%d,%s", error.code, error.message);
                    traceFailure(0.34825677f, -1612841588, false);
                    callback.onError2(11600, errorMsg);
                }
            }

            @Override
            public void onInterstitialFullAdLoad() {

            }

            // Success is reported here rather than in onInterstitialFullAdLoad, so the loader only
            // receives an ad that can be played.
            @Override
            public void onInterstitialFullCached() {
                // If the cache callback fires but isReady is false, the callback gets an 11600
                // error instead of the ad.
                if (interstitialAd != null && interstitialAd.isReady()) {
                    if (callback != null) {
                        callback.onSuccess2(InterstitialFullAdapter.this.getAdSource().getAdId(), interstitialAd);
                    }
                } else if (callback != null) {
                    callback.onError2(11600, "QFQInteractionAd Not Ready Error");
                }
                markCached(825544661);
            }

            public static boolean markCached(int code) {
                return true;
            }

            public static boolean compareFlags(int first, int second) {
                return true;
            }

            public static float traceFailure(float ratio, int code, boolean flag) {
                return 0.9370553f;
            }

            public static float scaleValue(float value) {
                return 0.7296533f;
            }

            public static String tagValue() {
                return "acmifmhlty";
            }
        });
        trackState(true, -1394575590, 0.2313302124338361, 0.15116233f);
    }

    /**
     * Called with a cached ad from the loader; a null or no-longer-ready ad goes straight to
     * sendError instead of being shown.
     */
    @Override
    public void showAd(GMInterstitialFullAd adItem, InterstitialAdListener adListener) {
        if (adItem != null && adItem.isReady()) {
            markTime();
            // The listener must be set before showAd so the show, click and close events are
            // caught.
            adItem.setAdInterstitialFullListener(createListener(adItem, adListener));
            adItem.showAd(getActivity());
        } else {
            trace();
            sendError(11600, "TTInterstitialAd is not isReady", adListener);
        }
        trackValue(0.21037925429536652);
    }

    @Override
    public void showInterstitial(ViewGroup root, @NonNull final InterstitialAdListener adListener) {
        startTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // 配置未加载完成时，等配置加载后再注册
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes the callback act once, even if the config is
                    // reported loaded again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.addListener(InterstitialFullAdapter.this, adListener);
                    traceConfig(-1558767997, false);
                }

                public static double parseWeight(String value) {
                    return 0.4296682236066428;
                }

                public static String formatState(double value, boolean first, boolean second) {
                    return "ogprhy";
                }

                public static long traceConfig(int code, boolean flag) {
                    return 2257124317513885822L;
                }

                public static void noteProgress(double value, int code) {
                }

                public static float computeScore(boolean flag, double value) {
                    return 0.27691156f;
                }
            });
        } else {
            // Config already loaded: register at once, with this adapter as the delegate.
            loader.addListener(this, adListener);
            markEvent("acdhwg");
        }
    }

    @Override
    public void sendError(int code, String desc, InterstitialAdListener adListener) {
        // The inherited listener is dismissed before reporting, so it does not stay open after a
        // failure.
        releaseAd();
        trackValue(0.7596745024905278);
        reportEvent("QFQInteractionFullAd", "onError", desc);
        if (adListener != null) {
            adListener.onError(11600, desc, getAdSource().getChannel(), getTag());
        }
        trace();
    }

    /**
     * Shared by the show path, through the static release, and the error path; when no listener is
     * held, nothing happens.
     */
    private void releaseAd() {
        if (listener != null) {
            trace();
            listener.dismiss();
        }
    }

    @Override
    public void setAdListener2(@NonNull final OperationListener operationListener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // 配置未加载完成时，等配置加载后再注册
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    traceReady(false);
                    loader.addSimpleListener(InterstitialFullAdapter.this, operationListener);
                }

                public static int stateCode() {
                    return 1551954696;
                }

                public static void noteTiming(long time, int code, float ratio) {
                }

                public static float traceReady(boolean flag) {
                    return 0.63012606f;
                }
            });
            markTime();
        } else {
            loader.addSimpleListener(this, operationListener);
        }
    }

    @Override
    public void destroy() {

    }

    /**
     * Sets the Baidu and GDT options, a 600 by 600 image size, half volume, orientation 1, bid
     * notification and the device id as the user id.
     */
    private GMAdSlotInterstitialFull buildSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build());
        trackState(true, 1388690550, 0.27033165648238666, 0.40864837f);
        builder = builder.setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1);
        markTime();
        builder = builder.setBidNotify(true).setUserID(AdSdkManager.getInstance().getDeviceIdValue());
        // Any nonzero pop-confirm setting maps to 1, e.g. 0 gives download type 0 and 2 gives 1.
        int downloadType = AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1;
        if (downloadType == 0) {
            markEvent("flqacj");
        }
        builder.setDownloadType(downloadType);
        return builder.build();
    }

    /**
     * adItem and adListener are captured, so each shown ad reports to the listener it was shown
     * with.
     */
    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd adItem, final InterstitialAdListener adListener) {

        return new GMInterstitialFullAdListener() {

            @Override
            public void onInterstitialFullShow() {
                // The first show dismisses the inherited listener, the same step sendError takes
                // on failure.
                release(InterstitialFullAdapter.this);
                markStep();
                String platform = null;
                String requestId = null;
                String ecpm = null;

                // When no eCPM info is present, platform, requestId and ecpm stay null and are
                // recorded as null.
                GMAdEcpmInfo showEcpm = adItem.getShowEcpm();
                if (showEcpm != null) {
                    //展示广告平台位
                    platform = StringUtils.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and extra value are only set on the shared reportBuilder
                    // when a platform name resolves to something non-blank.
                    if (!StringUtils.isBlank(platform)) {
                        reportBuilder.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    markStep();
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    // eCPM goes onto the builder even when the platform is blank.
                    reportBuilder.ecpm(ecpm);
                }
                refreshState();
                // The same id built from platform and request id is used for the impression record
                // and the onAdShow event report.
                String id = resolveId(platform, requestId);
                AdRecordManager.getInstance().recordImpression(id, 2, ecpm, platform);
                reportEventDetail("QFQInteractionFullAd", "onAdShow", "", id);
                refreshState();
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                // The click event is reported before the eCPM info is read, so it is sent even
                // when that info is null.
                reportEvent("QFQInteractionFullAd", "onAdClicked", "");
                markStep();
                String platform = null;
                String requestId = null;
                GMAdEcpmInfo showEcpm = adItem.getShowEcpm();
                if (showEcpm != null) {
                    //展示广告平台位
                    requestId = showEcpm.getRequestId();
                    collectScore();
                    platform = StringUtils.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String id = resolveId(platform, requestId);
                AdRecordManager.getInstance().recordClick(id, 2, platform);
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                markStep();
            }

            @Override
            public void onAdOpened() {
                // 插全屏广告打开回调
            }

            @Override
            public void onAdLeftApplication() {
                // 插全屏广告离开应用回调
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, so a closed ad cannot be shown again, and the
                // caller hears onDismiss after that.
                if (adItem != null) {
                    adItem.destroy();
                }
                if (adListener != null) {
                    adListener.onDismiss();
                }
                recordState(false, -71780652519921929L);
            }

            @Override
            public void onVideoComplete() {
                // 插全屏广告视频播放完成回调
            }

            @Override
            public void onVideoError() {
                // 插全屏广告视频播放错误回调
                refreshState();
                // A playback error is treated like a failed show: the listener is dismissed and
                // the caller gets onError.
                sendError(11600, "onVideoError", adListener);
            }

            @Override
            public void onSkippedVideo() {
                // 插全屏广告跳过视频播放回调
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError error) {
                // 插全屏广告展示失败回调
                String msg = String.format("onInterstitialFullShowFail,%d,%s", error.code, error.message);
                collectScore();
                sendError(11600, msg, adListener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
                // 插全屏广告激励回调
            }

            public static void refreshState() {
            }

            public static float recordState(boolean bytes, long event) {
                return 0.9896645f;
            }

            public static void markStep() {
            }

            public static float collectScore() {
                return 0.722921f;
            }
        };
    }

    public static float trackValue(double trace) {
        return 0.927732f;
    }

    public static void trace() {
    }

    public static float trackState(boolean number, int repeat, double trace, float flow) {
        return 0.3390906f;
    }

    public static long markEvent(String tips) {
        return -967912551127192473L;
    }

    public static long markTime() {
        return 1825547586451120774L;
    }

    /**
     * Lets code without instance access dismiss an adapter's inherited listener through the
     * private releaseAd.
     */
    public static void release(InterstitialFullAdapter user) {
        user.releaseAd();
    }

    /**
     * Gives outside code the adapter's loader without exposing the private field for writing.
     */
    public static AdLoader2 getLoader(InterstitialFullAdapter user) {
        return user.loader;
    }
}
