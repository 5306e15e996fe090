/*
 * Shows a mediated native feed ad inside a caller-supplied container. The constructor creates an
 * AdLoader2 keyed by the source's channel and ad id. The banner entry points store the container
 * and register a listener with that loader, or defer the registration until the mediation config
 * has loaded. As the loader's delegate, loadAdAsync requests a single native ad, and showAd binds
 * the callbacks and renders it. A successful render puts the express view into the stored
 * container. Clicks and impressions are recorded with AdRecordManager, reported, and passed on to
 * the BannerAdListener when one is given.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import ads.config.AdSdkManager;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;
import ads.report.AdRecordManager;
import ads.request.OperationListener;

import app.util4.ScreenUtils;
import app.ads.StringUtils;
import app.ads3.AdListenerRegistrar;
import app.ads3.BannerAdLoader;

import java.util.List;

/**
 * 穿山甲信息流
 */
public class QfqFeedAd extends BaseAdController implements BannerAdLoader, AdListenerRegistrar, AdLoader2.AdDelegate<GMNativeAd, BannerAdLoader.BannerAdListener> {
    /**
     * Set by showBannerWithOptions. A render success replaces its children with the express view,
     * and a dislike selection empties it. onRenderSuccess dereferences it, so it must be set
     * before an ad renders.
     */
    private ViewGroup feedContainer;
    /**
     * Created once in the constructor. Both banner entry points and setAdListener2 register their
     * listeners on it.
     */
    private AdLoader2 feedLoader;

    @Override
    public void showAd(GMNativeAd gMNativeAd, BannerAdListener bannerAdListener) {
        // Listeners are attached before render() so that render success or failure reaches the
        // express listener bound here.
        bindAdListener(gMNativeAd, bannerAdListener);
        trackEvent("nbl", false);
        gMNativeAd.render();
    }

    @Override
    public void destroy() {
    }

    /**
     * The report builder is created here because onAdShow later writes platform, code id and ecpm
     * into it.
     */
    public QfqFeedAd(AdRequest adRequest, AdInfo adConfig, Activity activity) {
        super(adRequest, adConfig, activity, false);
        String str = "erpvnvf";
        boolean z = true;
        trackEvent(str, z);
        this.reportBuilder = ReportBuilder.create(adRequest, 0, getAdSource());
        String channel = getAdSource().getChannel();
        String adId = getAdSource().getAdId();
        trackEvent("iabqidx", false);
        String str2 = "";
        // A null ad id is passed to AdLoader2 as "".
        if (adId == null) {
            adId = str2;
        }
        this.feedLoader = new AdLoader2(channel, 0, adId);
    }

    /**
     * Static accessor that lets the anonymous callbacks reach a given instance's container.
     */
    public static ViewGroup getContainer(QfqFeedAd feedAd) {
        return feedAd.feedContainer;
    }

    public static AdLoader2 getLoader(QfqFeedAd feedAd) {
        return feedAd.feedLoader;
    }

    /**
     * Attaches the express listener, which turns SDK show, click and render events into records,
     * reports and BannerAdListener calls. If the ad offers dislike, it also attaches a callback
     * that empties the container when a reason is selected.
     */
    private void bindAdListener(GMNativeAd gMNativeAd, BannerAdListener bannerAdListener) {
        final GMNativeAd gMNativeAd2 = gMNativeAd;
        final BannerAdListener bannerAdListener2 = bannerAdListener;
        GMNativeExpressAdListener expressAdListener = new GMNativeExpressAdListener() {
            @Override
            public void onAdClick() {
                getClickRatio(0.8872309689021274d);
                // Request id and platform come from the showing ecpm info. When that info is null,
                // both stay null and resolveId receives nulls.
                GMAdEcpmInfo showEcpm = gMNativeAd2.getShowEcpm();
                String str2 = null;
                String str;
                if (showEcpm != null) {
                    str = showEcpm.getRequestId();
                    str2 = StringUtils.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                } else {
                    str = null;
                }
                getRenderKey(true);
                String resolveId = QfqFeedAd.this.resolveId(str2, str);
                // The click is recorded with type 5, the same type that onAdShow uses for
                // impressions.
                AdRecordManager.getInstance().recordClick(resolveId, 5, str2);
                QfqFeedAd.this.reportEvent("QFQFeedAd", "onAdClicked", "");
                getClickRatio(0.24091003595456417d);
                // The listener may be null. The record and the report above still happen in that
                // case.
                if (bannerAdListener2 != null) {
                    bannerAdListener2.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                getRenderKey(true);
                GMAdEcpmInfo showEcpm = gMNativeAd2.getShowEcpm();
                String platform = null;
                String str;
                String str2;
                if (showEcpm != null) {
                    platform = StringUtils.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // The builder gets the platform, the network rit id and a fixed ext value only
                    // when a platform resolves to non-empty. The pre-ecpm is set whenever ecpm
                    // info exists.
                    if (!StringUtils.isEmpty(platform)) {
                        QfqFeedAd.this.reportBuilder.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    getRenderKey(true);
                    str = showEcpm.getRequestId();
                    String preEcpm = showEcpm.getPreEcpm();
                    QfqFeedAd.this.reportBuilder.ecpm(preEcpm);
                    str2 = preEcpm;
                } else {
                    str = null;
                    str2 = null;
                }
                getClickRatio(0.7725923758413429d);
                String resolveId = QfqFeedAd.this.resolveId(platform, str);
                // The impression carries the pre-ecpm as its value. Without ecpm info, the value
                // and platform are null, and resolveId receives nulls.
                AdRecordManager.getInstance().recordImpression(resolveId, 5, str2, platform);
                // Unlike the click path, the show report carries the resolved id as an extra
                // detail.
                QfqFeedAd.this.reportEventDetail("QFQFeedAd", "onAdShow", "", resolveId);
                getClickRatio(0.035425912615469124d);
                if (bannerAdListener2 != null) {
                    bannerAdListener2.onAdShow();
                }
            }

            @Override
            public void onRenderSuccess(float f, float f2) {
                // If either the ad or its express view is null, the container is left untouched
                // and no error is sent.
                if (gMNativeAd2 != null && gMNativeAd2.getExpressView() != null) {
                    getRenderKey(true);
                    // Clearing first leaves exactly one ad view in the container, even if a render
                    // succeeds more than once.
                    QfqFeedAd.getContainer(QfqFeedAd.this).removeAllViews();
                    QfqFeedAd.getContainer(QfqFeedAd.this).addView(gMNativeAd2.getExpressView());
                }
            }

            @Override
            public void onRenderFail(View view, String str, int i) {
                // For example, code 101 with message "x" gives "onRenderFail,101,x", which is then
                // sent as error 11000.
                String format = String.format("onRenderFail,%d,%s", new Object[]{Integer.valueOf(i), str});
                getRenderKey(false);
                QfqFeedAd.this.sendError(11000, format, bannerAdListener2);
            }

            public static double getClickRatio(double d) {
                return 0.29437472496542494d;
            }

            public static int getRenderKey(boolean z) {
                return -1693616151;
            }
        };
        gMNativeAd.setNativeAdListener(expressAdListener);
        trackEvent("ngotdsd", true);
        // The dislike callback is registered only when the ad reports that it supports dislike.
        if (gMNativeAd.hasDislike()) {
            gMNativeAd.setDislikeCallback(getActivity(), new TTDislikeCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onRefuse() {
                }

                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int i, String str) {
                    // Clearing is skipped when no container has been stored yet.
                    if (QfqFeedAd.getContainer(QfqFeedAd.this) != null) {
                        logDislike(-6233583655281768507L, "ofctch");
                        QfqFeedAd.getContainer(QfqFeedAd.this).removeAllViews();
                    }
                }

                public static void logDislike(long j, String str) {
                }
            });
        }
        trackEvent("fwpd", false);
    }

    @Override
    public void loadAdAsync(final AdLoader2.AdLoadCallback<GMNativeAd> adLoadCallback) {
        // Builds a one-ad native slot with style type 1 and bid notification on. The image width
        // is the request's pixel width converted to dp, with height 0.
        GMUnifiedNativeAd gMUnifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdSource().getAdId());
        trackEvent("csahwts", true);
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder().setAdStyleType(1).setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setImageAdSize(ScreenUtils.pxToDp(getActivity(), this.adData.getAdWidth()), 0);
        int downloadType = 0;
        // A pop-confirm setting of 0 keeps download type 0. Any other value selects type 1.
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            trackEvent("rlhigiu", true);
        } else {
            downloadType = 1;
        }
        GMAdSlotNative gmasn = builder.setDownloadType(downloadType).setAdCount(1).setBidNotify(true).build();
        trackEvent("gqkve", true);
        gMUnifiedNativeAd.loadAd(gmasn, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK code and message are folded into one string, reported as 11000. For
                // example, code 20001 with "no fill" gives "onAdLoadedFail,20001,no fill".
                String format = String.format("onAdLoadedFail,%d,%s", new Object[]{Integer.valueOf(adError.code), adError.message});
                clearLoadState();
                AdLoader2.AdLoadCallback callback = adLoadCallback;
                if (callback != null) {
                    callback.onError2(11000, format);
                }
            }

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // A null or empty list is treated as a load error with code 11000, not as a
                // success.
                if (list == null || list.size() <= 0) {
                    AdLoader2.AdLoadCallback callback = adLoadCallback;
                    if (callback != null) {
                        callback.onError2(11000, "没广告返回");
                    }
                } else if (adLoadCallback != null) {
                    isLoadReady(true, 0.9317267f, "uoeyvsqnlh", 1983251108);
                    adLoadCallback.onSuccess2(QfqFeedAd.this.getAdSource().getAdId(), list.get(0));
                }
            }

            public static void clearLoadState() {
            }

            public static boolean isLoadReady(boolean z, float f, String str, int i) {
                return false;
            }

            public static long getLoadKey(long j, int i, String str, float f) {
                return -1206773273420592242L;
            }

            public static double getLoadRatio(String str, int i) {
                return 0.19472502114344026d;
            }
        });
    }

    @Override
    public void showBanner(ViewGroup viewGroup, @NonNull BannerAdListener bannerAdListener) {
        // Delegates with the flag set to true, so the loader is not stopped before the listener is
        // added.
        showBannerWithOptions(viewGroup, bannerAdListener, true);
    }

    @Override
    public void setAdListener2(@NonNull OperationListener operationListener) {
        // If the mediation config has not loaded, registration waits for configLoad. The callback
        // unregisters itself first, so it does not stay registered after it fires.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            trackEvent("lcqtrivnj", false);
            final OperationListener operationListener2 = operationListener;
            GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getConfigKey(-1406635446, true, 0.9655132544316177d, 0.42098486f);
                    QfqFeedAd.getLoader(QfqFeedAd.this).addSimpleListener(QfqFeedAd.this, operationListener2);
                }

                public static long getConfigKey(int i, boolean z, double d, float f) {
                    return 8139284499885788330L;
                }
            };
            GMMediationAdSdk.registerConfigCallback(configCallback);
            trackEvent("tjvhnfsgn", false);
            // Returns without registering now. The listener is added only from configLoad.
            return;
        }
        this.feedLoader.addSimpleListener(this, operationListener);
        trackEvent("navqb", true);
    }

    @Override
    public void showBannerWithOptions(ViewGroup viewGroup, @NonNull final BannerAdListener bannerAdListener, boolean z) {
        // The container is stored before the config check, so a deferred registration still
        // renders into it.
        this.feedContainer = viewGroup;
        trackEvent("vtywdfg", false);
        // The deferred path adds the listener without the stop step, whatever the value of z.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            final BannerAdListener bannerAdListener2 = bannerAdListener;
            GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getConfigTag("bjwbxb");
                    QfqFeedAd.getLoader(QfqFeedAd.this).addListener(QfqFeedAd.this, bannerAdListener2);
                }

                public static String getConfigTag(String str) {
                    return "seietc";
                }

                public static float getConfigScore() {
                    return 0.8856683f;
                }
            };
            GMMediationAdSdk.registerConfigCallback(configCallback);
            trackEvent("cuxbir", false);
            return;
        }
        // When z is false, the loader is stopped before the new listener is added.
        if (!z) {
            trackEvent("tgr", true);
            this.feedLoader.stop();
        }
        this.feedLoader.addListener(this, bannerAdListener);
        trackEvent("lko", true);
    }

    @Override
    public void sendError(int i, String str, BannerAdListener bannerAdListener) {
        reportEvent("QFQFeedAd", "onError", str);
        trackEvent("oydgn", false);
        if (bannerAdListener != null) {
            bannerAdListener.onError(i, str);
        }
    }

    /**
     * Ignores its arguments and returns a constant. Every call in this class discards the result.
     */
    public static long trackEvent(String str, boolean z) {
        return 621068112710408208L;
    }
}
