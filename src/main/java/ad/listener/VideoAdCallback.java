/*
 * Extends the video show callback with a close event; implementers must handle both the show and
 * the close.
 */
package ad.listener;

public interface VideoAdCallback extends VideoShowCallback {
    void onVideoClose();
}
