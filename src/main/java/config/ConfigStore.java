package config;

import app.cache.JsonCache;
import app.callback3.ResponseCallback;
import app.home2.ServerUrls;
import dnp6.xob3.vfroyu3.http.HttpRequest;
import sdk.login.SdkLoginManager;

import org.json.JSONObject;

/**
 * A/B test buckets: the answer for one test id (its "parameters") is kept in MMKV under the id
 * until it expires, then fetched again.
 */
public class ConfigStore extends JsonCache {

    private static final ConfigStore instance = new ConfigStore();

    public static ConfigStore getInstance() {
        return instance;
    }

    public void fetch(final int type, final ResponseCallback callback) {
        final String key = "qfq_abtest_" + type;
        JSONObject cached = readJson(key);
        if (cached != null) {
            if (callback != null) {
                callback.onResponse(cached);
            }
            return;
        }
        HttpRequest.post(ServerUrls.getV2Url(), "Config/GetAbTest")
                .addParam("appId", SdkLoginManager.getInstance().getConfig().getAppId())
                .addParam("abId", type)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    private JSONObject result;

                    @Override
                    public void onSuccess(JSONObject model) {
                        if (model != null && model.length() > 0) {
                            result = model;
                            saveJson(key, model);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        if (callback != null) {
                            callback.onResponse(result);
                        }
                    }
                });
    }
}
