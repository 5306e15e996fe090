package ad.listener;

public interface ResponseCallback {
    /**
     * Single callback reporting a boolean outcome together with a response string.
     */
    void onResponse(boolean success, String response);
}
