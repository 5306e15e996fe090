package app.checkin.dialog;

/**
 * Receives the outcome of an ad shown for a check-in step (see ResponseCallbackAdapter).
 */
public interface ResponseReceiver {
    void handleResponse(boolean success, String data);
}
