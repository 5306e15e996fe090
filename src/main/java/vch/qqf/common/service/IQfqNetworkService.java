package vch.qqf.common.service;

import org.json.JSONObject;

import network.defaults.NetworkCallbackDefaults;
import network.defaults.NetworkServiceDefaults;

public interface IQfqNetworkService {

    void get(String baseUrl, String path, JSONObject params, IQfqNetworkCallback callback);

    void post(String baseUrl, String path, JSONObject params, IQfqNetworkCallback callback);

    String getVersion();

    default String getName() {
        return NetworkServiceDefaults.getName(this);
    }

    interface IQfqNetworkCallback {
        void onSuccess(JSONObject data);

        default void onError(String msg) {
            NetworkCallbackDefaults.onError(this, msg);
        }

        default void onFinish(boolean success) {
            NetworkCallbackDefaults.onFinish(this, success);
        }

        default void onExtResponse(JSONObject ext) {
            NetworkCallbackDefaults.onExtResponse(this, ext);
        }
    }
}
