package network.defaults;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

/**
 * Static no-op bodies for the callback methods. Each ignores both the callback and its argument,
 * so calling one never changes any state.
 */
public final class NetworkCallbackDefaults {

    public static void onFinish(IQfqNetworkService.IQfqNetworkCallback callback, boolean status) {
        // Default implementation is intentionally empty
    }

    public static void onError(IQfqNetworkService.IQfqNetworkCallback callback, String errorCode) {
        // Default implementation is intentionally empty
    }

    public static void onExtResponse(IQfqNetworkService.IQfqNetworkCallback callback, JSONObject response) {
        // Default implementation is intentionally empty
    }
}
