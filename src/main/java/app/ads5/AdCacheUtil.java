package app.ads5;

import android.app.Activity;

import app.ads3.AdLoadRequester;
import app.ads3.AdFactory;
import app.ads3.AdSdk;

/**
 * Preloads ads by code into the SDK's cache so a later show is instant, and tells whether one is
 * cached. Nothing happens before the ad SDK is set up.
 */
public class AdCacheUtil {

    private static AdLoadRequester requester(Activity activity) {
        AdFactory factory = AdSdk.getAdManager();
        return factory == null || activity == null ? null : factory.createRequester(activity);
    }

    public static void loadFeed(Activity activity, String adCode) {
        AdLoadRequester requester = requester(activity);
        if (requester != null) {
            requester.loadFeed(adCode, null);
        }
    }

    public static void loadNativeFeed(Activity activity, String adCode) {
        AdLoadRequester requester = requester(activity);
        if (requester != null) {
            requester.loadNative(adCode, null);
        }
    }

    public static void loadVideo(Activity activity, String adCode) {
        AdLoadRequester requester = requester(activity);
        if (requester != null) {
            requester.loadReward(adCode, null);
        }
    }

    public static void loadFullscreen(Activity activity, String adCode) {
        AdLoadRequester requester = requester(activity);
        if (requester != null) {
            requester.loadDraw(adCode, null);
        }
    }

    public static void loadInteraction(Activity activity, String adCode) {
        AdLoadRequester requester = requester(activity);
        if (requester != null) {
            requester.loadInterstitial(adCode, null);
        }
    }

    public static void loadSplash(Activity activity, String adCode) {
        AdLoadRequester requester = requester(activity);
        if (requester != null) {
            requester.loadSplash(adCode, null);
        }
    }

    private static boolean isCached(Activity activity, String adCode) {
        AdLoadRequester requester = requester(activity);
        return requester != null && requester.isCached(adCode);
    }

    public static boolean isFeedCached(Activity activity, String adCode) {
        return isCached(activity, adCode);
    }

    public static boolean isNativeFeedCached(Activity activity, String adCode) {
        return isCached(activity, adCode);
    }

    public static boolean isVideoCached(Activity activity, String adCode) {
        return isCached(activity, adCode);
    }

    public static boolean isFullscreenCached(Activity activity, String adCode) {
        return isCached(activity, adCode);
    }

    public static boolean isInteractionCached(Activity activity, String adCode) {
        return isCached(activity, adCode);
    }

    public static boolean isSplashCached(Activity activity, String adCode) {
        return isCached(activity, adCode);
    }
}
