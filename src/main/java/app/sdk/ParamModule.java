/*
 * Implements ConfigService over three config sources. fetchConfig reads through a lazily created
 * ConfigStore. addConfigListener and removeConfigListener each send a request to the ConfigLoader
 * or ConfigCache singleton and relay the JSON to the given listener. refreshConfig calls all
 * three, and only its last request keeps a result, which it stores as userLabel.
 */
package app.sdk;

import org.json.JSONObject;

import app.service.ConfigService;
import app.service.ConfigServiceHelper;

import config.ConfigCache;
import config.ConfigLoader;
import config.ConfigStore;

public class ParamModule implements ConfigService {

    private ConfigStore configStore;
    private String userLabel;

    private ConfigStore getParamCache() {
        if (configStore == null) {
            configStore = new ConfigStore();
        }
        return configStore;
    }

    private void setUserLabel(JSONObject config) {
        // A null config clears userLabel. A config without userLabelAnchor yields optString's
        // empty string.
        userLabel = config == null ? null : config.optString("userLabelAnchor");
    }

    @Override
    public void fetchConfig(final int type, final ConfigCallback callback) {
        getParamCache().fetch(type, paramCache -> {
            if (callback != null) {
                // A null result is reported as an empty string, so the callback never receives
                // null from here.
                callback.onResponse(paramCache == null ? "" : paramCache.optString("parameters"));
            }
        });
    }

    @Override
    public void addConfigListener(ConfigService.ConfigJsonListener listener) {
        ConfigLoader.getInstance().request(json -> {
            if (listener != null) {
                listener.onResponse(json);
            }
        });
    }

    @Override
    public void removeConfigListener(ConfigService.ConfigJsonListener listener) {
        ConfigCache.getInstance().request(json -> {
            if (listener != null) {
                listener.onResponse(json);
            }
        });
    }

    @Override
    public void refreshConfig() {
        // With null callbacks, the requests still run and their results are dropped.
        fetchConfig(0, null);
        addConfigListener(null);
        removeConfigListener(this::setUserLabel);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return ConfigServiceHelper.resolveServiceName(this);
    }
}
