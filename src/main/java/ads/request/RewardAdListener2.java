/*
 * Playback and interaction events of a shown reward video: dismissal, play start and end, playback
 * errors with two int codes, reward verification, clicks, skips and general errors.
 */
package ads.request;

public interface RewardAdListener2 {
    void onError(int code, String msg);

    void onPageDismiss();

    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onVideoPlayError(int code, int extra);

    void onRewardVerify();

    void onAdClicked();

    void onSkippedVideo();
}
