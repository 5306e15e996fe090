package qfq.loader.impl;

import config.WithdrawConfigManager;
import config.DeviceInfo;
import config.ConfigCache;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 提供宿主的配置等数据提供
 */
public class ConfigInterfaceLoaderImpl implements QfqConfigInterfaceLoader {

    /**
     * A single static DeviceInfo, created when the class loads, serves every A/B fetch.
     */
    public static DeviceInfo abTestManager = new DeviceInfo();

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener timeout) {
        // The fetch always runs; a null listener only means the result is discarded.
        ConfigCache.getInstance()
                .fetch(result -> {
                    if (timeout != null) {
                        level(false);
                        timeout.onResponse(result);
                    }
                });

        isReady();
    }

    @Override
    public void fetchAbTestData(int level, IConfigResponseListener config) {
        // The level argument goes straight to the A/B fetch.
        abTestManager.fetchAbTest(level, result -> {
            if (config != null) {
                isReady();
                config.onResponse(result);
            }
        });

        level(false);
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        WithdrawConfigManager.getInstance()
                .fetch(result -> {
                    if (listener != null) {
                        listener.onResponse(result);
                    }

                    // Runs for every result, even when the listener is null.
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
