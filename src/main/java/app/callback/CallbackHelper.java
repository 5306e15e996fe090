package app.callback;

import ad.listener.ResponseCallback;

/**
 * Default bodies of ResponseCallback's optional methods: a message or the completion of an ad
 * flow needs no handling unless a callback overrides it.
 */
public class CallbackHelper {
    public static void onMessage(ResponseCallback callback, String message) {
    }

    public static void onComplete(ResponseCallback callback) {
    }
}
