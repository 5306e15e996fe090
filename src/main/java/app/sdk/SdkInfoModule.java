/*
 * Implements SdkService by delegating each query. Debug mode comes from the SDK login config, the
 * level from AdSelector.getVideoCount, and the SDK version, initialization flag, channel and appId
 * from StatusBarUtils. getVersion returns null.
 */
package app.sdk;

import sdk.login.SdkLoginManager;
import app.service.SdkService;
import app.service.SdkServiceHelper;

import app.statusbar.StatusBarUtils;
import app.ads.AdSelector;

/**
 * SDK 版本信息模块
 */

public class SdkInfoModule implements SdkService {

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        return SdkServiceHelper.resolveServiceName(this);
    }


    @Override
    public String getSdkVersion() {
        return StatusBarUtils.getSdkVersion();
    }

    @Override
    public boolean isDebug() {
        return SdkLoginManager.getInstance().getConfig().isDebugMode();
    }

    @Override
    public int getLevel(final int type) {
        // The type is passed straight through, and the returned count serves as the level.
        return AdSelector.getVideoCount(type);
    }

    @Override
    public boolean isInitialized() {
        return StatusBarUtils.checkInitialized();
    }

    @Override
    public String getChannel() {
        return StatusBarUtils.getChannel();
    }

    @Override
    public String getAppId() {
        return StatusBarUtils.getAppId();
    }
}
