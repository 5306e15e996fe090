package app.net;

import app.error.AdError2;

/**
 * 重试策略接口
 */
public interface RetryPolicy {
    /** 返回超时时间 */
    int getCurrentTimeout();

    /** 返回重试次数 */
    int getCurrentRetryCount();

    /**
     * 准备下一次重试，当阈值被超出时抛出 AdError2
     */
    void retry(AdError2 error) throws AdError2;
}
