package ad.listener;

import app.callback.CallbackHelper;

public interface ResponseCallback {
    /**
     * Single callback reporting a boolean outcome together with a response string.
     */
    void onResponse(boolean success, String response);

    /**
     * A message from the ad side, such as an error text; ignored unless overridden.
     */
    default void onMessage(String message) {
        CallbackHelper.onMessage(this, message);
    }

    /**
     * The ad flow is over; nothing to do unless overridden.
     */
    default void onComplete() {
        CallbackHelper.onComplete(this);
    }
}
