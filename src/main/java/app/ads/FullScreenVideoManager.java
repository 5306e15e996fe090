/*
 * Loads, caches and plays full-screen video ads from the ks SDK. showAd turns a position code into
 * an ad id and reuses a cached ad if it is still enabled. Otherwise it calls loadVideoAd, whose
 * success callback stores the ad and passes it to showVideoAd. reloadAd runs the same load with no
 * context or listener, so the ad is only cached and showVideoAd returns early. The fields hold the
 * ad being worked on and are shared between these calls and the SDK callbacks, so showAd must set
 * orientation before showVideoAd reads it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.request.RewardAdListener2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 全屏视频广告管理类
 */
public class FullScreenVideoManager {

    private static final String SDK_NAME = "ks";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    private static volatile FullScreenVideoManager instance;

    /**
     * Keyed by SDK ad id; entries stay after an ad is dismissed, which is why showAd rechecks
     * isAdEnable before reusing one.
     */
    private Map<String, KsFullScreenVideoAd> adCache;// 广告缓存
    /**
     * Id of the last ad loaded or shown; reloadAd uses it to evict that ad from the cache.
     */
    private String currentAdId = "";// 当前广告id
    private KsFullScreenVideoAd fullScreenVideoAd;// 当前广告
    /**
     * Copied from the AdRequest in showAd and read later in showVideoAd, which may run only after
     * an asynchronous load finishes.
     */
    private int orientation;

    public FullScreenVideoManager() {
        adCache = new ConcurrentHashMap<>();// 初始化缓存对象
    }

    public static FullScreenVideoManager getInstance() {
        // The unlocked check skips synchronizing once the instance exists; the second check inside
        // the lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            // 线程同步
            synchronized (FullScreenVideoManager.class) {
                // 再次检查实例是否已经创建了
                if (instance == null) {
                    instance = new FullScreenVideoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 显示视频广告
     */
    private void showVideoAd(final Context context, final RewardAdListener2 listener) {
        // A preload from reloadAd passes null for both, so a freshly loaded ad is cached here but
        // not shown.
        if (listener == null || context == null) {
            return;
        }
        // When no enabled ad is held, the else branch finishes the hosting page, so context must
        // be an Activity on both paths.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()) {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    // Clears only the current reference; the cache still holds this ad, so a later
                    // showAd decides by isAdEnable whether to reuse it.
                    fullScreenVideoAd = null;
                    if (listener != null) {
                        listener.onPageDismiss();
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    if (listener != null) {
                        listener.onVideoPlayError(i, i1);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    if (listener != null) {
                        listener.onVideoPlayEnd();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    if (listener != null) {
                        listener.onVideoPlayStart();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if (listener != null) {
                        listener.onSkippedVideo();
                    }
                }
            });

            // Vertical plays with the SDK default config and horizontal builds one that forces
            // landscape; any other value shows nothing and calls no listener method.
            if (orientation == AdRequest.VIDEO_ORIENTATION_VERTICAL) {
                fullScreenVideoAd.showFullScreenVideoAd((Activity) context, null);
            } else if (orientation == AdRequest.VIDEO_ORIENTATION_HORIZONTAL) {
                KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                        .showLandscape(true)
                        .build();
                fullScreenVideoAd.showFullScreenVideoAd((Activity) context, config);
            }
        } else {
            ((Activity) context).finish();// 广告异常直接关闭页面
        }
    }

    /**
     * 请求视频广告
     */
    private void loadVideoAd(final Context context, final String adId, final RewardAdListener2 listener) {
        // Set before the blank check, so reloadAd can later evict by this id whatever the load
        // outcome.
        this.currentAdId = adId;

        if (JsonUtils.isBlank(adId) && listener != null) {
            listener.onError(5800, "全屏广告异常");
            return;
        }
        // 如果广告为空,加载广告
        if (fullScreenVideoAd == null) {
            // The ad id must parse as a decimal long, or parseLong throws here before any SDK
            // call.
            KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    if (listener != null) {
                        listener.onError(i, s);
                    }
                }

                @Override
                public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                }

                @Override
                public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
                    // A null or empty list leaves the fields and cache unchanged and calls no
                    // listener method.
                    if (list != null && list.size() > 0) {
                        // Only the first returned ad is kept, and it replaces any cache entry
                        // under the same id.
                        fullScreenVideoAd = list.get(0);
                        adCache.put(adId, fullScreenVideoAd); // 缓存广告
                        // 展示广告
                        showVideoAd(context, listener);
                    }
                }
            });
        }
    }

    /**
     * 预加载全屏广告,只加载不展示
     */
    public void reloadAd(String adLocalId) {
        // Looks up the position's ks ad config; if it is missing or has an empty id, the method
        // returns after the current ad has already been evicted.
        AdInfo positionAd = AdSelector.getPositionAd(adLocalId, SDK_NAME, 5);
        // Evicting the current ad first means the next showAd for that id loads again unless the
        // preload below has cached a replacement.
        if (fullScreenVideoAd != null) {
            adCache.remove(currentAdId);
            fullScreenVideoAd = null;
        }
        if (positionAd == null || StringUtils.isEmpty(positionAd.getAdId())) {
            return;
        }
        // Null context and listener make this a cache-only load, because showVideoAd returns at
        // its null check.
        loadVideoAd(null, positionAd.getAdId(), null);
    }


    /**
     * 显示全屏视频广告
     *
     * @param context  上下文(并不是系统级别的所以不能传ApplicationContext)
     * @param request  广告请求
     * @param callback 回调函数
     */
    public void showAd(final Context context, AdRequest request, RewardAdListener2 callback) {
        // request must be non-null; a missing position config or empty ad id returns without
        // calling callback at all.
        AdInfo positionAd = AdSelector.getPositionAd(request.getAdCode(), SDK_NAME, 5);
        if (positionAd == null) {
            return;
        }
        String adId = positionAd.getAdId();
        if (adId == null || adId.equals("")) {
            return;
        }
        this.orientation = request.getOrientation();

        // Example: the cache holds id X but isAdEnable returns false, so the field is nulled and
        // loadVideoAd fetches a new ad, stores it under X and shows it.
        if (adCache.containsKey(adId)) {
            this.fullScreenVideoAd = adCache.get(adId);
            if (this.fullScreenVideoAd != null && this.fullScreenVideoAd.isAdEnable()) {
                this.currentAdId = adId;
                showVideoAd(context, callback);
            } else {
                this.fullScreenVideoAd = null;
                loadVideoAd(context, adId, callback);
            }
        } else {
            this.fullScreenVideoAd = null;
            loadVideoAd(context, adId, callback);
        }
    }
}
