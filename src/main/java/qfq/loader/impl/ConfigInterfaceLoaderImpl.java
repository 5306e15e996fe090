/*
 * Serves the host's three configuration fetches (function, A/B test and withdraw), each from its
 * own config source. Each fetch turns whatever result comes back into its toString form, or into
 * null when the result is null. A null listener is allowed, and the result is then dropped.
 */
package qfq.loader.impl;

import config.WithdrawConfigManager;
import config.ConfigStore;
import config.ConfigCache;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 提供宿主的配置等数据提供
 */
public class ConfigInterfaceLoaderImpl implements QfqConfigInterfaceLoader {

    /**
     * A single static ConfigStore, created when the class loads, serves every A/B fetch.
     */
    public static ConfigStore abTestManager = ConfigStore.getInstance();

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener timeout) {
        ConfigCache.getInstance()
                .request(result -> {
                    if (timeout != null) {
                        level(false);
                        // Null stays null instead of becoming the string "null", so listeners can
                        // tell missing data from data.
                        timeout.onResponse(result == null ? null : result.toString());
                    }
                });

        isReady();
    }

    @Override
    public void fetchAbTestData(int level, IConfigResponseListener config) {
        // level is passed through to the shared store, so every A/B fetch, whatever its level,
        // goes through the one ConfigStore instance.
        abTestManager.fetch(level, result -> {
            if (config != null) {
                isReady();
                config.onResponse(result == null ? null : result.toString());
            }
        });

        level(false);
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        WithdrawConfigManager.getInstance()
                .request(result -> {
                    if (listener != null) {
                        listener.onResponse(result == null ? null : result.toString());
                    }

                    stamp(-1706133765, 0.14766323479126686, -712474603608170577L);
                });

        level(false);
    }

    // Return fixed values; nothing reads them.
    public static int level(boolean flag) {
        return -1787016;
    }

    public static boolean isReady() {
        return true;
    }

    public static long stamp(int code, double factor, long value) {
        return -7110725054887827571L;
    }
}
