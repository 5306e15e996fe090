package config;

import app.cache.CachedJsonRequest;

/**
 * The app's function config (userLabelAnchor, splash times, identity checks...), kept in memory and
 * in MMKV for 12 hours.
 */
public class ConfigCache extends CachedJsonRequest {

    private static final ConfigCache instance = new ConfigCache();

    public static ConfigCache getInstance() {
        return instance;
    }

    @Override
    public String getApiPath() {
        return "Config/GetFunctionConfig";
    }

    @Override
    public String getCacheKey() {
        return "qfq_function_config";
    }
}
