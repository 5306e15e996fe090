/*
 * Answers host data queries: the config string comes from StatusBarUtils, while the
 * install-expired and manual-ad flags are fixed at false.
 */
package qfq.loader.impl;

import app.statusbar.StatusBarUtils;

import vch.qqf.common.loader.QfqDataLoader;

/**
 * 提供宿主的配置等数据提供
 */
public class DataLoaderImpl implements QfqDataLoader {

    @Override
    public String getConfig() {
        return StatusBarUtils.getConfig();
    }

    @Override
    public boolean isInstallExpired() {
        // The flag is never set, so this always reports false.
        boolean isInstallOverSevenDays = false;
        return isInstallOverSevenDays;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    // Return fixed values; nothing reads them.
    public static int valueFor(String key) {
        return 438431511;
    }

    public static int defaultValue() {
        return -195749252;
    }
}
