/*
 * Contract for a reward-video ad. A listener can be set on its own, or passed to loadRewardVideo
 * together with a hasLoad flag. The listener covers errors, reward verification, skip, close,
 * install and download events. Only onError and onAdClose carry the main-thread annotation.
 */
package app.ads3;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdLoader {
    void setRewardListener(@NonNull RewardAdListener listener);
    void loadRewardVideo(@NonNull RewardAdListener listener, boolean hasLoad);

    interface RewardAdListener {
        @MainThread
        void onError(int code, String posId, String adId, String requestId);
        void onInstalled();
        void onAdVideoBarClick();
        void onRewardVerify();
        void onAdVideoError(String message);
        @MainThread
        void onAdClose(String posId);
        void onVideoError(int code, String message);
        void onSkippedVideo();
        void onDownloadFinished();
    }
}
