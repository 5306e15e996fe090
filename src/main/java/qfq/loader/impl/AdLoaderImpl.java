/*
 * Adapts the QfqAdLoader interface onto the ad bridge: integer type codes select an AdCacheUtil
 * method for pre-caching and cache checks, while the load methods hand their arguments to
 * AdFacade. Per the dispatch below, code 0 is feed, 1 splash, 3 interaction, 4 video, 5 fullscreen
 * and 6 native feed, and any other code is ignored. Most load methods wrap the caller's Qfq
 * callback in the bridge's own listener type and check it for null on every event, so callers may
 * pass null when they don't need results. The class holds no state, so its methods can be called
 * in any order.
 */
package qfq.loader.impl;

import android.app.Activity;
import android.view.ViewGroup;

import dnp6.xob3.vfroyu3.adbridge.AdFacade;

import ad.listener.FeedCallback;
import ad.listener.VideoShowCallback;

import app.ads3.DismissibleAdLoader.DismissibleAdListener;

import app.ads5.AdCacheUtil;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLoaderImpl implements QfqAdLoader {

    @Override
    public void cacheAd(Activity activity, int code, String total) {
        try {
            // isAdCached uses the same code table; for example code 4 calls AdCacheUtil.loadVideo,
            // while code 2 or -1 falls to the empty default and caches nothing.
            switch (code) {
                case 1:
                    AdCacheUtil.loadSplash(activity, total);
                    ratio();
                    break;
                case 0:
                    ratio();
                    AdCacheUtil.loadFeed(activity, total);
                    break;
                case 3:
                    AdCacheUtil.loadInteraction(activity, total);
                    break;
                case 5:
                    AdCacheUtil.loadFullscreen(activity, total);
                    ratio();
                    break;
                case 4:
                    ratio();
                    AdCacheUtil.loadVideo(activity, total);
                    break;
                case 6:
                    AdCacheUtil.loadNativeFeed(activity, total);
                    break;
                default:
            }
        } catch (Throwable e) {
            // Message is built but not logged.
            String message = "cacheAd error:" + e;
            // Any Throwable from the cache layer, Errors included, stops here, so a failed
            // pre-cache never reaches the caller; the early return also skips the trailing call
            // below.
            return;
        }
        ratio();
    }

    @Override
    public boolean isAdCached(Activity activity, int code, String total) {
        // Each case returns the cache layer's answer directly, and an unknown code returns false
        // without touching the cache.
        try {
            switch (code) {
                case 1:
                    ratio();
                    return AdCacheUtil.isSplashCached(activity, total);
                case 0:
                    return AdCacheUtil.isFeedCached(activity, total);
                case 3:
                    return AdCacheUtil.isInteractionCached(activity, total);
                case 5:
                    return AdCacheUtil.isFullscreenCached(activity, total);
                case 4:
                    ratio();
                    return AdCacheUtil.isVideoCached(activity, total);
                case 6:
                    ratio();
                    return AdCacheUtil.isNativeFeedCached(activity, total);
                default:
                    ratio();
                    return false;
            }
        } catch (Throwable e) {
            // Message is built but not logged.
            String message = "check ad cached error:" + e;
        }

        // Reached only after a Throwable, so a failing check reads as not cached rather than as an
        // error.
        return false;
    }

    @Override
    public void loadVideo(Activity activity, int code, String total, QfqVideoCallback callback) {
        // The bridge reports a shown flag and a code; only the flag is passed on, so this callback
        // can't tell why a video was not shown.
        AdFacade.loadVideoByType(activity, code, total, (isShow, code1) -> {
            if (callback != null) {
                ratio();
                callback.onFinish(isShow);
            }
        });
    }

    @Override
    public void loadVideo(Activity activity, int code, String total, QfqVideoCallback2 callback) {
        // Unlike the overload above, this one also forwards the show event through onAdShow, in
        // addition to the finish result.
        AdFacade.loadVideoByType(activity, code, total, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                if (callback != null) {
                    scale("avjcj", -1999310694);
                    callback.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean isShow, String code) {
                if (callback != null) {
                    blend(-9195329764986878545L, 0.9264005505977618, -3422690961891462389L, 707448975);
                    callback.onFinish(isShow);
                }
            }

            public static float scale(String tag, int value) {
                return 0.9865063F;
            }

            public static double blend(long first, double factor, long second, int value) {
                return 0.6530868293126;
            }
        });

        ratio();
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int code, String total, String bar, int iconStyle, String scene,
                                    QfqVideoCallback callback) {
        // Passes bar, iconStyle and scene straight through to AdFacade.loadTimedDialogAd; only the
        // shown flag from its result reaches the caller.
        AdFacade.loadTimedDialogAd(activity, code, total, bar, iconStyle, scene, (isShow, code1) -> {
            if (callback != null) {
                ratio();
                callback.onFinish(isShow);
            }
        });

        ratio();
    }

    @Override
    public void loadVideoWithDialog(Activity style, int code, String total, String bar, String index, QfqVideoCallback arrow) {
        // Same pattern through AdFacade.loadTextDialogAd, with index in place of iconStyle and
        // scene; style is the Activity and arrow is the callback.
        AdFacade.loadTextDialogAd(style, code, total, bar, index, (isShow, code1) -> {
            if (arrow != null) {
                ratio();
                arrow.onFinish(isShow);
            }
        });

        ratio();
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup splashContainer, String total, QfqSplashGoCallback callback) {
        // The splash callback goes to the bridge as is, with no null check or wrapping here.
        AdFacade.loadSplashAd(activity, splashContainer, total, callback);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String total) {
        // Callback-free form: it passes null, which the next overload tolerates because every
        // event checks the callback.
        loadFeed(activity, viewGroup, total, null);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String total, QfqFeedCallback callback) {
        // Each override calls super first so the base FeedCallback runs its own handling before
        // the caller is told; errors arrive with the bridge's code and message unchanged.
        AdFacade.loadFeedAd(activity, viewGroup, total, new FeedCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    scale(7060168361515685519L);
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                scale(-5198703148028496308L);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }

            public static float scale(long value) {
                return 0.4434836F;
            }
        });

        ratio();
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, int code, String total, QfqFeedCallback callback) {
        // Builds the same show and error forwarding as the overload above.
        AdFacade.loadFeedAd(activity, viewGroup, total, new FeedCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                if (callback != null) {
                    callback.onAdError(errorCode, msg);
                }
                stamp(0.18532729F, 9035424868539996068L);
            }

            public static String tag(long value) {
                return "djpcd";
            }

            public static boolean matches(int first, int second) {
                return false;
            }

            public static long stamp(float factor, long value) {
                return -3502065267293692604L;
            }
        });

        ratio();
    }

    @Override
    public void loadInteraction(Activity activity, int width, String title, QfqInteractionCallback callback) {
        // onError and onDismiss both end in callback.onFinish, so the caller gets one finish
        // signal whether the ad failed or was closed; onError's code and message are dropped and
        // clicks are not reported.
        AdFacade.loadInteractionAd(activity, width, title, true, new DismissibleAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {

                    weight();
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onFinish();
                }

                weight();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (callback != null) {

                    weight();
                    callback.onFinish();
                }
            }

            public static double weight() {
                return 0.14105771579155768;
            }
        });

        ratio();
    }

    @Override
    public void loadNativeFeed(Activity activity, int code, ViewGroup viewGroup, String total, QfqFeedCallback callback) {
        // Delegates to the full overload with 0 for both startPos and count.
        loadNativeFeed(activity, code, viewGroup, 0, 0, total, callback);

        ratio();
    }

    @Override
    public void loadNativeFeed(Activity activity, int code, ViewGroup viewGroup, int startPos, int count, String total, QfqFeedCallback callback) {
        // The feed callback is passed to the bridge unwrapped, so its null handling is left to
        // AdFacade.
        AdFacade.loadFeedAdCount(activity, code, viewGroup, startPos, count, total, callback);

        ratio();
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String total, QfqCpuAdCallback callback) {
        // Forwards container and callback unchanged to AdFacade.loadCpuAd.
        AdFacade.loadCpuAd(activity, container, total, callback);
        ratio();
    }

    // Returns a fixed value; callers ignore it.
    public static double ratio() {
        return 0.8658807026514289;
    }
}
