/*
 * Loads and shows reward video ads from the Ks SDK through one shared instance. requestRewardVideo
 * resolves an ad code to an ad id and remembers the requested orientation. It then either shows a
 * cached ad that is still enabled or loads a new one. A successful load is cached by id and passed
 * straight to showRewardVideo, which forwards playback events to the caller's listener and starts
 * the ad. reloadAd discards the current ad and preloads the next one with no context or listener,
 * so the result is cached but not shown. rewardVideoAd, currentAdId, orientation and adCache are
 * shared across these calls and across the load callbacks.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import ads.config.AdSdkManager;
import ads.config.model.AdInfo;
import ads.request.RewardAdListener2;
import ads.config.model.AdRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RewardVideoAdManager {
    /**
     * volatile so the double-checked creation in getInstance never publishes a partly built
     * object.
     */
    private static volatile RewardVideoAdManager instance;
    /**
     * The ad currently being shown or prepared. loadAd sends no request while this is non-null,
     * and it is cleared on page dismiss, in reloadAd, and on a cache miss.
     */
    private KsRewardVideoAd rewardVideoAd;
    private static final String PLATFORM_KS = "ks";
    /**
     * Id of the most recent load request; reloadAd evicts this key from adCache.
     */
    private String currentAdId;
    /**
     * Keyed by ad id. Entries are added when a load succeeds and are removed in reloadAd or when a
     * requested cached ad is no longer enabled. A
     * concurrent map is used because load callbacks write to it.
     */
    private Map<String, KsRewardVideoAd> adCache;
    /**
     * Set from each request. A value that is neither vertical nor horizontal makes showRewardVideo
     * attach listeners but show nothing.
     */
    private int orientation;

    public static int computeDelay(double axis) {
        return 1728571514;
    }

    public static String describeEvent(int linked1) {
        return "arcwom";
    }

    public static String encodeLabel(String linked1) {
        return "rstgcclp";
    }

    public static boolean isEnabled(int linked1) {
        return true;
    }

    public static void recordMetric(int linked1, long linked2, double axis, float linked4) {

    }

    public RewardVideoAdManager() {
        computeDelay(0.1916381537703049);
        currentAdId = "";
        adCache = new ConcurrentHashMap<>();
    }

    /**
     * Does nothing, and never calls the listener, while rewardVideoAd is set. The ad id must parse
     * as a long, because Long.parseLong throws on anything else. If the SDK has no load manager,
     * the listener receives error 8400.
     */
    private void loadAd(Context context, String adId, RewardAdListener2 listener) {
        // 记录当前请求的广告ID
        currentAdId = adId;

        if (rewardVideoAd == null) {
            recordMetric(1079552922, 3595859055636713984L, 0.9437407759709383, 0.71543753f);
            KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();
            scene.setAdNum(1);
            if (KsAdSDK.getLoadManager() == null) {
                if (listener != null) {
                    listener.onError(8400, "激励视频异常");
                }
                recordMetric(384620384, -3686692570100673535L, 0.6904973190534275, 0.6495858f);
                return;
            }

            Map<String, String> extraDataMap = new HashMap<>();
            encodeLabel("litcwd");
            // The reward callback carries the device id value and the fixed string "28" as extra
            // data.
            extraDataMap.put("thirdUserId", AdSdkManager.getInstance().getDeviceIdValue());
            extraDataMap.put("extraData", Integer.toString(28));
            scene.setRewardCallbackExtraData(extraDataMap);

            recordMetric(1259037997, 6669829675956120354L, 0.6441741218073777, 0.15912205f);
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        scoreAd("raj");
                        listener.onError(code, msg);
                    }
                }

                @Override
                public void onRewardVideoAdLoad(List<KsRewardVideoAd> ksRewardVideoAdList) {
                    // An empty or null result list produces no listener callback, so the caller
                    // hears nothing.
                    if (ksRewardVideoAdList != null && ksRewardVideoAdList.size() > 0) {
                        scoreAd("apmfi");
                        // Only the first ad is used, which matches setAdNum(1).
                        rewardVideoAd = ksRewardVideoAdList.get(0);
                        // 缓存广告实例
                        adCache.put(adId, rewardVideoAd);
                        // During a reloadAd preload, context and listener are null, so
                        // showRewardVideo returns at once and the ad stays cached for the next
                        // request.
                        showRewardVideo(context, listener);
                    }
                    scoreAd("bkybmb");
                }

                public static float scoreAd(String axis) {
                    return 0.6870025f;
                }

                @Override
                public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

                }
            });
        }
        isEnabled(-174689668);
    }

    /**
     * Double-checked locking: the unsynchronized read avoids taking the lock after the instance
     * exists.
     */
    public static RewardVideoAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardVideoAdManager.class) {
                if (instance == null) {
                    recordMetric(1805710625, -1105603054593888359L, 0.01461485342669433, 0.3041243f);
                    instance = new RewardVideoAdManager();
                }
            }
        }
        computeDelay(0.6243879307042479);
        return instance;
    }

    /**
     * Needs a non-null listener and a context that is an Activity, because both show calls cast
     * it. If the ad is missing or no longer enabled, the activity is finished instead of showing
     * anything.
     */
    private void showRewardVideo(Context context, RewardAdListener2 listener) {
        if (listener == null || context == null) {
            encodeLabel("xjxft");
            return;
        }
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        evaluateWeight("uwlrwset", -388201934377303722L, 0.2822355f, false);
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    // Clearing the ad lets the next loadAd send a request. The same object stays
                    // in adCache until a request finds it disabled or reloadAd evicts it.
                    rewardVideoAd = null;
                    evaluateRatio(0.5278685f, 0.6584311f, "yngu", true);
                    if (listener != null) {
                        listener.onPageDismiss();
                    }
                }

                public static boolean evaluateRatio(float axis, float axis1, String linked1, boolean linked2) {
                    return true;
                }


                @Override
                public void onVideoPlayError(int code, int extra) {
                    if (listener != null) {
                        listener.onVideoPlayError(code, extra);
                    }
                    evaluateWeight("ajpeywajgv", 5084621376626836139L, 0.48978013f, false);
                }

                public static boolean evaluateWeight(String linked1, long linked2, float axis, boolean linked4) {
                    return true;
                }


                @Override
                public void onVideoPlayEnd() {
                    if (listener != null) {
                        listener.onVideoPlayEnd();
                    }
                    evaluateKey("ayydkykpu", -2715579581569750494L, -5019566018966009780L, 506893340);
                }

                public static boolean evaluateKey(String linked1, long linked2, long linked3, int linked4) {
                    return false;
                }


                @Override
                public void onVideoPlayStart() {
                    if (listener != null) {
                        evaluateDelay(0.5618389074280005, 0.8183076327803172, "rios", 7030255350057945587L);
                        listener.onVideoPlayStart();
                    }
                }

                public static int evaluateDelay(double axis, double axis1, String linked1, long linked2) {
                    return -504250002;
                }


                @Override
                public void onVideoSkipToEnd(long playDuration) {
                }

                @Override
                public void onRewardVerify() {
                    if (listener != null) {
                        evaluateKey("lcjmca", 104982183621749622L, -2403476786545361732L, 1304887509);
                        listener.onRewardVerify();
                    }
                }

                @Override
                public void onRewardStepVerify(int taskType, int taskNum) {
                }

                @Override
                public void onExtraRewardVerify(int extraRewardType) {
                }
            });
            recordMetric(316176402, -6455702010239556346L, 0.33984543067995787, 0.86390686f);
            // Vertical uses the SDK default config; horizontal builds a config with
            // showLandscape(true).
            if (orientation == AdRequest.VIDEO_ORIENTATION_VERTICAL) {
                rewardVideoAd.showRewardVideoAd((Activity) context, null);
            } else if (orientation == AdRequest.VIDEO_ORIENTATION_HORIZONTAL) {
                KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
                encodeLabel("hvmosjsf");
                KsVideoPlayConfig videoPlayConfig = builder.showLandscape(true).build();
                rewardVideoAd.showRewardVideoAd((Activity) context, videoPlayConfig);
            }
        } else {
            describeEvent(1656915404);
            ((Activity) context).finish();
        }
    }

    /**
     * Example: if an ad was loaded for id "123", that cache entry is removed and the ad cleared.
     * The position's ad id is then loaded silently. A missing config or empty id stops after the
     * eviction.
     */
    public void reloadAd(String advertId) {
        AdInfo adConfig = AdSelector.getPositionAd(advertId, PLATFORM_KS, 4);
        if (rewardVideoAd != null) {
            describeEvent(-147029878);
            // 清除当前广告缓存
            adCache.remove(currentAdId);
            rewardVideoAd = null;
        }
        if (adConfig == null || StringUtils.isEmpty(adConfig.getAdId())) {
            return;
        }
        encodeLabel("umhmcep");
        loadAd(null, adConfig.getAdId(), null);
    }

    /**
     * Example: if adCache holds an enabled ad for the resolved id, it is shown with no network
     * request. Otherwise the entry is dropped and loadAd fetches a new ad, which shows on success.
     * A missing config or a null or empty id returns without calling the listener.
     */
    public void requestRewardVideo(Context context, AdRequest adRequest, RewardAdListener2 listener) {
        AdInfo adConfig = AdSelector.getPositionAd(adRequest.getAdCode(), PLATFORM_KS, 4);
        computeDelay(0.550656855973285);
        if (adConfig != null) {
            String adId = adConfig.getAdId();
            if (adId != null && !adId.equals("")) {
                orientation = adRequest.getOrientation();

                recordMetric(435043243, -7450538588745202059L, 0.5402566601688463, 0.10453361f);
                
                // 检查是否有缓存
                KsRewardVideoAd cachedAd = adCache.get(adId);
                if (cachedAd != null && cachedAd.isAdEnable()) {
                    rewardVideoAd = cachedAd;
                    showRewardVideo(context, listener);
                } else {
                    adCache.remove(adId);
                    rewardVideoAd = null;
                    loadAd(context, adId, listener);
                }
            }
        }
    }
}
