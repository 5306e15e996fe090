package app.config.remote;

import app.remoteconfig.RemoteConfig;

/**
 * Interface for callbacks that receive remote configuration data.
 */
public interface DataCallback {
    /**
     * Receives either a still-valid cached config or the result of a fetch, which falls back to a
     * default instance.
     */
    void onDataLoaded(RemoteConfig config);
}
