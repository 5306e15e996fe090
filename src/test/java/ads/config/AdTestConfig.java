package ads.config;

import android.app.Application;

import com.google.gson.Gson;

import ads.config.model.AdConfigResponse;
import app.service.RestTestSupport;

/**
 * Waits for the app's own start of the ad layer (which loads the stand-in's ad config), then hands it
 * the config of a rule test: by default one position per channel, p_un (csj_un), p_top (top_un),
 * p_csj (csj).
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
        Application app;
        try {
            app = RestTestSupport.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        AdSdkManager.getInstance().setAdConfig(
                new Gson().fromJson(configJson, AdConfigResponse.class).getModel());
        return app;
    }
}
