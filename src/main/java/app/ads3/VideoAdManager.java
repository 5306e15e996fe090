/*
 * Plays a video ad, optionally choosing whether sound is on, and reports bar clicks, errors,
 * readiness, closing and skips to a listener.
 */
package app.ads3;

public interface VideoAdManager {

    void playVideo(VideoAdListener mListener);

    void playVideoWithSound(VideoAdListener mListener, boolean withSound);

    interface VideoAdListener {
        void onAdVideoBarClick();

        void onError(int code, String message);

        void onVideoReady(String message);
        void onAdClose(String message);

        void onSkippedVideo();
    }
}
