/*
 * Routes ad requests from activities to loaders obtained from AdSdk.getAdManager(), with one
 * public entry point per ad kind: feed, rewarded and full-screen video, banner, interstitial,
 * splash, content view, and reward dialogs. Most entry points build an AdRequest from a code
 * string, a size and the user id from AppRouter, then ask the manager for a loader. A null loader
 * is reported through the caller's callback; otherwise the loader's listener events are translated
 * into the caller's callback types. The feed, rewarded and full-screen paths retry once when the
 * options carry the preload flag, and each clears that flag before retrying so the retry cannot
 * repeat. Feed and banner loaders are destroyed by a lifecycle observer on ON_DESTROY, and popup
 * dialog helpers and their pending callbacks live in static maps that a similar observer prunes.
 */
package dnp6.xob3.vfroyu3.adbridge;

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

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import ads.config.model.AdRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.statusbar.StatusBarUtils;
import app.ads.AppRouter;

import ad.listener.AdOptionsBuilder;
import ad.listener.AdShowListener;
import ad.listener.AdEventAdapter;
import ad.listener.NativeAdBinder;
import ad.listener.FeedAdCallbackAdapter;
import ad.listener.TextCallback;
import ad.listener.TextResponseCallback;
import ad.listener.RewardDialogInfo;
import ad.listener.VideoShowCallback;
import ad.listener.AdDelegate;
import ad.listener.VideoAdCallback;
import ad.listener.FeedCallback;
import ad.listener.ResponseCallback;
import ad.listener.LoggingAdListener;

import app.home2.UserManager;

import app.ads3.AdDialogController;
import app.ads3.AdDialogHelper;
import app.ads3.FullScreenAdManager;
import app.ads3.VideoAdManager;
import app.ads3.BannerAdManager;
import app.ads3.AdSdk;
import app.ads3.RewardAdLoader;
import app.ads3.BannerAdLoader;
import app.ads3.InterstitialAdLoader;
import app.ads3.AdContainerLoader;
import app.ads3.DismissibleAdLoader;

import app.util4.ScreenUtils;
import app.ads5.ScreenStatusHelper;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Holds only static members. The three maps below are process-wide state shared by every
 * loadPopWindow call and by the lifecycle observers it registers.
 */
public class AdFacade {

    static {
        // Runs once when the class is initialized. traceEvent only returns true, so initialization
        // has no other effect.
        traceEvent("jpwmcy", 6031583241518985133L, true);
    }

    /**
     * Used as the log tag when loadFullScreenVideo gets a null activity or options or no loader,
     * and returned by getTag.
     */
    private static final String TAG = "haeogffiy1";

    /**
     * Caches dialog helpers under the activity class name joined directly to the caller's key, for
     * example "a.b.Main" plus "sign" gives "a.b.Mainsign". Entries leave the map only through the
     * ON_DESTROY observer registered in loadPopWindow, which matches them by class-name prefix.
     */
    private static Map<String, AdDialogHelper> popWindowLoaders = new HashMap<>();
    /**
     * Maps a dialog key, made of the caller's key plus json.hashCode(), to the callback waiting
     * for that dialog's result. Whichever of onResult or onDialogClose fires first removes the
     * entry and invokes it, so each registration fires at most once.
     */
    private static Map<String, TextCallback> pendingCallbacks = new HashMap<>();
    /**
     * Records activity class names that already have a cleanup observer registered. Only the keys
     * matter, because every stored value is an empty string.
     */
    private static Map<String, String> activityNames = new HashMap<>();

    /**
     * Shows a feed ad inside options.getContainer() and passes its events to callback through an
     * AdDelegate.
     */
    public static void loadFeedAd(Activity activity, AdOptionsBuilder options, FeedCallback callback) {
        ViewGroup container = null;
        if (options != null){
            container = options.getContainer();
        }
        traceCall(false, 0.9038554654743394, 0.4243012F);
        // Returns silently, without touching the callback, in three cases: options is null (which
        // leaves container null), the container is null, or the activity is missing or finishing.
        if (activity == null || activity.isFinishing() || container == null){
            return;
        }
        String title = options.getTitle();
        traceCall(false, 0.05041716501953619, 0.16252673F);
        String tag0 = "loadFeed:" + title;
        // An empty title falls back to the activity's simple class name as the ad code, so an
        // activity class MainActivity requests code "MainActivity".
        if (TextUtils.isEmpty(title)) {
            title = activity.getClass().getSimpleName();
        }
        AdRequest.Builder  builder = new AdRequest.Builder();
        traceEvent("bfxqeru", 2021874511351549279L, false);
        // The accepted width is the screen width minus 76 dp, and the height is 0. For example, if
        // the screen is 1080 px wide and dpToPx returns 228 for 76 dp, the request asks for 852 by
        // 0.
        AdRequest request = builder.adCode(title).adViewAcceptedSize(ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F), 0)
                .userId(AppRouter.getUserId()).build();
        traceEvent("cpqoqorqx", -5968740506022965142L, false);
        // The text-ad loader is chosen only when both subtext and subtitle are non-empty;
        // otherwise the native loader is used. The retry below sets both to "backup", so a retried
        // request always takes the text branch.
        BannerAdLoader feedLoader =  !TextUtils.isEmpty(options.getSubtext()) && !TextUtils.isEmpty(options.getSubtitle())
                ? AdSdk.getAdManager().createTextAd(request, activity) : AdSdk.getAdManager().createNativeAd(request, activity);
        traceCall(true, 0.5840157453187774, 0.7271969F);
        // container is assigned twice above, so the anonymous delegate needs this
        // single-assignment copy in order to clear it.
        ViewGroup finalContainer = container;
        AdDelegate delegate = new AdDelegate(callback){
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                traceClick("tqf", false);
                // When the title-bar option is set, a click empties the container, so the ad is
                // removed once it has been clicked.
                if (options.isShowTitleBar()){
                    finalContainer.removeAllViews();
                }
            }

            @Override
            public void onError(int error, String message) {
                super.onError(error, message);
                traceClick("ygeh", true);
                // retry once with the backup configuration
                if (options.isPreload()) {
                    // Clearing preload before recursing stops the loop: the nested call's delegate
                    // sees preload false and does nothing on a second error. The same options
                    // object is mutated and reused.
                    options.setPreload(false);
                    options.setSubtitle("backup");
                    options.setSubtext("backup");
                    traceRetry(1692898639, "keql");
                    loadFeedAd(activity, options, callback);
                }
            }
        };
        traceCall(true, 0.24104144528043325, 0.7347555F);
        // A null loader is routed through delegate.onError, so the preload retry above also covers
        // the case where the manager cannot create a loader.
        if (feedLoader == null){
            delegate.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        traceEvent("pbtu", 2466152456852964871L, false);
        // isCacheable goes straight to the loader. resetView is applied to the container
        // immediately after the show request, not after the ad appears.
        feedLoader.showBannerWithOptions(container, delegate, options.isCacheable());
        ScreenStatusHelper.resetView(container);
        traceCall(true, 0.508454850653281, 0.08781159F);
        // Only a ComponentActivity exposes a Lifecycle, so for other activities this method never
        // destroys the loader. The observer unregisters itself before destroying the loader, so
        // the cleanup runs only once.
        if (activity instanceof ComponentActivity){
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        traceDestroy(false, 0.2449710927858667, "mprmi");
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        feedLoader.destroy();
                    }
                    traceState(0.7050864450619131, 951786784622428190L, "ypw");
                }
            });
        }
        traceEvent("fibwpusrlu", -3365134332039863364L, false);
    }

    /**
     * This helper and the trace helpers that follow ignore their arguments and return a fixed
     * value or nothing; they touch no state.
     */
    private static String traceLabel() {
        return "wufwlwwqpx";
    }

    private static float traceWeight(String label, String value, long weight) {
        return 0.68947774F;
    }

    private static double traceRetry(int code, String label) {
        return 0.7042631687055018;
    }

    private static long traceClick(String label, boolean isActive) {
        return -5183322432099592221L;
    }

    private static boolean traceLifecycle(float ratio, long weight, String label) {
        return true;
    }

    private static long traceDestroy(boolean isActive, double weight, String label) {
        return -7272069755592263656L;
    }

    private static long traceState(double score, long weight, String message) {
        return -3402319295901009809L;
    }

    private static long traceOwner(String label, int value) {
        return 6987608218301916502L;
    }

    /**
     * Always returns true regardless of its arguments. No caller in this class reads the result,
     * so calls to it never change control flow.
     */
    public static boolean traceEvent(String tag, long value, boolean isActive) {
        return true;
    }

    /**
     * Always returns the same constant. Its callers here discard the result.
     */
    public static long traceCall(boolean isActive, double weight, float factor) {
        return -9177044018188312381L;
    }

    /**
     * Puts the container and title into a new AdOptionsBuilder, leaving every other setting at the
     * builder's initial state, and delegates to the options-based loadFeedAd.
     */
    public static void loadFeedAd(Activity activity, ViewGroup viewGroup, String title, FeedCallback callback){
        AdOptionsBuilder builder = new AdOptionsBuilder();
        traceEvent("vge", -465701345141297532L, false);
        loadFeedAd(activity, builder.setContainer(viewGroup).setTitle(title), callback);
    }

    /**
     * Loads and plays a rewarded-style video and reports the outcome through callback.onResponse.
     * A close gives true with the ad id; a failure gives false with null. A null activity or null
     * options answers false at once.
     */
    public static void loadRewardedVideo(Activity activity, AdOptionsBuilder options, final ResponseCallback callback) {
        if (activity == null || options == null) {
            if (callback != null) {
                traceEvent("cukjdicqbx", 7665249229160771681L, true);
                callback.onResponse(false, null);
            }
            return;
        }
        traceCall(true, 0.8959052326331776, 0.45239675F);
        String title = options.getTitle();
        String tag0 = "loadRewardedVideo:" + title;
        AdRequest.Builder builder = new AdRequest.Builder().adCode(title);
        traceCall(true, 0.542759501524659, 0.21813494F);
        // Requests a fixed 1080 by 1920 size, with the orientation taken from
        // options.getScreenOrientation().
        AdRequest adRequest = builder.adViewAcceptedSize(1080, 1920)
                .userId(AppRouter.getUserId())
                .orientation(options.getScreenOrientation()).build();
        traceCall(false, 0.1266450437595379, 0.67982334F);
        RewardAdLoader adLoader = null;
        // The test is the reverse of loadFeedAd's. If either subtext or subtitle is empty, an
        // insert-ad loader is used; only when both are set are they passed to createSplashAd.
        if (TextUtils.isEmpty(options.getSubtext()) || TextUtils.isEmpty(options.getSubtitle())){
            adLoader = AdSdk.getAdManager().createInsertAd(adRequest, activity);
        }else{
            adLoader = AdSdk.getAdManager().createSplashAd(adRequest, options.getSubtitle(), options.getSubtext(), activity);
        }
        traceCall(true, 0.3789709299689228, 0.68899107F);
        // Unlike loadFeedAd, a null loader here answers false directly and does not go through any
        // retry.
        if (adLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        traceCall(true, 0.16359719976445686, 0.5693616F);
        // Each handler maps one loader event onto the caller's callback. Optional callback
        // subtypes are reached through instanceof checks, so a plain ResponseCallback receives
        // only onResponse, from onError, onVideoError or onAdClose.
        LoggingAdListener videoAdListener = new LoggingAdListener() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                traceRewardClick(0.6130107F, 0.7262623094771241, false);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                traceRewardDone();
                // A skip reaches only VideoAdCallback implementations; it sends no onResponse by
                // itself.
                if (callback != null) {
                    if (callback instanceof VideoAdCallback) {
                        ((VideoAdCallback) callback).onVideoClose();
                    }
                }
            }

            @Override
            public void onAdVideoError(String adId) {
                super.onAdVideoError(adId);
                traceRewardShow(-334885775, 0.87731093F, "emlj", "lwdqfsvymm");
                // This event becomes onVideoShow for a VideoShowCallback, or onTextResult with the
                // ad id for a TextResponseCallback. If a callback implements both,
                // VideoShowCallback takes precedence.
                if (callback != null) {
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof TextResponseCallback) {
                        traceRewardText(-806060579047163769L, 0.41623276F);
                        ((TextResponseCallback) callback).onTextResult(adId);
                    }
                }
            }

            @Override
            public void onError(int code, String message, String subText, String subTitle) {
                super.onError(code, message, subText, subTitle);
                traceRewardError(true);
                // Retries only when preload is still set and the error supplies both a subtext and
                // a subtitle, which then replace the options' own values so the retry goes to
                // createSplashAd. For example, onError(code, msg, "s1", "t1") with preload true
                // reloads with subtext s1, subtitle t1 and preload false. Any later error then
                // answers false.
                if (!options.isPreload() || TextUtils.isEmpty(subText) || TextUtils.isEmpty(subTitle)) {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                } else {
                    options.setSubtext(subText);
                    options.setSubtitle(subTitle);
                    options.setPreload(false);
                    traceRewardClick(0.5654683F, 0.9642183508791003, true);
                    loadRewardedVideo(activity, options, callback);
                }
                traceRewardDone();
            }

            @Override
            public void onVideoError(int error, String message) {
                super.onVideoError(error, message);
                traceRewardDone();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdClose(String adId) {
                super.onAdClose(adId);
                if (callback != null) {
                    // Closing the ad is the success signal: onResponse(true, adId).
                    callback.onResponse(true, adId);
                }
                traceRewardDone();
            }
        };
        traceEvent("inrkc", -95663428719609984L, false);
        // Nothing else happens after this call; all results arrive through videoAdListener.
        adLoader.loadRewardVideo(videoAdListener, options.isCacheable());
    }

    /**
     * The reward trace helpers below also return constants or nothing and affect no state.
     */
    private static double traceRewardError(boolean isActive) {
        return 0.09603800098029736;
    }

    private static int traceRewardClick(float score, double weight, boolean isActive) {
        return -496227905;
    }

    private static long traceRewardShow(int factor, float score, String label, String tag) {
        return 6707422101143891512L;
    }

    private static double traceRewardDone() {
        return 0.5996275992687885;
    }

    private static void traceRewardText(long weight, float ratio) {
    }

    /**
     * Plays a full-screen video with the same response contract as loadRewardedVideo: true with
     * the ad id on close, false with null on failure. Its retry uses fixed backup values rather
     * than values supplied by the error.
     */
    public static void loadFullScreenVideo(Activity activity, AdOptionsBuilder options, ResponseCallback callback) {
        if (activity == null || options == null){
            // The same log line is written when options is null, not only when activity is null.
            Log.e(TAG, "activity is null");
            if (callback != null) {
                traceCall(true, 0.027787891508636697, 0.53949475F);
                callback.onResponse(false, null);
            }
            return;
        }
        traceCall(true, 0.10249188678718024, 0.30269027F);
        String title = options.getTitle();
        String tag0 = TAG;
        String tag1 = "loadFullScreenVideo:" + title;
        AdRequest.Builder  builder = new AdRequest.Builder();
        traceEvent("nyhnlus", 6015103737049871839L, true);
        // Orientation comes from options.isPortrait() rather than getScreenOrientation(): portrait
        // selects VIDEO_ORIENTATION_VERTICAL, and anything else selects horizontal.
        AdRequest request = builder.adCode(title).adViewAcceptedSize(1080, 1920)
                .userId(AppRouter.getUserId()).orientation(options.isPortrait() ?
                        AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL).build();
        VideoAdManager videoAdLoader =null;
        // createVideoAd is used only when both subtext and subtitle are non-empty; otherwise
        // createRewardVideoAd is used. The backup retry sets both, so a second attempt always goes
        // to createVideoAd.
        if (!TextUtils.isEmpty(options.getSubtext()) && !TextUtils.isEmpty(options.getSubtitle())){
            videoAdLoader = AdSdk.getAdManager().createVideoAd(request, activity);
        }else{
            traceCall(true, 0.8101192154866893, 0.4520111F);
            videoAdLoader = AdSdk.getAdManager().createRewardVideoAd(request, activity);
        }
        // A null loader logs, answers false and stops here, without retrying.
        if (videoAdLoader == null){
            traceCall(true, 0.90620707219775, 0.26101327F);
            Log.e(tag0, "无法获取QfqFullScreenAdLoader");
            if (callback != null){
                callback.onResponse(false, null);
            }
            traceEvent("fxcjksn", -170892947120187881L, true);
            return;
        }
        videoAdLoader.playVideo(new AdEventAdapter() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                traceErrorFlag(-962240709);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                traceErrorFlag(323431113);
                if (callback != null){
                    if (callback instanceof VideoAdCallback){
                        ((VideoAdCallback) callback).onVideoClose();
                    }
                }
            }

            @Override
            public void onError(int error, String message) {
                super.onError(error, message);
                traceErrorFlag(1501820158);
                // retry once with the backup configuration
                if (options.isPreload()){
                    // preload is cleared before recursing, so the retried call's onError takes the
                    // else branch and answers false instead of retrying again.
                    options.setPreload(false);
                    options.setSubtitle("backup");
                    options.setSubtext("backup");
                    traceErrorFlag(-1834080043);
                    loadFullScreenVideo(activity, options, callback);
                }else{
                    if (callback != null){
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onVideoReady(String adId) {
                super.onVideoReady(adId);
                traceTrack("ntf", 0.6429375541433607);
                // onVideoReady is forwarded the same way as onAdVideoError in the rewarded path:
                // onVideoShow for a VideoShowCallback, otherwise onTextResult(adId) for a
                // TextResponseCallback.
                if (callback != null){
                    if (callback instanceof VideoShowCallback){
                        ((VideoShowCallback) callback).onVideoShow();
                    }else if (callback instanceof TextResponseCallback){
                        traceTrack("yxw", 0.17551698003699379);
                        ((TextResponseCallback) callback).onTextResult(adId);
                    }
                }
            }

            @Override
            public void onAdClose(String adId) {
                super.onAdClose(adId);
                traceTrack("aueku", 0.7603809512110553);
                if (callback != null){
                    callback.onResponse(true, adId);
                }
            }
        });
        traceEvent("qukaxv", 6046973416249740209L, true);
    }

    /**
     * traceErrorFlag and traceTrack return constants, so the flag values passed to them above have
     * no effect.
     */
    private static boolean traceErrorFlag(int flag) {
        return false;
    }

    private static long traceTrack(String label, double ratio) {
        return 2709886967296981060L;
    }

    /**
     * Selects the full-screen path only when options.getOrientation() equals 5; any other value
     * goes to the rewarded path.
     */
    public static void loadVideoAd(Activity activity, AdOptionsBuilder options, ResponseCallback callback) {

        if (options.getOrientation() == 5){
            traceEvent("fmywkxm", 6160779042723189311L, false);
            loadFullScreenVideo(activity, options, callback);
        }else{
            loadRewardedVideo(activity, options,  callback);
        }
        traceEvent("jjdwqbl", 2246859973657573966L, false);
    }

    /**
     * Only the title is set on the new builder before it is handed to loadRewardedVideo.
     */
    public static void loadRewardedVideoByCode(Activity activity, String code, ResponseCallback callback) {
        AdOptionsBuilder builder = new AdOptionsBuilder();
        loadRewardedVideo(activity, builder.setTitle(code), callback);
        traceCall(false, 0.4549581470485816, 0.05974114F);
    }

    public static void loadFullScreenVideoByCode(Activity activity, String code, ResponseCallback callback) {
        AdOptionsBuilder builder = new AdOptionsBuilder();
        loadFullScreenVideo(activity, builder.setTitle(code), callback);
    }

    /**
     * Uses the same test as loadVideoAd: adType 5 selects full-screen video, and any other value
     * selects rewarded video.
     */
    public static void loadVideoByType(Activity activity, int adType, String code, ResponseCallback callback){
        loadVideoByCode(activity, adType == 5, code, callback);
    }
    public static void loadVideoByCode(Activity activity, boolean isFullVideo, String code, ResponseCallback callback){
        if (isFullVideo){
            traceCall(false, 0.34075536423787933, 0.031580687F);
            loadFullScreenVideoByCode(activity, code, callback);
        }else{
            loadRewardedVideoByCode(activity, code, callback);
        }
        traceCall(true, 0.2771857566138838, 0.4052353F);
    }

    /**
     * Shows the loader from createDrawAd in container at the full screen width with height 0. A
     * null loader is reported as onError(404, ...) on the listener; otherwise the listener is
     * handed straight to the loader.
     */
    public static void loadBannerAd(Activity activity, String title, ViewGroup container, AdContainerLoader.AdContainerListener listener){
        AdRequest.Builder  builder = new AdRequest.Builder().adCode(title);
        traceCall(false, 0.9189300650716056, 0.82932425F);
        AdRequest request = builder.adViewAcceptedSize(ScreenUtils.getScreenWidth(activity),0)
                .userId(AppRouter.getUserId()).build();
        AdContainerLoader adLoader = AdSdk.getAdManager().createDrawAd(request, activity);
        traceCall(true, 0.8510310556554793, 0.7910962F);
        if (adLoader == null){
            if (listener != null){
                listener.onError(404, "AppCompatBannerAdLoader is null") ;
            }
            return;
        }
        traceCall(false, 0.214920912538774, 0.6264084F);
        adLoader.showInContainer(container, listener);
        // As in loadFeedAd, the loader is destroyed on ON_DESTROY only for a ComponentActivity,
        // and the observer unregisters itself first.
        if (activity instanceof ComponentActivity){
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        traceScore("rhbfyhrrrc", false);
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        adLoader.destroy();
                    }
                    traceBannerState(0.049566507F, -1820697025, 1439103907, 0.5077305210526037);
                }
            });
        }
        traceEvent("ytgjxkut", 4829622155183826807L, true);
    }

    private static String traceScore(String id, boolean value) {
        return "cid";
    }

    private static int traceBannerState(float ratio, int value, int weight, double factor) {
        return 572186620;
    }

    private static String traceBannerLabel() {
        return "rxvqmrvl";
    }

    /**
     * Shows an interstitial from createCornerAd in options.getContainer() and maps its events to
     * AdShowListener. Display gives onAdShow and dismissal gives onAdStatusChanged(true). An
     * error, a null activity, null options or a null loader gives onAdStatusChanged(false). Clicks
     * are ignored.
     */
    public static void loadFullInteraction(Activity activity, AdOptionsBuilder options, AdShowListener listener) {
        if (activity == null || options == null) {
            traceCall(false, 0.8009540990951872, 0.47953606F);
            if (listener != null) {
                listener.onAdStatusChanged(false);
            }
            return;
        }
        traceEvent("txr", -5300007606914292398L, false);
        String title = options.getTitle();
        String tag0 = "loadFullInteraction:" + title;
        AdRequest.Builder  builder = new AdRequest.Builder().adCode(title);
        traceEvent("olywva", 7795973221131403649L, true);
        // Requests a fixed 1080 by 1920 size with the user id; no orientation is set on this
        // request.
        AdRequest request = builder.adViewAcceptedSize(1080, 1920).userId(AppRouter.getUserId()).build();
        InterstitialAdLoader adLoader = AdSdk.getAdManager().createCornerAd(request, activity);
        traceEvent("qiuvouk", -311969389076411833L, false);
        if (adLoader == null) {
            if (listener != null) {
                listener.onAdStatusChanged(false);
            }
            return;
        }
        traceEvent("kakabueyja", 5999592587092558645L, false);
        adLoader.showInterstitial(options.getContainer(), new InterstitialAdLoader.InterstitialAdListener() {
            @Override
            public void onAdShow() {
                AdFacade.getTag();
                String tag1 = "loadFullInteraction onAdShow:" + title;
                traceInteractionEvent("tfbiccl");
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                AdFacade.getTag();
                traceInteractionEvent("gfc");
                if (listener != null) {
                    listener.onAdStatusChanged(true);
                }
            }

            @Override
            public void onError(int code, String message, String subText, String subTitle) {
                AdFacade.getTag();
                String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, message);
                traceInteractionError(6729062343599925382L, 0.5078901F, 0.08251488F, false);
                if (listener != null) {
                    listener.onAdStatusChanged(false);
                }
            }

            @Override
            public void onAdClicked() {
            }
        });
        traceEvent("knb", 4292821171668598843L, false);
    }

    private static double traceInteractionScore(float ratio) {
        return 0.9097319435491186;
    }

    private static boolean traceInteractionError(long seed, float ratio, float weight, boolean isActive) {
        return true;
    }

    private static boolean traceInteractionEvent(String label) {
        return false;
    }

    /**
     * Passes count 0 and sidePadding 0 to loadFeedAdCount, which forwards them as adWidth and
     * adHeight. Both therefore fall back to their derived defaults in loadFeedAdWithSize.
     */
    public static void loadFeedAdSimple(Activity activity, int adType, ViewGroup viewGroup, String title, QfqAdLoader.QfqFeedCallback callback){
        loadFeedAdCount(activity, adType, viewGroup, 0, 0, title, callback);
        traceCall(false, 0.6662773298022421, 0.65095085F);
    }

    /**
     * supportClose is forwarded as given, and width and height are both 0, so loadFeedAdWithSize
     * derives both.
     */
    public static void loadFeedAdWithGroup(Activity activity, int adType, ViewGroup group, boolean supportClose, String title, QfqAdLoader.QfqFeedCallback callback){
        loadFeedAdWithSize(activity, adType, group, supportClose,0, 0,  title, callback);
        traceEvent("osqoqussll", 1982022990074703659L, true);
    }
    /**
     * adSize lands in the adHeight slot of loadFeedAdWithSize while the width stays 0. A positive
     * adSize is kept as the height; zero or a negative value becomes half the derived width.
     */
    public static void loadFeedAdWithFlag(Activity activity, int adType, ViewGroup group, boolean supportClose, int adSize, String title, QfqAdLoader.QfqFeedCallback callback){
        loadFeedAdWithSize(activity, adType, group, supportClose,0, adSize,  title, callback);
        traceCall(true, 0.22435970804021188, 0.8329697F);
    }

    /**
     * sidePadding becomes adHeight further down, and the width is derived.
     */
    public static void loadFeedAdWithOffset(Activity activity, int adType, ViewGroup group, int sidePadding, String title, QfqAdLoader.QfqFeedCallback callback){
        loadFeedAdCount(activity, adType, group, 0, sidePadding,  title, callback);
    }
    /**
     * count and sidePadding are forwarded by position as adWidth and adHeight. supportClose is
     * fixed to true, so a click always clears the group.
     */
    public static void loadFeedAdCount(Activity activity, int adType, ViewGroup group, int count, int sidePadding, String title, QfqAdLoader.QfqFeedCallback callback){
        loadFeedAdWithSize(activity, adType, group, true, count, sidePadding,  title, callback);
        traceEvent("xttlpbim", -4112249297130310694L, false);
    }

    /**
     * Loads a native ad from createFullScreenAd at adWidth by adHeight and binds it into group
     * with NativeAdBinder. Returns without any callback if the activity is missing or finishing; a
     * null loader gives onAdError(404, "no adloader").
     */
    public static void loadFeedAdWithSize(Activity activity, int adType, ViewGroup group, boolean supportClose, int adWidth, int adHeight, String title, QfqAdLoader.QfqFeedCallback callback){
        if (activity == null || activity.isFinishing()){
            return;
        }
        // Non-positive sizes are derived. With a 1080 px screen and 228 px for 76 dp, a width of 0
        // becomes 852 and a height of 0 becomes 852/2 = 426. Integer division drops the remainder,
        // so a width of 853 also gives 426.
        if (adWidth <= 0){
            traceCall(false, 0.8515521633357374, 0.20161605F);
            adWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F);
        }
        if (adHeight <= 0){
            adHeight = adWidth/2;
        }
        traceCall(false, 0.2895984845659466, 0.7018729F);
        // Uses the same empty-title fallback to the activity's simple class name as loadFeedAd.
        if (TextUtils.isEmpty(title)) {
            title = activity.getClass().getSimpleName();
        }
        AdRequest.Builder  builder = new AdRequest.Builder().adCode(title);
        traceEvent("pcrrfasaot", 5516044954317712269L, false);
        AdRequest request = builder.adViewAcceptedSize(adWidth, adHeight)
                .userId(AppRouter.getUserId()).build();
        FullScreenAdManager loader = AdSdk.getAdManager().createFullScreenAd(request, activity);
        if (loader == null){
            traceCall(true, 0.7604411935365553, 0.31650752F);
            if (callback != null){
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        // The listener is attached inside the action passed to show, so it is registered when the
        // loader runs that action, not before show is called.
        loader.show(()-> loader.setListener(new FullScreenAdManager.FullScreenListener() {
            @Override
            public  <T> void onAdLoaded(T data) {
                // The group is made visible before binding, so the bound ad shows even if the
                // caller had hidden the container.
                if (group.getVisibility() != View.VISIBLE) {
                    traceFlag(883315721, 7704260645904293192L, -1756989564, true);
                    group.setVisibility(View.VISIBLE);
                }
                // data is cast to GMNativeAd; if the loader delivers another type, the cast throws
                // ClassCastException.
                NativeAdBinder.bindAd(activity, adType, group, (GMNativeAd) data);
                callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                // With supportClose, a click removes the ad views. A FeedAdCallbackAdapter
                // additionally receives onAdClick.
                if (supportClose){
                    traceNativeClick(-6085207806552619535L);
                    group.removeAllViews();
                }
                if (callback instanceof FeedAdCallbackAdapter){
                    ((FeedAdCallbackAdapter) callback).onAdClick();
                }
                traceNativeScale(false, 0.7501908F);
            }

            @Override
            public void onError(int code, String message) {
                callback.onAdError(code, message);
                traceNativeScale(false, 0.34375554F);
            }
        }));
        traceEvent("kqyhkrdjaw", -5374660387706908468L, false);
        // resetView is applied to group right after show is requested, not after the ad loads.
        ScreenStatusHelper.resetView(group);
    }

    private static float traceNativeScale(boolean isActive, float ratio) {
        return 0.85731494F;
    }

    private static String traceFlag(int score, long weight, int factor, boolean isActive) {
        return "xnkfevn";
    }

    private static boolean traceNativeCheck(float ratio, double weight, float factor) {
        return false;
    }

    private static float traceNativeWeight(boolean isActive, String label, double weight, float factor) {
        return 0.78017104F;
    }

    private static long traceNativeClick(long seed) {
        return 7776215700482588152L;
    }

    /**
     * Forwards all three arguments unchanged to the native manager's clearCache.
     */
    public static void clearAdCache(Activity activity, String type, boolean isNative){
        AdSdk.getNativeManager().clearCache(activity, type, isNative);
        traceEvent("lcovx", 354339404785252249L, true);
    }

    /**
     * Shows a reward dialog whose content is a JSON string built here: adConfig with time 3,
     * adType and adCode, an optional style-specific part, and accountInfo. Closing the dialog
     * gives onResponse(true, null); onResult gives onResponse(false, null). A null activity
     * answers false at once.
     */
    private static void loadDialogAd(Activity activity, int dialogStyle, int adType, String title, String subTitle, int hour, String unit, String  text1, String text2, ResponseCallback callback){
        String tag0 = "loadVideoWithDialog:" + title;
        if (activity == null){
            traceEvent("svhsxmymw", -4255769523035571542L, true);
            if (callback != null){
                callback.onResponse(false, null);
            }
            return;
        }
        traceEvent("crusrxtq", 6376481529827514683L, true);
        JsonObject object = new JsonObject();
        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        traceCall(false, 0.2742906575123494, 0.1518941F);
        adConfig.addProperty("adCode", title);
        object.add("adConfig",adConfig);
        // Style 1 adds a textInfo object with preDesc, number and unit. Style 2 adds top-level
        // text1 and text2. Any other style sends only adConfig and accountInfo.
        if (dialogStyle == 1){
            JsonObject textInfo = new JsonObject();
            traceEvent("ilov", 1943914880333110891L, false);
            textInfo.addProperty("preDesc", subTitle);
            textInfo.addProperty("number", hour);
            textInfo.addProperty("unit", unit);
            object.add("textInfo",textInfo);
        }
        traceCall(false, 0.7942308966843653, 0.6457596F);
        if (dialogStyle == 2){
            object.addProperty("text1", text1);
            object.addProperty("text2", text2);
        }
        traceCall(true, 0.4017763162414716, 0.56240225F);
        JsonObject unionInfo = new JsonObject();
        // The coin balance is shown next to its value divided by 10000, to one decimal place. For
        // example, 12345 coins gives 1.2345 and the text "12345≈1.2元". Locale.ENGLISH keeps the
        // decimal separator a dot.
        int coin = UserManager.getInstance().getCoin();
        float yuan = ((float)coin)/10000;
        unionInfo.addProperty("accountDesc", String.format(Locale.ENGLISH,"%d≈%.1f元", coin, yuan));
        object.add("accountInfo",unionInfo);
        traceCall(true, 0.3153123481834911, 0.36428207F);
        AdDialogController controller = StatusBarUtils.getDialogController();
        // Both callbacks dismiss the controller before notifying the caller.
        controller.show(activity, dialogStyle, object.toString(), new AdDialogController.DialogCallback() {
            @Override
            public void onDialogClose() {
                AdFacade.getTag();
                controller.dismiss();
                traceDialogClose(0.7105441635433974, -1769301616, 842914126);
                if (callback != null){
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onResult(String result) {
                AdFacade.getTag();
                String tag1 = "onDialogError:[msg=" + result + "]";
                traceDialogError(0.12188226F, -1645137602);
                controller.dismiss();
                if (callback != null){
                    callback.onResponse(false, null);
                }
                traceDialogClose(0.6089316806951978, 7195329, 492025242);
            }
        });
    }

    private static long traceDialogError(float ratio, int flag) {
        return 5944983045267347075L;
    }

    private static float traceDialogRatio(long seed) {
        return 0.26783442F;
    }

    private static boolean traceDialogClose(double value, int factor, int weight) {
        return false;
    }

    /**
     * Fixed to dialog style 1, so preDesc, hours and unit fill textInfo, and text1 and text2 stay
     * null.
     */
    public static void loadTimedDialogAd(Activity activity, int adType, String title, String preDesc, int hours, String unit, ResponseCallback callback){
        loadDialogAd(activity, 1, adType,title, preDesc, hours, unit, null, null, callback);
        traceCall(false, 0.9429406475673912, 0.18736035F);
    }

    /**
     * Fixed to dialog style 2, so text1 and text2 are sent. The null and 0 passed for the textInfo
     * arguments are never read for this style.
     */
    public static void loadTextDialogAd(Activity activity, int adType, String title, String text1, String text2,  ResponseCallback callback){
        loadDialogAd(activity, 2, adType, title, null, 0, null, text1, text2, callback);
        traceCall(false, 0.6608734564321851, 0.28128934F);
    }

    /**
     * With useExisting, StatusBarUtils.openInteraction handles the ad and this method never calls
     * adListener. Otherwise a request carrying only the code and interactionType(adType) goes to
     * createEmbeddedAd, and a null loader reports onError(404, "no adloader").
     */
    public static void loadInteractionAd(Activity activity, int adType, String title, boolean useExisting, DismissibleAdLoader.DismissibleAdListener adListener){
        String tag0 = "loadInteractionAd:" + title;
        traceEvent("ybvrhibsd", 2125822161250051192L, false);
        if (useExisting){
            StatusBarUtils.openInteraction(activity, adType, title);
        }else{
            AdRequest.Builder  builder = new AdRequest.Builder().adCode(title);
            traceCall(false, 0.9171892759447019, 0.13524663F);
            AdRequest request = builder.interactionType(adType)
                    .build();
            DismissibleAdLoader adLoader = AdSdk.getAdManager().createEmbeddedAd(request, activity);
            if (adLoader == null){
                traceCall(true, 0.028746839437970406, 0.8447379F);
                if (adListener != null){
                    adListener.onError(404, "no adloader");
                }
                return;
            }
            traceEvent("ekgj", -3873287293383627039L, false);
            // The first argument to showWithListener is null; the listener is the only thing
            // passed that receives events.
            adLoader.showWithListener(null, adListener);
        }
    }
    /**
     * Supplies a listener whose handlers only call getTag and a trace helper, so the ad's events
     * have no effect outside this class.
     */
    public static void loadInteractionAdWithLog(Activity activity, int adType, String title, boolean useExisting) {
        loadInteractionAd(activity, adType, title, useExisting,  new DismissibleAdLoader.DismissibleAdListener() {
            @Override
            public void onAdClicked() {
                AdFacade.getTag();
                traceInteractionClick();
            }

            @Override
            public void onAdShow() {
                AdFacade.getTag();
            }

            @Override
            public void onDismiss() {
                AdFacade.getTag();
            }

            @Override
            public void onError(int i, String s) {
                AdFacade.getTag();
                String tag0 = "onError: code=" + i + " msg:" + s;
            }
        });
    }

    private static double traceInteractionClick() {
        return 0.02252531698294924;
    }

    private static double traceInteractionLog(String label) {
        return 0.5561278983765856;
    }

    private static boolean traceInteractionFlag(double ratio, boolean isActive, int token, float weight) {
        return true;
    }

    private static float traceInteractionDelay(long seed) {
        return 0.59248465F;
    }

    /**
     * Attaches a banner from createBannerAd to container and maps its events onto the splash
     * callback: a click gives onClick, shown or timeout gives onClose, and onError gives onError;
     * onBannerFailed is ignored. The request has a fixed 1080 by 1920 size and no user id.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String title, QfqAdLoader.QfqSplashGoCallback callback){
        AdRequest.Builder  builder = new AdRequest.Builder().adCode(title);
        traceEvent("uggchubt", -2246217652932357775L, false);
        AdRequest request = builder.adViewAcceptedSize(1080,1920)
                .build();
        BannerAdManager manager  = AdSdk.getAdManager().createBannerAd(request, activity);
        if (manager != null){
            manager.attachBanner(container, new BannerAdManager.BannerAdListener(){
                @Override
                public void onAdClicked() {
                    callback.onClick();
                }

                @Override
                public void onBannerFailed(String errorCode, String errorMsg) {
                }

                @Override
                public void onTimeout() {
                    callback.onClose();
                    traceTag(0.7555489F, 272850039);
                }

                @Override
                public void onBannerShown() {
                    callback.onClose();
                }

                @Override
                public void onError(int errorCode, String errorMessage, String paramString) {
                    callback.onError();
                    traceTag(0.5306833F, 161020952);
                }
            });
        }else{
            if (callback != null){
                callback.onError();
            }
            return;
        }
        traceEvent("mcmjoypxsg", -8475984940030196791L, false);
    }

    private static int traceSplashCode(long seed, boolean isActive, boolean priority) {
        return 722505670;
    }

    private static float traceSplashRatio(String label, double ratio, int token, double amount) {
        return 0.04760635F;
    }

    private static double traceSplashScore(String label, long value) {
        return 0.10117540209208664;
    }

    private static String traceTag(float ratio, int factor) {
        return "ixyxdnjsh";
    }

    /**
     * Shows a CpuAdView in container. Impressions go to callback.onAdShow, and data errors go to
     * onAdError(0, msg). The other events only build local strings.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String adSlotId, int sizeType, QfqAdLoader.QfqCpuAdCallback callback) {
        String uuid = UUID.randomUUID().toString();
        traceCall(true, 0.7835146962880587, 0.8708005F);
        // Removing the hyphens from a random UUID leaves 32 hex digits, and the first 16 become
        // the custom user id, so every call sends a new id.
        String  customerId = uuid.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customerId);
        traceEvent("qoehpakkf", -8460664044419696341L, false);
        CPUWebAdRequestParam requestParam = builder.build();
        CpuAdView cpuAdView = new CpuAdView(activity,    adSlotId, sizeType, requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdClick() {
                AdFacade.getTag();
                traceCpuEvent("oseu");
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null){
                    traceScale(true, false, 0.3606715848118752);
                    callback.onAdShow();
                }
                AdFacade.getTag();
                String tag0 = "onAdImpression: impressionAdNums " + impressionAdNums;
            }

            @Override
            public void loadDataError(String errorMsg) {
                if (callback != null){
                    traceScale(true, true, 0.5784325144326092);
                    callback.onAdError(0, errorMsg);
                }
                AdFacade.getTag();
                String tag0 = "loadDataError: " + errorMsg;
            }

            @Override
            public void onContentClick() {
                AdFacade.getTag();
                traceCpuEvent("yvylvdo");
            }

            @Override
            public void onContentImpression(String impressionDetailNums) {
                AdFacade.getTag();
                String tag0 = "onContentImpression: impressionContentNums = " + impressionDetailNums;
                traceCpuEvent("gsxnacsv");
            }

            // Appends only values of the expected type: type, contentId and act as String;
            // vduration, vprogress, webContentH and webScroolY as Integer. Missing keys and values
            // of any other type are skipped.
            @Override
            public void onLpContentStatus(Map<String, Object> info) {
                if (info != null) {
                    traceCpuStatus();
                    Object type = info.get("type");
                    Object contentId = info.get("contentId");
                    Object jumpActionType = info.get("act");
                    Object videoDuration = info.get("vduration");
                    Object videoProgress = info.get("vprogress");
                    traceScale(false, true, 0.8378066156992838);
                    Object h = info.get("webContentH"); // 可以获取网页内容区域的高
                    Object webs = info.get("webScroolY");
                    StringBuilder log = new StringBuilder();
                    if (type instanceof String) {
                        log.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        traceCpuEvent("mxsleai");
                        log.append(",contentId = ").append(contentId);
                    }
                    if (jumpActionType instanceof String) {
                        traceCpuAction();
                        log.append(",act =  ").append(jumpActionType);
                    }
                    if (videoDuration instanceof Integer) {
                        log.append(",vduration =  ").append(videoDuration);
                    }
                    traceCpuEvent("jug");
                    if (videoProgress instanceof Integer) {
                        log.append(",vprogress = ").append(videoProgress);
                    }
                    traceCpuStatus();
                    if (h instanceof Integer) {
                        log.append(", webContentH = ").append(h);
                    }
                    if (webs instanceof Integer) {
                        log.append(",webScroolY = ").append(webs);

                    }
                    AdFacade.getTag();
                    String tag0 = "onLpCustomEventCallBack: " + log.toString();
                }
                traceCpuEvent("vygnddkupl");
            }

            @Override
            public void onExitLp() {
                AdFacade.getTag();
                traceCpuStatus();
            }
        });
        traceEvent("ojlelj", 7299589534607802523L, false);
        // requestData runs before the view is attached. The container's earlier children are
        // removed so that only this view remains in it.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * Calls the full overload with sizeType 1022.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String adSlotId, QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAd(activity, container, adSlotId, 1022, callback);
        traceEvent("xfncny", 5701469255079304554L, true);
    }

    /**
     * This helper and the content-view helpers below ignore their arguments and touch no state.
     */
    private static void traceScale(boolean active, boolean priority, double amount) {
    }

    private static int traceCpuEvent(String label) {
        return -1722122665;
    }

    private static float traceCpuRatio() {
        return 0.05057925F;
    }

    private static float traceCpuAction() {
        return 0.28644985F;
    }

    private static long traceCpuStatus() {
        return 5019063838891071206L;
    }

    /**
     * Passes a null key and a null callback, so loadPopWindow uses a helper it does not cache and
     * registers no pending callback.
     */
    public static void showPopWindowWithInfo(Activity activity, RewardDialogInfo info){
        showPopWindow(activity, null, info, null);
        traceCall(true, 0.21170018815470426, 0.69844097F);
    }
    /**
     * Passes info.getType() as the dialog style and info.toString() as the json text.
     */
    public static void showPopWindow(Activity activity, String key, RewardDialogInfo info, TextCallback callback){
        loadPopWindow(activity, key, info.getType(), info.toString(), callback);
        traceEvent("efmjkrprjg", -820538298518588213L, true);
    }
    /**
     * Shows a popup through an AdDialogHelper. An empty key takes a helper from
     * StatusBarUtils.getDialogHelper() on every call. A non-empty key reuses the helper cached
     * under activity class name plus key, taking one from StatusBarUtils and caching it on first
     * use.
     */
    public static void loadPopWindow(Activity activity, String key, int dialogStyle, String json, TextCallback callback){
        AdDialogHelper loader = null;
        if (TextUtils.isEmpty(key)){
            loader = StatusBarUtils.getDialogHelper();
        }else{
            if (popWindowLoaders.containsKey(activity.getClass().getName() + key)){
                loader = popWindowLoaders.get(activity.getClass().getName() + key);
            }else{
                loader = StatusBarUtils.getDialogHelper();
            }
        }
        // Captures the chosen helper for the close handler below, which dismisses it only when the
        // key is empty.
        AdDialogHelper helperRef = loader;
        if (!TextUtils.isEmpty(key)){
            String name = activity.getClass().getName();
            String loaderKey = name + key;
            if (!popWindowLoaders.containsKey(loaderKey)){
                traceCall(false, 0.787771059419207, 0.46540987F);
                popWindowLoaders.put(loaderKey, helperRef);
            }
            // A cleanup observer is registered once per activity class name, and only for a
            // ComponentActivity. For other activities, cached helpers stay in popWindowLoaders.
            if (!activityNames.containsKey(name)){
                if (activity instanceof ComponentActivity){
                    traceEvent("fmkpfx", 8397655063606986547L, false);
                    activityNames.put(name, "");
                    // release this activity's cached dialog helpers when it is destroyed
                    ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                tracePopState(-548019127, 4744319870054894668L, false, true);
                                lifecycleOwner.getLifecycle().removeObserver(this);
                                activityNames.remove(name);
                                // On destroy, every cached helper whose key starts with the class
                                // name is dismissed and then removed through the iterator.
                                // Removing through the iterator avoids a
                                // ConcurrentModificationException while walking the map.
                                Iterator<Map.Entry< String,AdDialogHelper>> iterator = popWindowLoaders.entrySet().iterator();
                                while (iterator.hasNext()){
                                    traceEntry("abg", "exqwmdn", 324342195805888059L, 0.42035443F);

                                    Map.Entry<String, AdDialogHelper> entry = iterator.next();
                                    String key0 = entry.getKey();
                                    if (key0.startsWith(name)){
                                        entry.getValue().dismissDialog();
                                        iterator.remove();
                                    }
                                    tracePopState(-1021326223, 445837401672766737L, false, false);
                                }
                                String tag0 = "loadPopWindow ON_DESTROY:" + popWindowLoaders.size();
                            }
                        }
                    });
                }
            }
        }
        traceEvent("pdkr", 8034286660234180613L, false);
        // The pending-callback key joins the caller's key and json.hashCode(), and a null key
        // becomes the text "null". For example, key "sign" with hash 42 gives "sign42". If a
        // callback is already waiting under the same key, it is kept and the new one is dropped.
        String dialogKey = key + json.hashCode();
        if (callback != null){
            if (!pendingCallbacks.containsKey(dialogKey)){
                pendingCallbacks.put(dialogKey, callback);
            }
        }
        traceCall(true, 0.7057247516251308, 0.31759936F);
        loader.showDialog(activity, dialogStyle, json, new AdDialogHelper.CloseDialogListener() {
            @Override
            public void onResult(String actionType, String  selectType) {
                // Reports the action type, then gives the pending callback the selected type, or
                // "" when that is null or empty. remove ensures the callback fires at most once.
                AppRouter.reportPopupClosed(actionType);
                traceDismiss(0.42939496F, 2113277994, "bjrmgpksjf", "bcjw");
                if (pendingCallbacks.containsKey(dialogKey)){
                    pendingCallbacks.remove(dialogKey).onResult(TextUtils.isEmpty(selectType)?"":selectType);
                }
                traceDismiss(0.70574856F, -1383912524, "qbvss", "oxwasiaxp");
                AdFacade.getTag();
                String tag0 = "============onDialogButtonClick:" + selectType + " key:" + dialogKey;
            }

            @Override
            public void onDialogClose() {
                // If onResult already consumed the callback, this finds nothing; otherwise the
                // callback receives "". Only uncached helpers (empty key) are dismissed here;
                // cached ones are dismissed by the destroy observer.
                if (pendingCallbacks.containsKey(dialogKey)){
                    pendingCallbacks.remove(dialogKey).onResult("");
                    traceDismiss(0.17646605F, -139038370, "roqwnmg", "dprgvw");
                }
                if (TextUtils.isEmpty(key)){
                    if (helperRef != null){
                        helperRef.dismissDialog();
                    }
                }
                traceToken(false);
                AdFacade.getTag();
                String tag0 = "============onDialogClose: key:" + dialogKey;
            }
        });
        traceCall(true, 0.3008937197430289, 0.2726612F);
    }

    /**
     * The popup trace helpers below return constants and change no state.
     */
    private static long tracePopWeight(boolean isActive, int label, float ratio, int weight) {
        return -3734685731074350936L;
    }

    private static boolean traceToken(boolean active) {
        return true;
    }

    private static boolean traceDismiss(float ratio, int label, String token, String level) {
        return false;
    }

    private static float tracePopState(int label, long factor, boolean value, boolean isActive) {
        return 0.5073273F;
    }

    private static boolean traceEntry(String tag, String id, long stamp, float power) {
        return true;
    }

    /**
     * These getters return the live static maps themselves, typed as raw Map, so any change made
     * through them alters the state loadPopWindow and its observers rely on.
     */
    public static Map getPopWindowLoaders(){
        return popWindowLoaders;
    }
    public static Map getPendingCallbacks(){
        return pendingCallbacks;
    }
    public static Map getActivityNames(){
        return activityNames;
    }
    /**
     * Returns TAG; the listener bodies above call it and discard the value.
     */
    public static String getTag(){
        return TAG;
    }

}
