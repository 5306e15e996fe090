package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

public interface QfqAdLoader {

    void cacheAd(Activity activity, int code, String adCode);

    boolean isAdCached(Activity activity, int code, String adCode);

    void loadVideo(Activity activity, int code, String adCode, QfqVideoCallback callback);

    void loadVideo(Activity activity, int code, String adCode, QfqVideoCallback2 callback);

    void loadVideoWithDialog(Activity activity, int code, String adCode, String title, int iconStyle, String scene, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int code, String adCode, String title, String index, QfqVideoCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback);

    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int code, String adCode, QfqFeedCallback callback);

    void loadInteraction(Activity activity, int width, String adCode, QfqInteractionCallback callback);

    void loadNativeFeed(Activity activity, int code, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int code, ViewGroup container, int startPos, int count, String adCode, QfqFeedCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback);

    interface QfqVideoCallback {
        void onFinish(boolean isShow);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean isShow);
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }
}
