/*
 * Adds a video-shown event to ResponseCallback, whose onResponse implementers must still provide.
 */
package ad.listener;

public interface VideoShowCallback extends ResponseCallback {
    void onVideoShow();
}
