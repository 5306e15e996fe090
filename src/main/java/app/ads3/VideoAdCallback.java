/*
 * Receives the outcomes of a video, such as one preloaded through the factory: error, show and
 * completion.
 */
package app.ads3;

public interface VideoAdCallback {
    void onVideoError();
    void onVideoShow();
    void onVideoComplete();
}
