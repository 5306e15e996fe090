package ads.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.config.AdSdkManager;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;
import ads.report.AdRecordManager;
import ads.request.RewardVideoListener;
import app.ads.AdSelector;
import app.ads3.RewardAdLoader;

/**
 * Plays a Pangle (csj) reward video ad (type 4). It uses a preloaded ad when one is cached,
 * otherwise it loads one on demand; after a close the next one is preloaded.
 */
public class RewardVideoAdController extends BaseAdController implements RewardAdLoader {

    private TTRewardVideoAd rewardVideoAd;

    public RewardVideoAdController(AdRequest adData, AdInfo adSource, String source, Activity activity) {
        super(adData, adSource, source, activity, true);
    }

    @Override
    public void setRewardListener(@NonNull RewardAdListener listener) {
        loadRewardVideo(listener, true);
    }

    @Override
    public void loadRewardVideo(@NonNull final RewardAdListener listener, boolean hasLoad) {
        // Without the SDK manager nothing loads; load errors below use the same code.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2400, "激励视频广告异常", getAdSource().getChannel(), getTag());
            return;
        }
        reportBuilder = ReportBuilder.create(adData, 4, getAdSource());
        rewardVideoAd = app.ads.VideoAdManager.getInstance().takeRewardVideoAd(getAdSource());
        if (rewardVideoAd != null) {
            showRewardVideoAd(listener);
            return;
        }
        startTimeout();
        app.ads.VideoAdManager.getInstance().loadAd(adData, getAdSource(), 4, new RewardVideoListener() {
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                rewardVideoAd = ad;
                showRewardVideoAd(listener);
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
                reportEvent("QFQRewardVideoAd", "onError", msg);
                listener.onError(2400, msg, getAdSource().getChannel(), getTag());
            }
        });
    }

    private void dismissLoading() {
        if (listener != null) {
            listener.dismiss();
        }
    }

    private void showRewardVideoAd(@NonNull final RewardAdListener listener) {
        final String recordId = resolveId(getAdSource().getChannel(), null);
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                dismissLoading();
                reportEventDetail("QFQRewardVideoAd", "onAdShow", "", recordId);
                AdRecordManager.getInstance().recordImpression(recordId, 0, null, getAdSource().getChannel());
                AdSelector.incrementVideoCount(4);
                recordChannel(getAdSource().getChannel(), 4);
                listener.onAdVideoError(null);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                AdRecordManager.getInstance().recordClick(recordId, 0, getAdSource().getChannel());
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                dismissLoading();
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                listener.onAdClose(getAdSource().getAdId());
                // The next ad is preloaded with no listener, so the next show can take it.
                app.ads.VideoAdManager.getInstance().loadAd(adData, getAdSource(), 4, null);
            }

            @Override
            public void onVideoComplete() {
                reportEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoError() {
                dismissLoading();
                reportEvent("QFQRewardVideoAd", "onVideoError", "");
                listener.onVideoError(2400, "video error");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                reportEvent("QFQRewardVideoAd", "onRewardVerify", String.valueOf(rewardVerify));
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();
            }
        });
        // The ad is always shown on the UI thread, whichever thread delivered the load callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }
}
