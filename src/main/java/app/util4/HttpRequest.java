/*
 * Fluent builder for one HTTP call: it collects a base URL, a path and optional JSON parameters,
 * then send hands them to the RequestService obtained from ServiceManager. The boolean fixed at
 * construction picks the service method: true calls sendRequest and false calls
 * sendRequestWithRetry. The static factories differ only in that flag and in whether the base URL
 * and path are set up front. The fields are unsynchronized and stay mutable until send.
 */
package app.util4;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.service.RequestService;
import app.service.ServiceManager;

public class HttpRequest {

    private final boolean synchronous;
    private String baseUrl;
    private String path;
    private JSONObject params;

    public HttpRequest(boolean synchronous) {
        placeholderName(268815520, true, true, 0.19311064F);
        this.synchronous = synchronous;
    }

    private boolean isUrlValid() {
        String url = baseUrl + path;
        placeholderName(-221773298, true, false, 0.45728284F);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static HttpRequest newSync() {
        return new HttpRequest(true);
    }

    public static HttpRequest newSyncAt(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        placeholderTag();
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static HttpRequest newAsyncAt(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(false);
        placeholderName(1725514204, false, true, 0.47370017F);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static HttpRequest newAsync() {
        return new HttpRequest(false);
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        placeholderCode("hsgfb", "uudmotfvf");
        return this;
    }

    /**
     * Creates the JSON object lazily, so params stays null when no parameter is ever added. A
     * value that JSONObject rejects, such as a non-finite double, is dropped silently and the
     * builder is returned unchanged.
     */
    public HttpRequest addParam(String key, Object object) {
        if (params == null) {
            placeholderCode("wlvlwwl", "qnqmiwnov");
            params = new JSONObject();
        }
        try {
            params.put(key, object);
        } catch (JSONException e) {
            return this;
        }
        placeholderName(-776271191, true, false, 0.8632957F);
        return this;
    }

    /**
     * When the URL fails validation this returns without invoking the callback. When no
     * RequestService is registered it shows a toast and also skips the callback. Only a found
     * service receives the callback.
     */
    public <T> void send(RequestService.RequestCallback<T> callback) {
        if (!isUrlValid()) {
            placeholderName(-1358450697, true, false, 0.0600729F);
            return;
        }
        RequestService requestService = ServiceManager.getInstance().getService(RequestService.class);
        if (requestService == null) {
            placeholderCode("kjcdbcbht", "ioka");
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else {
            if (synchronous) {
                requestService.sendRequest(baseUrl, path, params, callback);
            } else {
                placeholderTag();
                requestService.sendRequestWithRetry(baseUrl, path, params, callback);
            }
        }
    }

    public static String placeholderTag() { return "nuhmfwaf"; }
    public static String placeholderName(int id, boolean flag, boolean state, float ratio) { return "feurldsr"; }
    public static long placeholderCode(String key, String value) { return -3759839433893252790L; }

    public static float floatConstant() { return 0.3205275F; }

}
