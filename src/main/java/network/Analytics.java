package network;

import org.json.JSONObject;

/**
 * 网络请求结果的回调类型。
 */
public interface Analytics {

    /**
     * Sends a request to baseUrl + path (the default API base when baseUrl is null).
     */
    void request(String baseUrl, String path, JSONObject params, ResponseListener listener);

    /**
     * Whether the backend has the full features switched on for this client.
     */
    boolean isEnabled();

    /**
     * 请求完成时收到解析后的 JSON，失败时收到错误描述。
     */
    interface ResponseListener {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
