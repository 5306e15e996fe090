package ad.callback;

/**
 * Events of one ad shown in a container. Only the visibility change must be handled; shown,
 * clicked, failed, dismissed and finished need nothing unless overridden.
 */
public interface AdListener {
    void onStateChanged(boolean visible);

    default void onAdShow() {
        AdListenerDefaults.onAdShow(this);
    }

    default void onAdClicked() {
        AdListenerDefaults.onAdClicked(this);
    }

    default void onError(int code, String message) {
        AdListenerDefaults.onError(this, code, message);
    }

    default void onDismiss() {
        AdListenerDefaults.onDismiss(this);
    }

    default void onAdComplete() {
        AdListenerDefaults.onAdComplete(this);
    }
}
