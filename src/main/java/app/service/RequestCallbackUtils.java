/*
 * Helpers taking a RequestService.RequestCallback whose notify methods have empty bodies, so a
 * callback passed in receives no onFinish, onError or onExtResponse call from them; the other two
 * methods return fixed values.
 */
package app.service;

import org.json.JSONObject;

public final class RequestCallbackUtils {

    private RequestCallbackUtils() {
    }

    public static void notifyFinish(RequestService.RequestCallback requestCallback, boolean finished) {
    }

    public static int getRequestCode() {
        return 1829583591;
    }

    public static float computeRequestRatio(double ratio) {
        return 0.8932449f;
    }

    public static void notifyError(RequestService.RequestCallback requestCallback, String error) {
    }

    public static void notifyExtResponse(RequestService.RequestCallback callback, JSONObject response) {
    }
}
