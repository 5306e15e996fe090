/*
 * Callback for an ad being shown and for changes in its shown state.
 */
package ad.listener;

public interface AdShowListener {
     void onAdShow();
     void onAdStatusChanged(boolean show);
}
