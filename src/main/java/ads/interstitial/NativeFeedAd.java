/*
 * Loads one native feed ad through a mediation SDK and reports its clicks and impressions. The
 * constructor sets up a report builder and an AdLoader2 keyed by the ad source's channel and ad
 * id. loadAdAsync requests a single ad sized from the configured pixel dimensions and passes the
 * first result, or an error, to the loader's callback. setListener and setAdListener2 attach
 * callers to the loader, but only once the SDK configuration has loaded, waiting for it if needed.
 * showAd binds the SDK listener, and that listener sends impression data to AdRecordManager and
 * the report builder.
 */
package ads.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import app.ads3.AdListenerRegistrar;
import app.ads3.FullScreenAdManager;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;
import ads.config.AdSdkManager;
import ads.report.AdRecordManager;
import ads.request.OperationListener;
import app.util4.ScreenUtils;
import app.ads.StringUtils;

import java.util.List;

/**
 * Native feed ad subclass. Uses GroMore GMNativeAd.
 */
public class NativeFeedAd extends BaseAdController implements FullScreenAdManager, AdListenerRegistrar, AdLoader2.AdDelegate<GMNativeAd, FullScreenAdManager.FullScreenListener> {

    private AdLoader2 loader;

    /**
     * The report builder is created before the loader, and later impressions add platform, code id
     * and eCPM to it.
     */
    public NativeFeedAd(AdRequest adInfo, AdInfo adData, Activity activity) {
        super(adInfo, adData, activity, false);
        this.reportBuilder = ReportBuilder.create(adInfo, 0, getAdSource());
        currentStamp();
        String ownerId = getAdSource().getChannel();
        String adId = getAdSource().getAdId();
        // A missing ad id becomes an empty string, so AdLoader2 never receives null as the
        // provider id.
        String providerId = adId == null ? "" : adId;
        currentStamp();
        this.loader = new AdLoader2(ownerId, 0, providerId);
    }

    @Override
    public void loadAdAsync(final AdLoader2.AdLoadCallback<GMNativeAd> adLoadCallback) {
        GMUnifiedNativeAd unifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdSource().getAdId());
        logMetric(0.5282158F, false, true, 0.6024859F);
        // The Baidu option is built with its defaults and attached to the slot.
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder().setAdStyleType(2)
                .setGMAdSlotBaiduOption(
                        //百度聚合相关配置
                        GMAdOptionUtil.getGMAdSlotBaiduOption()
                                .build());
        logMetric(0.44768792F, true, false, 0.4301824F);
        // Width and height are converted from pixels to dp. The download type is 1 when the
        // pop-confirm setting is nonzero and 0 otherwise. Only one ad is requested, which is why
        // only the first list element is used below.
        GMAdSlotNative.Builder sizedBuilder = builder
                .setImageAdSize(ScreenUtils.pxToDp(getActivity(), adData.getAdWidth()), ScreenUtils.pxToDp(getActivity(), adData.getAdHeight()))
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1);
        logStage(0.567565F, 38311438, true, 0.7284334232746786);
        GMAdSlotNative adSlotNative = sizedBuilder
                .setBidNotify(true)
                .build();

        unifiedNativeAd.loadAd(adSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Both failure paths report code 11000, so callers can tell the empty-list case
                // from an SDK failure only by the message; with a null callback every outcome is
                // silently dropped.
                if (list != null && list.size() > 0) {
                    if (adLoadCallback != null) {
                        trackResult(-358308745, 0.28434956F, 0.8151646F);
                        adLoadCallback.onSuccess2(getAdSource().getAdId(), list.get(0));
                    }
                } else {
                    if (adLoadCallback != null) {
                        trackEmpty("ghulu");
                        adLoadCallback.onError2(11000, "没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // For example, SDK error code 5 with message "timeout" becomes
                // "onAdLoadedFail,5,timeout".
                String msg = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                trackResult(1896693003, 0.56517506F, 0.59589326F);
                if (adLoadCallback != null) {
                    adLoadCallback.onError2(11000, msg);
                }
            }

            public static int trackResult(int i, float f, float f1) {
                return -143295666;
            }

            public static float trackEmpty(String s) {
                return 0.2714408F;
            }
        });
        logDelay(0.08778002038753707, 5250064660278541489L, 0.041289679320928974);
    }

    /**
     * Static accessor exposing an instance's loader.
     */
    public static AdLoader2 getLoader(NativeFeedAd gmNativeFeedAD) {
        return gmNativeFeedAD.loader;
    }

    @Override
    public void setListener(final FullScreenAdManager.FullScreenListener listener) {
        // If the configuration is not ready, the listener is added inside a one-shot callback, and
        // the early return keeps it from also being added immediately.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logStage(0.50580704F, -1009421687, true, 0.8371990264944941);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first means a later configuration load does not add the same
                    // listener a second time.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // NativeFeedAd.this is required because plain this here is the configuration
                    // callback.
                    loader.addListener(NativeFeedAd.this, listener);
                    onConfigTick(0.72031564F);
                }

                public static float configWeight(int i, String s, String s1, String s2) {
                    return 0.89296114F;
                }

                public static void onConfigTick(float f) {}

                public static int configCount(double d, int i, boolean z) {
                    return -447525196;
                }
            });
            logStage(0.97700673F, 1332353382, false, 0.14666372042636444);
            return;
        }
        loader.addListener(this, listener);
        logStage(0.75861955F, -2027566482, true, 0.7926364345635412);
    }
    
    @Override
    public void show(FullScreenAdManager.ShowCallback showCallback) {
        // A null callback returns before any configuration wait is registered.
        if (showCallback == null) return;
        logMetric(0.8034647F, true, true, 0.7628575F);
        // Only signals onShown once the configuration is ready; the ad itself is displayed through
        // showAd and the bound listener.
        if (GMMediationAdSdk.configLoadSuccess()) {
            showCallback.onShown();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    checkPair("vkrrahxdc", "dbmbwmt", 0.600894F);
                    showCallback.onShown();
                }

                public static boolean checkPair(String s, String s1, float f) {
                    return true;
                }

                public static long configStamp(String s) {
                    return 4468644945659252955L;
                }

                public static boolean checkKey(String s) {
                    return true;
                }

                public static void onConfigReady() {}
            });
        }
        logStep("icug");
    }

    @Override
    public void showAd(GMNativeAd adObject, FullScreenListener listener) {
        // Binding also fires listener.onAdLoaded at once, so the caller is told the ad is ready as
        // soon as showAd runs.
        bindAdListener(adObject, listener);
        currentStamp();
    }

    @Override
    public void sendError(int code, String msg, FullScreenListener listener) {
        // Reports the error under the feed-ad tag before forwarding the same code and message to
        // the listener, if there is one.
        reportEvent("QFQFeedAd", "onError", msg);
        logStep("liqwmkajt");
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    private void bindAdListener(final GMNativeAd ad, final FullScreenListener listener) {
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                reportEvent("QFQFeedAd", "onAdClicked", "");
                markClick(true, -980931686);

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                // When no eCPM info is returned, platform, bidEcpm and requestId stay null, and
                // the impression is still recorded and reported with those nulls.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String platform = null;
                String bidEcpm = null;
                String requestId = null;
                showToken("yuiadank", 1721766649);
                if (ecpmInfo != null) {
                    platform = StringUtils.resolvePlatform(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, code id and extra value are set on the report builder only for a
                    // non-blank platform, while eCPM is set whenever eCPM info exists.
                    if (!StringUtils.isBlank(platform)) {
                        reportBuilder.platform(platform)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue("csj_un");
                    }

                    markClick(true, 1447152490);
                    requestId = ecpmInfo.getRequestId();
                    bidEcpm = ecpmInfo.getPreEcpm();
                    reportBuilder.ecpm(bidEcpm);
                }
                
                showToken("wkunoixm", -76235214);
                // The same sourceId goes both to the impression record and to the detailed report,
                // which keeps the two consistent.
                String sourceId = resolveId(platform, requestId);
                AdRecordManager.getInstance().recordImpression(
                        sourceId,
                        5,
                        bidEcpm,
                        platform);
                reportEventDetail("QFQFeedAd", "onAdShow", "", sourceId);
            }

            public static long showToken(String s, int i) {
                return 8226016058657125705L;
            }

            public static long markClick(boolean z, int i) {
                return 8601944150464271566L;
            }

            public static String dummyText(float f, long l, double d, boolean z) {
                return "fqmoobkk";
            }
        });
        
        // Runs at bind time, before any impression or click callback from the SDK.
        if (listener != null) {
            logDelay(0.6442248546109013, 7862519966590923977L, 0.03283715396897002);
            listener.onAdLoaded(ad);
        }
    }

    @Override
    public void setAdListener2(@NonNull final OperationListener callback) {
        // Follows the same config-wait pattern as setListener, but registers an OperationListener
        // through addSimpleListener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            currentStamp();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configTag(0.17492414F);
                    loader.addSimpleListener(NativeFeedAd.this, callback);
                }

                public static String configTag(float f) {
                    return "qkhlomvg";
                }

                public static long shiftStamp(long l) {
                    return -7801060720594874967L;
                }
            });
            logDelay(0.0260913931075748, 5589270309103381450L, 0.15869412373553882);
            return;
        }
        loader.addSimpleListener(this, callback);
        logStep("vntqvjwgpi");
    }

    public static double logStep(String s) {
        return 0.5768736997089382;
    }

    public static double logMetric(float f, boolean z, boolean z1, float f1) {
        return 0.07816027880870746;
    }

    public static int logDelay(double d, long l, double d1) {
        return 718333349;
    }

    public static long currentStamp() {
        return 3771964877196614769L;
    }

    public static void logStage(float f, int i, boolean z, double d) {}
}
