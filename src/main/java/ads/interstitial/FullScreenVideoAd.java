/*
 * Plays a TTFullScreenVideoAd for one ad source and passes its lifecycle on to a VideoAdListener.
 * playVideo first tries to take an already loaded ad from app.ads.VideoAdManager; if there is
 * none, it starts the inherited timeout and loads one. Either path ends in showFullScreenAd, which
 * attaches the interaction listener and then shows the ad on the UI thread. Each ad event is
 * reported under the tag QFQFullScreenVideoAd before it is forwarded. Show, skip, close and load
 * errors also dismiss the controller's own inherited listener.
 */
package ads.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.config.AdSdkManager;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;
import ads.request.FullScreenVideoListener;
import app.ads3.VideoAdManager;

public class FullScreenVideoAd extends BaseAdController implements VideoAdManager {

    /**
     * Set in playVideo, either from the cached take or from the load callback. showFullScreenAd
     * reads it, so it must be non-null before that call.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoAd(AdRequest adData, AdInfo adSource, Activity activity) {
        super(adData, adSource, activity, true);
    }




    @Override
    public void playVideo(@NonNull VideoAdManager.VideoAdListener listener) {
        // Without the SDK ad manager nothing can be loaded, so the caller gets error 5200 at once
        // and no report builder or timeout is created.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(5200, "全屏广告异常");
            return;
        }
        reportBuilder = ReportBuilder.create(adData, 5, getAdSource());
        // The fully qualified app.ads.VideoAdManager is a different type from the
        // app.ads3.VideoAdManager interface this class implements. A null return means no ready
        // ad, and the code falls through to loading.
        fullScreenAd = app.ads.VideoAdManager.getInstance().takeFullScreenVideoAd(getAdSource());
        if (fullScreenAd != null) {
            showFullScreenAd(listener);
        } else {
            startTimeout();
            app.ads.VideoAdManager.getInstance().loadAd(adData, getAdSource(), 5, new FullScreenVideoListener() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd video) {
                    fullScreenAd = video;
                    showFullScreenAd(listener);
                }

                @Override
                public void onError(int code, String message) {

                    // FullScreenVideoAd.this.listener is the inherited controller field. It is not
                    // the caller's listener parameter of the same name, which receives the error
                    // afterward.
                    if (FullScreenVideoAd.this.listener != null) {
                        FullScreenVideoAd.this.listener.dismiss();
                    }
                    reportEvent("QFQFullScreenVideoAd", "onError", message);
                    listener.onError(5200, message);
                }
            });
        }
    }

    @Override
    public void playVideoWithSound(VideoAdListener listener, boolean sound) {
        // The sound flag is not read, so this behaves exactly like playVideo.
        playVideo(listener);
    }

    private void showFullScreenAd(@NonNull VideoAdManager.VideoAdListener listener) {
        // The interaction listener is attached before the show call so that the first callbacks,
        // such as onAdShow, reach it.
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportEvent("QFQFullScreenVideoAd", "onAdShow", "");
                listener.onVideoReady(null);
                if (FullScreenVideoAd.this.listener != null) {
                    FullScreenVideoAd.this.listener.dismiss();
                }
                // Records the channel with the same value 5 used for the report builder and the
                // load request.
                recordChannel(getAdSource().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (FullScreenVideoAd.this.listener != null) {
                    FullScreenVideoAd.this.listener.dismiss();
                }
                reportEvent("QFQFullScreenVideoAd", "onAdClose", "");
                listener.onAdClose(null);
                // After the close is forwarded, another load for the same source is requested with
                // no listener attached.
                app.ads.VideoAdManager.getInstance().loadAd(adData, getAdSource(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                reportEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onSkippedVideo() {
                if (FullScreenVideoAd.this.listener != null) {
                    FullScreenVideoAd.this.listener.dismiss();
                }
                reportEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();
            }
        });

        // The show call goes through runOnUiThread, which runs it at once when already on the UI
        // thread and queues it otherwise.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenAd.showFullScreenVideoAd(getActivity());
            }
        });
    }

    private AdSlot buildAdSlot(AdRequest request, String adCodeId) {
        return new AdSlot.Builder()
                .setCodeId(adCodeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(request.getUserId())
                .build();
    }
}
