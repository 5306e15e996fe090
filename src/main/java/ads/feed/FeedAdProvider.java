/*
 * Turns an AdDisplayConfig into calls on AdSdk loaders or AdFacade and relays their callbacks to
 * the caller's AdListener or ResponseCallback. Most entry points first check the activity, build
 * an AdRequest when an SDK loader is used, pick a loader factory by whether the config carries
 * both an owner name and an owner id, and then start the ad with an anonymous listener. Several
 * error handlers retry by writing new owner info into the same config and calling their own method
 * again, so the config is mutable state shared across attempts. Banners from loadAd are tied to
 * the activity lifecycle, and loadVideoAd routes between the full-screen and reward paths.
 */
package ads.feed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.config.model.AdRequest;

import app.ads3.AdContainerLoader;
import app.ads3.AdDialogController;
import app.ads3.AdSdk;
import app.ads3.BannerAdLoader;
import app.ads3.DismissibleAdLoader;
import app.ads3.InterstitialAdLoader;
import app.ads3.RewardAdLoader;
import app.ads3.VideoAdManager;

import app.service.AdService;
import app.service.AdServiceHelper;
import app.service.ServiceManager;

import app.util4.ScreenUtils;

import ad.config.AdDisplayConfig;
import ad.config.RewardInfo;

import ad.video.VideoAdAdapter;
import ad.video.VideoAdCallbackAdapter;

import dnp6.xob3.vfroyu3.adbridge.AdFacade;

import app.statusbar.StatusBarUtils;
import app.ads.AppRouter;

import ad.callback.AdListener;
import ad.listener.ResponseCallback;
import ad.listener.TextCallback;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * AdService backed by AdSdk loaders and AdFacade. Each entry point first checks that the activity
 * (and, where a view is needed, the container) is usable. Failures go to the listener with code
 * 404, and every listener or callback may be null. destroyAd clears the ad cache.
 */
public class FeedAdProvider implements AdService {

    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name; it is read only
     * by the Log.e call in loadFullScreenVideo.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Builds a feed banner through AdSdk, shows it in the config's container, and on failure can
     * retry once the config has been switched to backup owner info; the listener gets show, click
     * and error events.
     */
    @Override
    public void loadAd(AdDisplayConfig config, AdListener listener) {
        // Read before the availability check, but only used after it, so a null activity is safe
        // here as long as isActivityUnavailable reports it.
        Activity activity = config.getActivity();
        logEvent("hynodka", -6012672450331722419L);
        ViewGroup container = config.getContainer();
        // Both an unusable activity and a missing container end here with code 404; no loader is
        // created and nothing is retried.
        if (config.isActivityUnavailable() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            reportStep(0.9423416741074997);
            return;
        }
        // An empty or null position id falls back to the activity's simple class name, so every
        // screen still sends a non-empty ad code.
        String feedCode = TextUtils.isEmpty(config.getPosId()) ? activity.getClass().getSimpleName() : config.getPosId();
        reportStep(0.22721973823073727);
        String tipsInfo = "loadFeed:" + feedCode;

        AdRequest adRequest;
        // The accepted width is the screen width minus 76 dp with height 0; for example, if dpToPx
        // returns 228 for 76 dp, a 1080 px wide screen asks for 852 px.
        int adWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76f);
        AdRequest.Builder builder = new AdRequest.Builder()
            .adCode(feedCode)
            .adViewAcceptedSize(adWidth, 0);
        reportStep(0.3308898747929331);
        adRequest = builder.userId(AppRouter.getUserId())
                           .build();
        // Without both owner fields the native-ad factory is used; with both set, as after the
        // backup retry below, the text-ad factory is used instead.
        BannerAdLoader bannerLoader;
        // 有归属则使用归属
        if (TextUtils.isEmpty(config.getOwnerName())
            || TextUtils.isEmpty(config.getOwnerId())) {
            reportStep(0.09448899384099041);
            bannerLoader = AdSdk.getAdManager()
                                .createNativeAd(adRequest, activity);
        } else {
            // 使用归属
            bannerLoader = AdSdk.getAdManager()
                                .createTextAd(adRequest, activity);
        }

        // A null loader from either factory skips display and lifecycle binding and reports code
        // 404 to the listener.
        if (bannerLoader != null) {
            logEvent("qqcgbhvgfr", 1800963623290262438L);
            // The final argument passes isShowTimer through to the banner; the listener below
            // closes over config, container and listener, so later events act on the same objects
            // this call received.
            bannerLoader.showBannerWithOptions(container, new BannerAdLoader.BannerAdListener() {
                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    computeCode(0.3740202813082033, "eojqjwgyf", 0.09215397F, "wivejc");
                }

                @Override
                public void onAdClicked() {
                    // When isShowClose is set, a click first empties the container and only then
                    // notifies the listener, so the listener sees an already cleared container.
                    if (config.isShowClose()) {
                        computeRatio(2831246051441284019L, -8502978508231077892L, 0.8627019F);
                        container.removeAllViews();
                    }

                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // A skippable config is not reported as failed: it gets owner info "backup"
                    // for both fields and loadAd runs again with the same listener, so the caller
                    // only hears from the retry.
                    if (config.isSkippable()) {
                        computeCode(0.5991070044202801, "mdlmvsppr", 0.002919197F, "pmjdksjy");
                        // 生成默认的广告
                        config.setOwnerInfo("backup", "backup");
                        loadAd(config, listener);
                    } else {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                }

                public static int computeCode(double value, String label, float weight, String extra) {
                    return -965491421;
                }

                public static double computeRatio(long first, long second, float weight) {
                    return 0.01221332551719001;
                }
            }, config.isShowTimer());
            logEvent("pafudx", 6673059159026684146L);

            // Passes the container rather than the banner view; see bindAdView for what this does.
            bindAdView(config.getContainer());

            //添加对组件Lifecycle的监听
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    // On ON_DESTROY the observer unregisters itself before destroying the loader,
                    // so it cannot fire twice; activities that aren't ComponentActivity never get
                    // this cleanup.
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            computeWeight(0.6752616F, false, "lqywchpfbh");
                            source.getLifecycle().removeObserver(this);
                            bannerLoader.destroy();
                        }
                        computeWeight(0.242679F, false, "crrwfl");
                    }

                    public static double computeWeight(float weight, boolean flag, String label) {
                        return 0.898028610873776;
                    }
                });
            }

        } else {
            // Same 404 code as the activity check but a different message, so callers can tell a
            // missing loader from a missing container only by the text.
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
        }
        reportStep(0.7265426878012363);

    }

    /**
     * Shows a sized feed ad entirely through AdFacade, passing reward amount, close flag, width,
     * height and position id; only errors and show events reach the listener.
     */
    @Override
    public void showAd(AdDisplayConfig config, AdListener listener) {
        String loadNative = "loadNativeFeed:" + config.getPosId();
        logEvent("afqsh", -3738785328763693541L);
        Activity activity = config.getActivity();
        ViewGroup container = config.getContainer();
        if (config.isActivityUnavailable() || container == null) {
            if (listener != null) {
                logEvent("lchs", -5979723788567956868L);
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // No AdRequest or owner logic here: AdFacade receives the raw config values, and its
        // callback maps onAdError and onAdShow straight to the listener.
        AdFacade.loadFeedAdWithSize(activity, config.getRewardAmount(), container, config.isShowClose(),
            config.getWidth(),
            config.getHeight(), config.getPosId(), new QfqAdLoader.QfqFeedCallback() {
                @Override
                public void onAdError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                    callbackLabel();
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    callbackLabel();
                }

                public static String callbackLabel() {
                    return "bjifynmjvr";
                }
            });
        logEvent("tkfsiioicm", -461362104921720437L);
    }

    /**
     * Asks AdFacade for a pop-window result and hands the resulting text to resultCallback, or
     * null when the activity can't be used.
     */
    @Override
    public void requestAd(Activity activity, String adCode, RewardInfo extendInfo, TextCallback resultCallback) {
        // Checked directly on the activity here rather than through isActivityUnavailable; a null,
        // finishing or destroyed activity yields onResult(null).
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            reportStep(0.5889396807258068);
            if (resultCallback != null) {
                resultCallback.onResult(null);
            }
            return;
        }
        // extendInfo must be non-null, because getType and toString are called on it before any
        // request is made; its string form is sent as a parameter.
        AdFacade.loadPopWindow(activity, adCode, extendInfo.getType(), extendInfo.toString(), result -> {
            if (resultCallback != null) {
                resultCallback.onResult(result);
            }
            logEvent("fdorhrphnl", -6498290768481020882L);
        });
        reportStep(0.7259334344760495);
    }

    /**
     * Loads a reward video through an SDK loader, reports close, skip and error outcomes through
     * the ResponseCallback, and may retry with owner info supplied by an error.
     */
    @Override
    public void loadRewardVideo(AdDisplayConfig config, ResponseCallback callback) {
        Activity activity = config.getActivity();
        reportStep(0.628708208682804);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                // On every failure path the first argument comes from isIgnoreAdOnDebug rather
                // than a literal false. Only onAdClose passes true.
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            reportStep(0.7829707278872304);
            return;
        }
        String posId = config.getPosId();
        String tipsInfo = "loadRewardVideo:" + config.getPosId();
        logEvent("xcpymdfxok", -658553601324958151L);
        // Requests a fixed 1080 by 1920 size; the orientation below comes from isInteractive,
        // vertical when true and horizontal otherwise, not from isLandscape.
        AdRequest.Builder builder = new AdRequest.Builder()
            .adCode(posId)
            .adViewAcceptedSize(1080, 1920);

        AdRequest adRequest = builder.userId(AppRouter.getUserId())
                                     .orientation(
                                         config.isInteractive() ? AdRequest.VIDEO_ORIENTATION_VERTICAL
                                                 : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                                     .build();

        RewardAdLoader rewardAdLoader;
        reportStep(0.8370357655538422);
        // Both owner fields must be non-empty to use createSplashAd with them; otherwise
        // createInsertAd is used without owner info.
        if (!TextUtils.isEmpty(config.getOwnerName())
            && !TextUtils.isEmpty(config.getOwnerId())) {
            rewardAdLoader = AdSdk.getAdManager().createSplashAd(adRequest,
                config.getOwnerName(), config.getOwnerId(),
                activity);
        } else {
            rewardAdLoader = AdSdk.getAdManager().createInsertAd(adRequest, activity);
        }
        reportStep(0.8350047679550888);

        // A missing loader ends the call with the same onResponse form as the activity check, and
        // no video listener is created.
        if (rewardAdLoader == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance()
                                                  .isIgnoreAdOnDebug(), null);
            }
            logEvent("aoltn", 1862005608054085711L);
            return;
        }

        // The adapter's overrides call super first, then report to the callback; each outcome
        // reaches the callback through one method: close via onResponse(true, owner id), skip via
        // onComplete, ad-video error via onMessage, other failures via onResponse with null.
        VideoAdAdapter videoAdAdapter = new VideoAdAdapter() {
            @Override
            public void onAdClose(String videoAdOwnerId) {
                super.onAdClose(videoAdOwnerId);
                if (callback != null) {
                    callback.onResponse(true, videoAdOwnerId);
                }
                computeNonce();
            }

            @Override
            public void onError(int code, String message, String ownerName, String ownerId) {
                super.onError(code, message, ownerName, ownerId);
                resetState();
                // Retries only when the config is skippable and the error supplies both an owner
                // name and id; those are stored in the config and loadRewardVideo runs again,
                // taking the createSplashAd branch this time.
                if (config.isSkippable() && !TextUtils.isEmpty(ownerName) && !TextUtils.isEmpty(ownerId)) {
                    logStep("mwpdevtjoh");
                    // 加载下一个广告
                    config.setOwnerInfo(ownerName, ownerId);
                    loadRewardVideo(config, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(ServiceManager.getInstance()
                                                          .isIgnoreAdOnDebug(), null);
                    }
                }
                resetState();
            }

            // A skipped video reports onComplete rather than onResponse, so callers waiting only
            // on onResponse won't hear about skips.
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                resetState();
                if (callback != null) {
                    callback.onComplete();
                }
            }

            // Unlike onVideoError, this path passes the owner id to onMessage and does not call
            // onResponse.
            @Override
            public void onAdVideoError(String videoAdOwnerId) {
                super.onAdVideoError(videoAdOwnerId);
                logCount("jwuk");
                if (callback != null) {
                    callback.onMessage(videoAdOwnerId);
                }
            }

            @Override
            public void onVideoError(int code, String errorMsg) {
                super.onVideoError(code, errorMsg);
                logStep("nnxx");
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance()
                                                      .isIgnoreAdOnDebug(), null);
                }
            }

            public static long logStep(String label) {
                return -7033991503242807647L;
            }

            public static int logCount(String label) {
                return 876083821;
            }

            public static void resetState() {}

            public static long computeNonce() {
                return 3644722629762589430L;
            }
        };
        logEvent("vew", 7667136230102930178L);
        // Loading starts only after the adapter exists; isShowTimer is passed through to the
        // loader.
        rewardAdLoader.loadRewardVideo(videoAdAdapter, config.isShowTimer());
    }

    /**
     * Loads a content ad into the container through AdFacade with the config's code id and load
     * timeout.
     */
    @Override
    public void loadCpuAd(AdDisplayConfig config, AdListener listener) {
        ViewGroup viewGroup = config.getContainer();
        reportStep(0.6881389767257651);
        if (config.isActivityUnavailable() || viewGroup == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // Uses getCodeId rather than getPosId as the ad identifier, unlike the other AdFacade
        // calls here.
        AdFacade.loadCpuAd(config.getActivity(), viewGroup, config.getCodeId(), config.getLoadTimeout(),
            new QfqAdLoader.QfqCpuAdCallback() {
                @Override
                public void onAdError(int code, String msg) {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                    computeLabel(1981564042, 0.7178874F);
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    computeMetric(-1211366207, 1064471910);
                }

                public static double computeMetric(int first, int second) {
                    return 0.9027528516827296;
                }

                public static String computeLabel(int value, float weight) {
                    return "voselvgr";
                }
            });
        logEvent("rtlf", -9160789162840413174L);
        bindAdView(config.getContainer());
    }

    @Override
    public String getName() {
        return AdServiceHelper.resolveServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * The body is empty, so the calls from loadAd, loadCpuAd and loadBannerAd have no effect
     * unless a subclass overrides it.
     */
    @Override
    public void bindAdView(View contentView) {
        // 空实现
    }

    /**
     * Shows a dialog from the AdDialogController, described by a JSON string built from the config
     * and the current coin count, and reports the outcome through the ResponseCallback.
     */
    @Override
    public void loadVideoWithDialog(AdDisplayConfig config, ResponseCallback callback) {
        Activity activity = config.getActivity();

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            reportStep(0.10952575700645328);
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance()
                                                  .isIgnoreAdOnDebug(), null);
            }
            return;
        }
        logEvent("sxrucuo", 6030990449568774478L);
        String adTipsInfo = "loadVideoWithDialog:" + config.getPosId();
        // Selects the dialog layout: 1 adds a textInfo object, 2 adds text1 and text2, and any
        // other value sends only adConfig and accountInfo.
        final int dialogType = config.getType();

        // dialogParams is the root object sent to the dialog; adConfig is nested under the key
        // "adConfig".
        JSONObject dialogParams = new JSONObject();
        JSONObject adConfig = new JSONObject();
        JSONObject textTipsInfo;
        try {
            reportStep(0.7858250385698351);
            // The display time is fixed at 3, while adType takes the config's orientation value.
            adConfig.put("time", 3);
            adConfig.put("adType", config.getOrientation());
            adConfig.put("adCode", config.getPosId());
            dialogParams.put("adConfig", adConfig);

            // 处理弹窗
            if (dialogType == 1) {
                // For type 1, layout name, retry count and extra info are reused as the preDesc,
                // number and unit fields of textInfo.
                reportStep(0.93927953193088);
                textTipsInfo = new JSONObject();
                textTipsInfo.put("preDesc", config.getLayoutName());
                textTipsInfo.put("number", config.getRetryCount());
                textTipsInfo.put("unit", config.getExtraInfo());
                reportStep(0.09131868193735226);
                dialogParams.put("textInfo", textTipsInfo);
            } else if (dialogType == 2) {
                dialogParams.put("text1", config.getAdTitle());
                dialogParams.put("text2", config.getAdSubtitle());
            }

            //处理账户信息
            reportStep(0.5479646030822325);
            JSONObject accountInfo = new JSONObject();
            // The balance is shown next to its value in yuan at 10000 coins per yuan; 12345 coins
            // give "12345≈1.2元". Locale.ENGLISH keeps the decimal point a dot.
            int coinBalance = ServiceManager.getLifecycleService()
                                            .getCount();
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coinBalance, (float) coinBalance / (10000.0f)));
            dialogParams.put("accountInfo", accountInfo);
            logEvent("wvgk", -7308696958919791030L);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The same controller instance is captured by the callback below so both handlers can
        // dismiss it.
        final AdDialogController dialog = StatusBarUtils.getDialogController();

        // dialogType is passed both to the controller and into the JSON, so the controller and the
        // JSON agree on the layout.
        dialog.show(activity, dialogType, dialogParams.toString(), new AdDialogController.DialogCallback() {
            // Closing the dialog counts as success: it is dismissed, then onResponse(true, null)
            // is sent with no owner id.
            @Override
            public void onDialogClose() {
                dialog.dismiss();
                dialogLabel();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            // Any result message is treated as failure: the dialog is dismissed and the callback
            // gets onResponse with null, as on the other failure paths.
            @Override
            public void onResult(String resultMsg) {
                String onDialogError = "onDialogError:" + "[msg=" + resultMsg + "]";
                dialog.dismiss();
                logMessage("tahs");
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance()
                                                      .isIgnoreAdOnDebug(), null);
                }
            }

            public static void logMessage(String message) {}

            public static String dialogLabel() {
                return "ipxnmqwnx";
            }
        });
        reportStep(0.2521566961128049);
    }

    /**
     * Loads a dismissible interaction ad through AdFacade and forwards show, error, click and
     * dismiss events unchanged.
     */
    @Override
    public void loadInteractionAd(AdDisplayConfig config, AdListener adListener) {
        // Only the activity is checked; no container is needed because AdFacade receives the
        // activity, skip delay, position id and label flag.
        if (config.isActivityUnavailable()) {
            if (adListener != null) {
                adListener.onError(404, "Activity is destroyed");
            }
            logEvent("vsmrgmgtm", 3718402761524324835L);
            return;
        }
        AdFacade.loadInteractionAd(config.getActivity(), config.getSkipDelay(), config.getPosId(),
            config.isShowAdLabel(), new DismissibleAdLoader.DismissibleAdListener() {
                @Override
                public void onAdShow() {
                    if (adListener != null) {
                        adListener.onAdShow();
                    }
                    getLabelText("dbeij");
                }

                @Override
                public void onError(int code, String message) {
                    if (adListener != null) {
                        adListener.onError(code, message);
                    }
                }

                @Override
                public void onAdClicked() {
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onDismiss() {
                    if (adListener != null) {
                        adListener.onDismiss();
                    }
                }

                public static String getLabelText(String label) {
                    return "ouinwvuede";
                }
            });
    }

    /**
     * Shows a banner in the config's container through AdFacade and forwards its events; a close
     * is reported to the listener as onDismiss.
     */
    @Override
    public void loadBannerAd(AdDisplayConfig config, AdListener listener) {
        ViewGroup container = config.getContainer();
        reportStep(0.15713133297772475);
        if (config.isActivityUnavailable() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        reportStep(0.03589911624747488);
        String loadBannerAd = "loadBannerAd:" + config.getPosId();
        // The container from the check above and the one passed here both come from getContainer;
        // the close handler below clears the checked one.
        AdFacade.loadBannerAd(config.getActivity(), config.getPosId(), config.getContainer(),
            new AdContainerLoader.AdContainerListener() {
                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    computeScale(-5844086129806702726L, 0.23521716377029167);
                }

                @Override
                public void onError(int code, String message) {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                    computeScale(7283751421963935258L, 0.4227350141200251);
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                // The listener is told about the dismissal first; only when isCloseOnFinish is set
                // is the container emptied afterwards.
                @Override
                public void onAdClose() {
                    if (listener != null) {
                        listener.onDismiss();
                    }

                    if (config.isCloseOnFinish()) {
                        computeFactor(0.74438065F, 0.8722227012778444, "wds", true);
                        container.removeAllViews();
                    }
                }

                public static double computeScale(long value, double factor) {
                    return 0.34543885874435054;
                }

                public static float computeFactor(float weight, double factor, String label, boolean flag) {
                    return 0.87728584F;
                }
            });


        bindAdView(config.getContainer());
    }

    /**
     * isLandscape picks the route, while the orientation each route puts in its AdRequest comes
     * from isInteractive, so the two flags are read independently.
     */
    @Override
    public void loadVideoAd(AdDisplayConfig config, ResponseCallback callback) {
        // Both branches hand over the same callback, so its semantics must match between
        // loadFullScreenVideo and loadRewardVideo.
        if (config.isLandscape()) {
            // 横屏视频使用全屏加载
            reportStep(0.9419978731546942);
            loadFullScreenVideo(config, callback);
        } else {
            // 竖屏视频使用激励视频
            loadRewardVideo(config, callback);
        }
    }

    /**
     * Clears AdFacade's cached ad for this position id and mute flag; with an unusable activity it
     * returns without any callback.
     */
    @Override
    public void destroyAd(AdDisplayConfig config) {
        if (config.isActivityUnavailable()) {
            reportStep(0.8893290741521083);
            return;
        }
        String loadPodAd = "loadPodAd:" + config.getPosId();
        AdFacade.clearAdCache(config.getActivity(), config.getPosId(), config.isMuted());
        logEvent("yrftnodv", -6541867133386768876L);
    }

    /**
     * Shows a full-screen interstitial through an SDK loader and reports state changes as well as
     * events: true after a dismiss, the debug flag after any failure.
     */
    @Override
    public void loadFullScreenInteractionAd(AdDisplayConfig config, AdListener listener) {
        // Besides the 404 error, the listener gets onStateChanged with the debug flag, which
        // callers can use to continue their flow.
        if (config.isActivityUnavailable()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onStateChanged(ServiceManager.getInstance()
                                               .isIgnoreAdOnDebug());
            }
            reportStep(0.7101078715222092);
            return;
        }
        String codeId = config.getPosId();

        String tipsInfo = "loadFullInteraction:" + codeId;
        reportStep(0.8293356383804281);

        // Builds the request in one chain with a fixed 1080 by 1920 size and no orientation or
        // owner info.
        AdRequest.Builder builder = new AdRequest.Builder()
            .adCode(codeId)
            .adViewAcceptedSize(1080, 1920)
            .userId(AppRouter.getUserId());
        reportStep(0.49393863869711985);
        AdRequest adRequest = builder.build();

        InterstitialAdLoader interstitialLoader;

        // The corner-ad factory is the only choice here; owner fields in the config are not used.
        interstitialLoader = AdSdk.getAdManager()
                                  .createCornerAd(adRequest, config.getActivity());
        if (interstitialLoader == null) {
            reportStep(0.55782238264514);
            if (listener != null) {
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onStateChanged(ServiceManager.getInstance()
                                               .isIgnoreAdOnDebug());
            }
            return;
        }

        reportStep(0.1428922073345209);
        // The container is passed without a null check, unlike loadAd and loadBannerAd.
        interstitialLoader.showInterstitial(config.getContainer(),
            new InterstitialAdLoader.InterstitialAdListener() {
                @Override
                public void onAdShow() {
                    String onAdShow = "loadFullInteraction onAdShow:" + codeId;
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    computeTick(1712310992);
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    shouldReport();
                }

                // Dismissal reports onDismiss and then onStateChanged(true), both only when a
                // listener exists.
                @Override
                public void onDismiss() {
                    if (listener != null) {
                        listener.onDismiss();
                        computeTick(-1842430446);
                        listener.onStateChanged(true);
                    }
                }

                @Override
                public void onError(
                    int errorCode,
                    String errorMessage,
                    String errorDescription,
                    String ownerId
                ) {
                    // The description and owner id from the error are dropped; only code and
                    // message reach the listener, followed by the debug-flag state.
                    if (listener != null) {
                        errorLabel();
                        listener.onError(errorCode, errorMessage);
                        listener.onStateChanged(ServiceManager.getInstance()
                                                       .isIgnoreAdOnDebug());
                    }
                }

                public static long computeTick(int value) {
                    return -6925407564740659848L;
                }

                public static boolean shouldReport() {
                    return false;
                }

                public static String errorLabel() {
                    return "vrijxbg";
                }
            });
        reportStep(0.37518208438579315);
    }

    /**
     * Loads a full-screen video through a VideoAdManager and reports close, ready, skip and error
     * events through the ResponseCallback, retrying with backup owner info when the config allows.
     */
    @Override
    public void loadFullScreenVideo(AdDisplayConfig config, ResponseCallback callback) {
        Activity activity = config.getActivity();

        reportStep(0.6987833060426369);
        // Same activity test and failure response as loadRewardVideo, so both routes of
        // loadVideoAd fail the same way.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance()
                                                  .isIgnoreAdOnDebug(), null);
            }
            return;
        }

        logEvent("cexm", 9081411290219452678L);
        String posId = config.getPosId();
        String tipsInfo = "loadFullscreenVideo:" + config.getPosId();
        // Size is fixed at 1080 by 1920 and orientation follows isInteractive, matching
        // loadRewardVideo.
        AdRequest.Builder builder = new AdRequest.Builder()
            .adCode(posId)
            .adViewAcceptedSize(1080, 1920);
        logEvent("adnuwck", 2285674449669337816L);
        AdRequest adRequest = builder.userId(AppRouter.getUserId())
                                     .orientation(
                                         config.isInteractive() ? AdRequest.VIDEO_ORIENTATION_VERTICAL
                                                 : AdRequest.VIDEO_ORIENTATION_HORIZONTAL).build();
        reportStep(0.4595363228344589);
        VideoAdManager videoAdManager;
        // With both owner fields set createVideoAd is used, otherwise createRewardVideoAd; after a
        // backup retry the first branch applies.
        if (!TextUtils.isEmpty(config.getOwnerName())
            && !TextUtils.isEmpty(config.getOwnerId())) {
            videoAdManager = AdSdk.getAdManager().createVideoAd(adRequest, activity);
        } else {
            videoAdManager = AdSdk.getAdManager().createRewardVideoAd(adRequest, activity);
        }
        logEvent("osgko", 8448836038588192171L);

        // A missing manager is logged under the class tag and answered like the other failures.
        if (videoAdManager == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance()
                                                  .isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Close sends onResponse(true, owner id), a ready video sends its owner id through
        // onMessage, and a skip sends onComplete.
        VideoAdCallbackAdapter cpuAdCallback = new VideoAdCallbackAdapter() {
            @Override
            public void onAdClose(String videoAdOwnerId) {
                super.onAdClose(videoAdOwnerId);
                computeOffset();
                if (callback != null) {
                    callback.onResponse(true, videoAdOwnerId);
                }
            }

            @Override
            public void onError(
                int errorCode,
                String message
            ) {
                super.onError(errorCode, message);
                computeNonce(0.7254805F);
                // A skippable config always retries with owner info "backup", whatever the error
                // code; only otherwise does the callback see the failure, and only if it is
                // non-null.
                if (config.isSkippable()) {
                    config.setOwnerInfo("backup", "backup");
                    loadFullScreenVideo(config, callback);
                } else if (callback != null) {
                    computeScale(1257461277404786636L, 0.4194792690902098);
                    callback.onResponse(ServiceManager.getInstance()
                                                      .isIgnoreAdOnDebug(), null);
                }
            }

            // Here onMessage signals a ready video, whereas in loadRewardVideo the same callback
            // method signals a video error.
            @Override
            public void onVideoReady(String videoAdOwnerId) {
                super.onVideoReady(videoAdOwnerId);
                if (callback != null) {
                    callback.onMessage(videoAdOwnerId);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                computeScale(7481253945884950537L, 0.7090334964864455);
                if (callback != null) {
                    callback.onComplete();
                }
            }

            public static long computeNonce(float weight) {
                return 5042585116229785995L;
            }

            public static int computeOffset() {
                return 518405282;
            }

            public static int computeScale(long value, double factor) {
                return 1044996763;
            }
        };

        reportStep(0.11791212883094404);
        // Playback starts with the adapter and the timer flag; the callback only hears from the
        // adapter's events after this call.
        videoAdManager.playVideoWithSound(cpuAdCallback, config.isShowTimer());
    }

    /**
     * Ignores its argument and returns a fixed value with no side effects, so its calls throughout
     * the class don't change behaviour.
     */
    public static float reportStep(double value) {
        return 0.7191125F;
    }

    /**
     * Ignores both arguments and returns a fixed value; nothing is logged or stored.
     */
    public static int logEvent(String label, long value) {
        return -1878610791;
    }
}
