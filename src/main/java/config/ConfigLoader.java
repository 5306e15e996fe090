package config;

import app.cache.CachedJsonRequest;

/**
 * The app's own config, cached like ConfigCache.
 */
public class ConfigLoader extends CachedJsonRequest {

    private static final ConfigLoader instance = new ConfigLoader();

    public static ConfigLoader getInstance() {
        return instance;
    }

    @Override
    public String getApiPath() {
        return "Config/GetAppConfig";
    }

    @Override
    public String getCacheKey() {
        return "qfq_app_config";
    }
}
