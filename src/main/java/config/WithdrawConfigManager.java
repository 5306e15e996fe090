package config;

import app.cache.CachedJsonRequest;

/**
 * The withdraw config, cached like ConfigCache.
 */
public class WithdrawConfigManager extends CachedJsonRequest {

    private static final WithdrawConfigManager instance = new WithdrawConfigManager();

    public static WithdrawConfigManager getInstance() {
        return instance;
    }

    @Override
    public String getApiPath() {
        return "Config/GetWithdrawConfig";
    }

    @Override
    public String getCacheKey() {
        return "qfq_withdraw_config";
    }
}
