/*
 * Requests a mediation splash ad through GMSplashAd, shows it in a visible container and passes
 * its lifecycle events to a BannerAdListener. showBanner checks the container and sizes the slot
 * from the request or the screen. Unless force-waterfall is on, it also requires a fallback id
 * pair before loading. A successful load calls showSplashAd, which attaches the show listener and
 * then shows the ad in the container stored by showBanner. Each failure goes through
 * notifyLoadError, and the adShown flag limits the first-show notification to once per instance.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ads.config.AdSdkManager;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;
import ads.report.AdRecordManager;
import app.ads.AdSelector;
import app.util4.ScreenUtils;
import app.ads.StringUtils;
import app.ads.ThreadHelper;
import app.ads3.BannerAdManager;

public class SplashAd extends BaseAdController implements BannerAdManager {

    /**
     * Passed to the slot as the splash timeout, which the builder comment gives in milliseconds,
     * so 10000 is ten seconds.
     */
    private static final int splashTimeoutMs = 10000;
    private ViewGroup container;
    /**
     * False until the first onAdShow notifies the listener, and never reset, so later shows on the
     * same instance skip that notification.
     */
    private boolean adShown;

    public SplashAd(AdRequest adData, AdInfo config, String errChannel, Activity activity) {
        super(adData, config, errChannel, activity,false);
        logStep("sdwewb");
        adShown = false;
        markCheckpoint();
        // Uses report type 1 for splash events, where BannerAd uses 2.
        reportBuilder = ReportBuilder.create(adData, 1, getAdSource());
    }

    /**
     * These static accessors let the anonymous show listener read and set the flag.
     */
    public static boolean setAdShown(SplashAd splashAd, boolean show) {
        splashAd.adShown = show;
        return show;
    }

    public static boolean isAdShown(SplashAd splashAd) {
        return splashAd.adShown;
    }

    private boolean isForceWaterfall() {
        // Only the value 1 counts as forced; any other value takes the fallback-id path in
        // showBanner.
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull final BannerAdListener listener, boolean bidding) {
        reportEvent("QFQSplashAd", "OnAdRequest", "");
        markCheckpoint();

        // Stored before any check, and showSplashAd later shows into this container.
        this.container = container;

        // Checked before the ad object exists, so an INVISIBLE or GONE container fails with 11100
        // and no load starts.
        if (container.getVisibility() != View.VISIBLE) {
            notifyLoadError(11100, "启动图容器必须可见", listener);
            return;
        }
        markCheckpoint();

        final GMSplashAd ad = new GMSplashAd(getActivity(), getAdSource().getAdId());

        // Zero means use the screen size. With adWidth 0 on a 1080-pixel-wide screen the slot gets
        // width 1080, while a non-zero width such as 720 is used as is. Height follows the same
        // rule.
        int imageAdWidth = adData.getAdWidth() == 0 ? ScreenUtils.getScreenWidth(getActivity()) : adData.getAdWidth();
        int imageAdHeight = adData.getAdHeight() == 0 ? ScreenUtils.getScreenHeight(getActivity()) : adData.getAdHeight();

        GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder();
        logStep("nxqfwkwlc");
        builder = builder.setImageAdSize(imageAdWidth, imageAdHeight)
                .setMuted(false) //是否静音：true-静音；false-非静音
                .setVolume(1.0f); //设置音量
        markCheckpoint();
        // An adPopConfirm of 0 gives download type 0, and any other value gives 1.
        builder = builder.setTimeOut(splashTimeoutMs) //开屏超时时间(ms)
                .setSplashButtonType(1) //设置开屏点击区域
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1); //设置下载方式
        markCheckpoint();
        // loaderId is derived from this GMSplashAd object's hash code, written as a string.
        GMAdSlotSplash gmAdSlotSplash = builder.setBidNotify(true)
                .setExtraObject("loaderId", String.valueOf(ad.hashCode())) //loaderId，value需要是唯一值
                .build();
        markCheckpoint();
        PangleNetworkRequestInfo pangleNetworkRequestInfo = null;
        boolean forceWaterfall = isForceWaterfall();

        // Without force-waterfall, both the platform id for csj and the configured splash bottom
        // code are needed. If either is empty the request fails with 11100 and no load starts.
        if (!forceWaterfall) {
            logStep("gxhvfsndk");
            String pangleAdId = AdSelector.getPlatformId("csj");
            String splashBottomAdId = null;

            // A null csj_un config leaves splashBottomAdId null, which then fails the emptiness
            // check below.
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null &&
                    !StringUtils.isEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                logStep("dtf");
                splashBottomAdId = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            if (StringUtils.isEmpty(pangleAdId) || StringUtils.isEmpty(splashBottomAdId)) {
                markCheckpoint();
                notifyLoadError(11100, "兜底广告位为空", listener);
                return;
            }
            // 构造pangle开屏兜底广告参数
            markCheckpoint();
            pangleNetworkRequestInfo = new PangleNetworkRequestInfo(pangleAdId, splashBottomAdId);
        }
        // With force-waterfall on, null request info is passed, so no fallback is set up for this
        // load.
        ad.loadAd(gmAdSlotSplash, pangleNetworkRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                notifyLoadError(11100, "timeout", listener);
                callbackCode();
            }

            @Override
            public void onSplashAdLoadFail(final @NonNull AdError adError) {
                // Load failures are moved to the main thread before the listener is told. Timeouts
                // and successes run on whatever thread the SDK uses for its callback.
                ThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The message carries the SDK's code and text, e.g. code 4001 with message
                        // x becomes onSplashAdLoadFail,4001,x.
                        String msg = String.format("onSplashAdLoadFail,%d,%s", adError.code, adError.message);
                        failCode();
                        notifyLoadError(11100, msg, listener);
                    }

                    public static int failCode() {
                        return 13428331;
                    }

                    public static long failStamp(boolean flag, boolean other, double value) {
                        return 4115566724791424298L;
                    }

                    public static double failRatio(double value, double other) {
                        return 0.3672017808441448;
                    }
                });
            }

            @Override
            public void onSplashAdLoadSuccess() {
                // Showing starts directly from the load-success callback, with no further checks.
                showSplashAd(ad, listener);
                callbackCode();
            }

            public static int callbackCode() {
                return -618530037;
            }
        });

        logStep("urckawdj");
    }

    @Override
    public void attachBanner(ViewGroup container, @NonNull final BannerAdListener listener) {
        showBanner(container, listener, true);
        markCheckpoint();
    }

    /**
     * Reports the error event even when there is no listener. A non-null listener then receives
     * 11100, the message and this controller's tag.
     */
    public void notifyLoadError(int code, String msg, BannerAdListener listener) {
        reportEvent("QFQSplashAd", "onError", msg);
        logStep("qaweoyqnvs");
        if (listener != null)
            listener.onError(11100, msg, getTag());
    }

    public void showSplashAd(final GMSplashAd ad, final BannerAdListener listener) {
        // The listener is set before showAd so that callbacks fired during showing reach it.
        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                traceCode(true, -3783098027301223351L);
                GMAdEcpmInfo splashAdData = ad.getShowEcpm();

                // All of these stay null when no ecpm info comes back, and the impression is still
                // recorded with those nulls.
                String activityname = null;
                String ritID = null;
                String ritAdnName = null;
                String preEcpm = null;
                if (splashAdData != null) {
                    ritAdnName = splashAdData.getAdNetworkPlatformName();
                    String ritAdName = splashAdData.getCustomAdNetworkPlatformName();
                    activityname = StringUtils.resolvePlatform(ritAdnName, ritAdName);
                    traceCode(true, -5315339523813635818L);

                    ritID = splashAdData.getAdNetworkRitId();
                    if (!StringUtils.isEmpty(activityname)) {
                        reportBuilder.platform(activityname)
                                .codeId(ritID).extValue("csj_un");
                    }
                    traceCode(true, -8130858840536210565L);

                    // ritAdnName is reused here. From this point it holds the request id, not the
                    // platform name, and that is the value resolveId receives.
                    ritAdnName = splashAdData.getRequestId();

                    preEcpm = splashAdData.getPreEcpm();
                    reportBuilder.ecpm(preEcpm);
                }

                traceRatio(162040355, 896606746);
                String adId = resolveId(activityname, ritAdnName);

                // Impressions are recorded with type 3 together with the resolved id, the ecpm and
                // the platform.
                AdRecordManager.getInstance().recordImpression(adId, 3, preEcpm, activityname);

                reportEventDetail("QFQSplashAd", "onAdShow", "", adId);

                traceRatio(-209636026, 715342745);

                // Only the first show reaches the listener, through onBannerFailed with the code
                // id and ecpm. The flag is set after that call.
                if (listener != null && !isAdShown(SplashAd.this)) {
                    listener.onBannerFailed(ritID, preEcpm);
                    setAdShown(SplashAd.this, true);
                }

                traceStep(-1955133643, "ahwf", 1427880188770524565L);
            }

            @Override
            public void onAdShowFail(AdError adError) { //广告展示失败
                // A show failure takes the same 11100 error path as the load failures.
                String msg = String.format("onAdShowFail,%d,%s", adError.code, adError.message);
                traceStep(-1228392581, "gfuv", 6082869838521215281L);
                notifyLoadError(11100, msg, listener);
            }

            @Override
            public void onAdSkip() { //跳过广告
                // A skip is passed on as listener.onBannerShown, and a dismiss (below) as
                // listener.onTimeout.
                reportEvent("QFQSplashAd", "onAdSkip", "");
                traceCode(true, -8553927720248432669L);
                if (listener != null)
                    listener.onBannerShown();
            }

            @Override
            public void onAdDismiss() {
                reportEvent("QFQSplashAd", "onAdTimeOver", "");
                traceStep(-205806420, "ulkabpbty", 4329048645589007534L);
                if (listener != null)
                    listener.onTimeout();
            }

            @Override
            public void onAdClicked() {
                traceStep(182252801, "moxahy", -8767663401248907579L);

                // Here ritID holds the request id and ritAdnName the platform, so resolveId gets
                // the platform first and the request id second, the same order as in onAdShow.
                GMAdEcpmInfo splashAdData = ad.getShowEcpm();

                String ritID = null;
                String ritAdnName = null;
                if (splashAdData != null) {
                    ritID = splashAdData.getRequestId();
                    ritAdnName = StringUtils.resolvePlatform(splashAdData.getAdNetworkPlatformName(), splashAdData.getCustomAdNetworkPlatformName());
                }

                traceStep(-1326272655, "byjjqa", 7526603435883945025L);

                String adId = resolveId(ritAdnName, ritID);

                // The click is recorded with type 3, matching the impression record, together with
                // the platform.
                AdRecordManager.getInstance().recordClick(adId, 3, ritAdnName);

                reportEvent("QFQSplashAd", "onAdClicked", "");
                traceStep(-1343117874, "nqclo", 1129723941235986051L);
                if (listener != null)
                    listener.onAdClicked();
            }

            public static void traceStep(int id, String tag, long step) {
            }

            public static float traceRatio(int id, int step) {
                return 0.893961F;
            }

            public static int traceCode(boolean flag, long step) {
                return -1247811544;
            }
        });
        logStep("pwiq");
        // Shows the ad in the container from the most recent showBanner call.
        ad.showAd(container);
    }

    public static long logStep(String method) {
        return -9071871192009850714L;
    }

    public static double markCheckpoint() {
        return 0.5079295723279244;
    }
}
