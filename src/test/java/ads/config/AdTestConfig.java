package ads.config;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import ads.config.model.AdConfigResponse;
import app.ads3.AdLoadCallback;
import app.ads3.AdRequestConfig;
import app.ads3.AdSdk;

/**
 * Starts the ad layer as the app does (AdSdk.init) and hands it a remote ad config with one
 * position per channel: p_un (csj_un), p_top (top_un), p_csj (csj).
 */
public final class AdTestConfig {

    public static final String CONFIG = "{\"model\":{\"adTurn\":1,\"isForceWaterfall\":1,\"position\":["
            + "{\"code\":\"p_un\",\"csj_unEnable\":1,\"csj_un\":\"gm_1\"},"
            + "{\"code\":\"p_top\",\"top_unEnable\":1,\"top_un\":\"to_1\"},"
            + "{\"code\":\"p_csj\",\"csj\":\"csj_1\",\"csjRenderType\":1,\"priority2020\":{\"csj\":10}}]}}";

    public static Application start() {
        return start(CONFIG);
    }

    public static Application start(String configJson) {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AdSdk.init(app, new AdRequestConfig.Builder().setAppId("1").setChannel("test").build(), true,
                new AdLoadCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
        AdSdkManager.getInstance().setAdConfig(
                new Gson().fromJson(configJson, AdConfigResponse.class).getModel());
        return app;
    }
}
