package withdraw.dialog;

/**
 * Receives the outcome of an ad shown before a withdraw.
 */
public interface ResponseReceiver {
    void onAdCallback(boolean success, String message);
}
