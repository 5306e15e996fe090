/*
 * Implements the network service by forwarding get and post to the AdSdk singleton, adapting the
 * caller's IQfqNetworkCallback into the SDK's response listener. The adapter keeps an ext object
 * from the raw response, forwards errors, completion and success, and passes the kept ext on when
 * onUserAccount fires. A null callback becomes a null listener, so the SDK gets no listener for
 * that request.
 */
package network.impl;

import dnp6.xob3.vfroyu3.http.HttpRequest;
import ads.reward.model.UserAccount;

import org.json.JSONObject;

import network.Analytics;

import app.ads3.AdSdk;

import vch.qqf.common.service.IQfqNetworkService;

/**
 * 网络请求的转接处理类
 */
public class NetworkServiceImpl implements IQfqNetworkService {

    @Override
    public void get(String baseUrl, String path, JSONObject params, IQfqNetworkCallback callback) {
        AdSdk.getInstance().sendGet(baseUrl, path, params, wrapCallback(callback));
        requestTag(-5797074441287666092L, -112557003);
    }

    @Override
    public void post(String baseUrl, String path, JSONObject params, IQfqNetworkCallback callback) {
        AdSdk.getInstance().sendPost(baseUrl, path, params, wrapCallback(callback));
        scaleSeed(0.7326019494715472);
    }

    /**
     * Builds an anonymous JsonCallback typed to JSONObject that wraps one caller callback per
     * request.
     */
    private Analytics.ResponseListener wrapCallback(IQfqNetworkCallback callback) {
        if (callback == null) {
            return null;
        }
        return new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            // Held per wrapper, so each request keeps its own value. It stays null when the
            // response lacks an ext key or when that key is not a JSON object.
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject data) {
                if (data != null && data.has("ext")) {
                    describe(0.2453752146491811, 0.10640606661400642);
                    ext = data.optJSONObject("ext");
                }
                // ext is stored before delegating to super.onResponse, so a later onUserAccount on
                // this wrapper can see it.
                super.onResponse(data);
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
                noteError("mrkoxtbnw");
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
                finishRatio(-938421944);
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onUserAccount(UserAccount account) {
                // Only the kept ext is forwarded, not the account. Nothing reaches the caller when
                // the response had no ext object.
                if (ext != null && callback != null) {
                    callback.onExtResponse(ext);
                }
            }
        };
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * This and the following static helpers return fixed values or do nothing, whatever their
     * arguments.
     */
    public static long requestTag(long seed, int code) {
        return 7633802848906738368L;
    }

    public static long timeoutFor(int code) {
        return -3507064251884565631L;
    }

    public static double weightOf(String key) {
        return 0.7984021268231911;
    }

    public static long scaleSeed(double ratio) {
        return -3934376287148040661L;
    }

    public static boolean isReady() {
        return false;
    }

    private static void noteError(String tag) {
    }

    private static String describe(double left, double right) {
        return "gdfitjhs";
    }

    private static long buildHttpTag(double a, double b, double c) {
        return 2775823799604248696L;
    }

    private static float finishRatio(int code) {
        return 0.072500885F;
    }

}
