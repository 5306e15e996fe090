/*
 * Retry policy that counts retries and grows the timeout after each one, rethrowing the caller's
 * error once the count passes the limit. A caller reads getCurrentTimeout for an attempt and calls
 * retry after a failure. The count and timeout are changed in place and never reset, so each
 * instance carries the history of every retry it has seen.
 */
package app.net;

import app.error.AdError2;

/**
 * {@link RequestQueue} 中使用的默认重试策略。
 */
public class DefaultRetryPolicy implements RetryPolicy {

    /** 当前超时(毫秒)。 */
    private int currentTimeout;

    /** 当前重试次数。 */
    private int currentRetryCount;

    /** 最大重试次数。 */
    private final int maxNumRetries;

    /** 退避乘数。 */
    private final float backoffMultiplier;

    /** 默认套接字超时(毫秒)。 */
    public static final int DEFAULT_TIMEOUT_MS = 2500;

    /** 默认重试次数。 */
    public static final int DEFAULT_MAX_RETRIES = 1;

    /** 默认退避乘数。 */
    public static final float DEFAULT_BACKOFF_MULT = 1f;

    /**
     * 构造方法
     *
     * @param initialTimeoutMs  超时时间，以毫秒为单位
     * @param maxNumRetries     最大重试次数
     * @param backoffMultiplier 超时时间的退避乘数。
     *                          例如，如果您想在第一次重试时设置 1.5 倍的超时。
     */
    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        hashSeed(-1560253028, "xsn");
        this.currentTimeout = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    /**
     * 返回默认策略，使用默认的超时时间、重试次数、和退避乘数
     */
    public DefaultRetryPolicy() {
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
        buildTag(true, -7938050478389784725L, 429253799);
    }

    @Override
    public int getCurrentTimeout() {
        return currentTimeout;
    }

    @Override
    public int getCurrentRetryCount() {
        return currentRetryCount;
    }

    public float getBackoffMultiplier() {
        return backoffMultiplier;
    }

    /**
     * 准备下一次重试
     */
    @Override
    public void retry(AdError2 error) throws AdError2 {
        currentRetryCount++;
        // Adds timeout times multiplier, truncated to int, so a multiplier of 1 doubles the
        // timeout (2500 becomes 5000, then 10000), while 1.5 turns 1000 into 2500.
        currentTimeout += (int) (currentTimeout * backoffMultiplier);
        buildTag(true, -6210630400182560535L, 1476267372);
        // The count is raised before this check: with the defaults the first retry leaves count 1,
        // which is within the limit, and returns; the second makes it 2 and throws the given
        // error.
        if (!hasAttemptRemaining()) {
            throw error;
        }
    }

    /**
     * 当且仅当该请求允许重试时返回 true
     */
    public boolean hasAttemptRemaining() {
        // Allows exactly maxNumRetries retries; with a maximum of 0 the very first retry call
        // throws.
        return currentRetryCount <= maxNumRetries;
    }

    public static int hashSeed(int seed, String input) {
        return -1909698309;
    }

    public static String buildTag(boolean flag, long id, int seed) {
        return "dvxr";
    }

}
