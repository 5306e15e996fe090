/*
 * Loads a mediation banner through GMBannerAd and places its view in a ViewGroup the caller
 * supplies. showInContainer first checks that the SDK manager has an ad manager and stores the
 * container. It then loads at once if the mediation SDK's config has loaded; otherwise it
 * registers a config callback that loads later. Loading builds a slot and attaches a listener that
 * reports clicks, shows and show failures; on load success it swaps the banner view into the
 * stored container. Errors reach the AdContainerListener as 11200 for setup or show failure and
 * 2200 for load or attach failure. destroy releases the banner and any pending config callback.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads.config.AdSdkManager;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;
import app.ads.StringUtils;
import app.ads3.AdContainerLoader;

public class BannerAd extends BaseAdController implements AdContainerLoader {

    /**
     * Replaced on every load, and the earlier instance is destroyed first.
     */
    private GMBannerAd bannerAd;
    /**
     * Set by showInContainer before any load starts, and read when the load callback fires.
     */
    private ViewGroup container;
    /**
     * Kept so destroy can unregister a callback that is still waiting for config.
     */
    private GMSettingConfigCallback configCallback;

    public BannerAd(AdRequest adData, AdInfo config, Activity activity) {
        super(adData, config, activity,false);
        recordStep(0.006748727622606476, 0.7811656149561031, "xvoxdfsi");
        // Uses report type 2, where SplashAd uses 1.
        reportBuilder = ReportBuilder.create(adData, 2, getAdSource());
    }

    /**
     * These static accessors let the anonymous SDK callbacks below read this instance's current
     * fields and start its private load.
     */
    public static GMBannerAd getBannerAd(BannerAd bannerAd) {
        return bannerAd.bannerAd;
    }

    public static void loadBannerDeferred(BannerAd bannerAd, AdContainerListener listener) {
        bannerAd.loadBannerAd(listener);
    }

    public static ViewGroup getContainer(BannerAd bannerAd) {
        return bannerAd.container;
    }

    /**
     * Each call destroys the previous GMBannerAd, creates a new one and replaces the field.
     */
    private void loadBannerAd(final AdContainerListener listener) {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = new GMBannerAd(getActivity(), getAdSource().getAdId());
        recordStep(0.9639838552694768, 0.9093380337888474, "vajwprd");
        // Slot settings: banner size 6, a 600x90 ad view, and 30 as the auto-refresh time.
        GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder()
                .setBannerSize(6)//设置banner尺寸
                .setImageAdSize(600, 90)//设置广告view尺寸
                .setRefreshTime(30);//设置自动刷新时间
        sampleRatio();
        // Allows the close button and turns on bid notification.
        builder = builder.setAllowShowCloseBtn(true)
                .setBidNotify(true);
        noopMarker();
        GMAdSlotBanner adSlotBanner = builder.build();

        //设置横幅广告状态监听
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                reportEvent("QFQBannerAd", "onAdClicked", "");
                listener.onAdClicked();
                logBannerEvent(true, 3558085174835320752L, 0.21523297F);
            }

            @Override
            public void onAdShow() {
                // The ecpm info can be null. In that case the report goes out with a null request
                // id, and the report builder keeps whatever values it already had.
                GMAdEcpmInfo adEcpmInfo = getBannerAd(BannerAd.this).getShowEcpm();
                logBannerEvent(false, 7326877358208460662L, 0.6865128F);

                String platform = null;
                String requestId = null;
                if (adEcpmInfo != null) {
                    platform = StringUtils.resolvePlatform(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, code id and the csj_un ext value are set only when a platform name
                    // resolves; the ecpm is recorded whenever ecpm info exists.
                    if (!StringUtils.isEmpty(platform)) {
                        reportBuilder.platform(platform)
                                .codeId(adEcpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }
                    logBannerEvent(false, 668954835559704324L, 0.36479378F);
                    requestId = adEcpmInfo.getRequestId();

                    reportBuilder.ecpm(adEcpmInfo.getPreEcpm());
                }

                reportEventDetail("QFQBannerAd", "onAdShow", "", requestId);

                logBannerEvent(true, 1575937404563313122L, 0.18230808F);

                // The listener hears about the show only after the report is sent, so the report
                // data is set first.
                listener.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                reportEvent("QFQBannerAd", "onRenderFail", adError.message);
                logBannerEvent(true, 7210968629732714499L, 0.84813005F);
                // A show failure uses 11200, the same code as a missing ad manager in
                // showInContainer.
                listener.onError(11200, "banner广告异常");
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

            }

            public static void logBannerEvent(boolean flag, long label, float score) {
            }
        });
        recordFlag(true, 0.035270333F, false);
        bannerAd.loadAd(adSlotBanner, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // A load failure reports a fixed message instead of the AdError's own message.
                reportEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                computeBannerScore(false, false, -5329701800052640918L, 0.4596557477776475);
                listener.onError(2200, "banner广告异常");
            }

            @Override
            public void onAdLoaded() {
                // The view is placed only when a container is stored. Old children are removed
                // first so repeated loads don't stack banner views. A missing container and a null
                // banner view both report 2200.
                if (getContainer(BannerAd.this) != null) {
                    stampBannerEvent("tjop", true);
                    getContainer(BannerAd.this).removeAllViews();
                    View adView = getBannerAd(BannerAd.this).getBannerView();
                    if (adView != null) {
                        //把banner广告view添加到容器
                        getContainer(BannerAd.this).addView(adView);
                    } else {
                        stampBannerEvent("oivjmecrl", true);
                        reportEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                        listener.onError(2200, "banner广告异常");
                    }
                } else {
                    stampBannerEvent("oivjmecrl", true);
                    reportEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                    listener.onError(2200, "banner广告异常");
                }

            }

            public static double computeBannerScore(boolean flag, boolean other, long id, double score) {
                return 0.793136133512411;
            }

            public static int computeBannerCode() {
                return -1429287261;
            }

            public static long stampBannerEvent(String label, boolean flag) {
                return 6079379567082523055L;
            }

            public static boolean checkBannerFlag(int code, String label) {
                return true;
            }
        });

        recordStep(0.5350556811006032, 0.9156922263518742, "jynxeyi");
    }

    @Override
    public void destroy() {
        // Releases the current banner, then unregisters any config callback that is still pending,
        // so it is no longer registered with the SDK.
        if (bannerAd != null) {
            sampleRatio();
            bannerAd.destroy();
        }
        if (configCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            configCallback = null;
        }
    }

    @Override
    public void showInContainer(ViewGroup containerView, AdContainerListener listener) {
        // Without an ad manager the listener gets 11200, no load starts, and the container field
        // stays as it was.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            recordFlag(true, 0.06965381F, true);
            listener.onError(11200, "banner广告异常");
            return;
        }

        recordFlag(false, 0.9970327F, true);

        // Stored before loading because the load callback reads it, possibly much later through
        // the config callback.
        container = containerView;

        loadWhenConfigReady(listener);
    }

    private void loadWhenConfigReady(final AdContainerListener listener) {
        // When the config is ready, the banner load starts within this call. Otherwise the new
        // callback is also kept in configCallback so destroy can remove it.
        if (GMMediationAdSdk.configLoadSuccess()) {
            sampleRatio();
            loadBannerAd(listener);
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself before loading, so a later config
                    // notification cannot start a second load through it.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loadBannerDeferred(BannerAd.this, listener);
                    configTimestamp();
                }

                public static long configTimestamp() {
                    return 8293535744474813571L;
                }

                public static float configRatio() {
                    return 0.010539532F;
                }

                public static String configLabel(int code) {
                    return "mfvmwvywd";
                }

                public static float configWeight() {
                    return 0.95291764F;
                }

                public static int configCode(long id, int seed, long ts) {
                    return -366140828;
                }
            });
        }
        sampleRatio();
    }

    public static float recordStep(double d, double e, String label) {
        return 0.10664374F;
    }

    public static void noopMarker() {
    }

    public static float sampleRatio() {
        return 0.78771526F;
    }

    public static int recordFlag(boolean flag, float value, boolean extra) {
        return -611632160;
    }
}
