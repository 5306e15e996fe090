package app.core;

import com.google.gson.Gson;

import org.json.JSONObject;

import ads.config.AdSdkManager;
import ads.config.model.AdConfigResponse;
import ads.config.model.AppConfig;
import app.ads3.AdSdk;
import app.ads5.AppInfoUtils;
import app.home2.ServerUrls;
import app.upgrade.UpgradeInfo;
import network.Analytics;
import sdk.login.SdkLoginManager;

/**
 * The client's state as the backend set it (login, the ad config's switches and template) and
 * its plain requests to the backend.
 */
public class ApiClient implements Analytics {
    private static final ApiClient instance = new ApiClient();

    public static ApiClient getInstance() {
        return instance;
    }

    public static Analytics getAnalytics() {
        return instance;
    }

    private static AdConfigResponse.AdConfigModel model() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    public boolean isLoggedIn() {
        return SdkLoginManager.isLoggedIn();
    }

    /**
     * The app runs with all its pages (the config's turn is on).
     */
    public boolean isAppOpen() {
        AdConfigResponse.AdConfigModel model = model();
        return model != null && model.getTurn() > 0;
    }

    /**
     * The client has passed review, so it gets the full navigation.
     */
    public boolean isVerified() {
        return isAppOpen();
    }

    /**
     * Ads are switched on for this client.
     */
    @Override
    public boolean isEnabled() {
        AdConfigResponse.AdConfigModel model = model();
        return model != null && model.getAdTurn() != 0;
    }

    public boolean isBlocked() {
        AdConfigResponse.AdConfigModel model = model();
        return model != null && model.getOff() > 0;
    }

    /**
     * The app template of the ad config (navigation, WeChat id, risk settings); null before the
     * config has loaded.
     */
    public AppConfig getConfig() {
        AdConfigResponse.AdConfigModel model = model();
        return model == null ? null : model.getTemplate();
    }

    /**
     * Asks the backend for a version newer than the installed one. The callback gets the upgrade
     * info (its apk is empty when there is none), or null when the request failed.
     */
    public void checkUpdate(final UpdateCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("versionCode", AppInfoUtils.getVersionCode(AdSdkManager.getInstance().getContext()));
            params.put("appId", SdkLoginManager.getInstance().getConfig().getAppId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        postJson(ServerUrls.getV2Url(), "Home/CheckUpdate", params, new ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject model = response == null ? null : response.optJSONObject("model");
                callback.onUpdate(model == null ? null : new Gson().fromJson(model.toString(), UpgradeInfo.class));
            }

            @Override
            public void onErrorResponse(String error) {
                callback.onUpdate(null);
            }
        });
    }

    public interface UpdateCallback {
        void onUpdate(UpgradeInfo info);
    }

    public AppConfig getTemplateInfo() {
        return getConfig();
    }

    @Override
    public void request(String baseUrl, String path, JSONObject params, ResponseListener listener) {
        AdSdk.getInstance().sendGet(baseUrl == null ? ServerUrls.getV2Url() : baseUrl, path, params, listener);
    }

    public void postJson(String baseUrl, String path, JSONObject params, ResponseListener listener) {
        AdSdk.getInstance().sendPost(baseUrl == null ? ServerUrls.getV2Url() : baseUrl, path, params, listener);
    }
}
