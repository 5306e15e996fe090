/*
 * Implements RequestService by sending through AdSdk, after wrapCallback adapts the caller's
 * RequestCallback into an HttpRequest.JsonCallback. The adapter passes success, failure and finish
 * straight through. It also captures the response's "ext" object, so that when onUserAccount fires
 * the caller receives that object and the lifecycle service receives it parsed as a LoginResult.
 * The two send methods share this adapter and differ only in calling send or sendRetry.
 */
package app.sdk;

import dnp6.xob3.vfroyu3.http.HttpRequest;
import ads.reward.model.UserAccount;

import org.json.JSONObject;

import app.ads3.AdSdk;
import app.service.LifecycleService;
import app.service.RequestService;
import app.service.RequestServiceHelper;
import app.service.ServiceManager;

import network.Analytics;

import user.model.LoginResult;

import app.settings3.JsonUtils;

public class RequestModule implements RequestService {

    private <T> Analytics.ResponseListener wrapCallback(final RequestCallback<T> callback) {
        // With a null callback, AdSdk is handed null as the listener.
        if (callback == null) {
            return null;
        }
        return new HttpRequest.JsonCallback<T>(callback.getResultType()) {
            // This field is per request. It is set in onResponse and read in onUserAccount, and it
            // stays null unless the response carried an ext object.
            private JSONObject extJson;

            @Override
            public void onResponse(final JSONObject json) {
                if (json != null && json.has("ext")) {
                    // This is captured before super.onResponse, so it is already set if the base
                    // class reaches onUserAccount during that call. optJSONObject gives null when
                    // "ext" is not an object.
                    extJson = json.optJSONObject("ext");
                }
                super.onResponse(json);
            }

            @Override
            public void onSuccess(T response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (callback != null) {
                    callback.onError(errorMsg);
                }
            }

            @Override
            public void onFinish(boolean loadedFromCache) {
                if (callback != null) {
                    callback.onFinish(loadedFromCache);
                }
            }

            @Override
            public void onUserAccount(UserAccount account) {
                // The account argument is ignored; only extJson drives this, and nothing happens
                // without it.
                if (extJson != null) {
                    if (callback != null) {
                        callback.onExtResponse(extJson);
                    }
                    // 将 ext 中的用户数据同步给生命周期服务
                    LifecycleService lifecycle = ServiceManager.getLifecycleService();
                    if (lifecycle != null) {
                        // The ext JSON is turned back into a string and parsed by JsonUtils into a
                        // LoginResult for setListener.
                        lifecycle.setListener(JsonUtils.fromJson(extJson.toString(), LoginResult.class));
                    }
                }
            }
        };
    }

    @Override
    public <T> void sendRequest(final String base, final String sub, final JSONObject data, final RequestCallback<T> callback) {
        AdSdk.getInstance().send(base, sub, data, wrapCallback(callback));
    }

    @Override
    public <T> void sendRequestWithRetry(final String base, final String sub, final JSONObject data, final RequestCallback<T> callback) {
        AdSdk.getInstance().sendRetry(base, sub, data, wrapCallback(callback));
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return RequestServiceHelper.resolveServiceName(this);
    }
}
