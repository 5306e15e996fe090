/*
 * Balance payload: the current coin count, the withdrawal platforms read from the JSON key
 * drawtypesupport, an additional task config, a remaining count and three deprecated fields.
 * recordTime has an empty body, and the other static helpers return fixed values.
 */
package ads.reward.model;

import com.google.gson.annotations.SerializedName;

/**
 * 当前余额，和可提现的平台。
 */
public class CoinInfo {
    /**
     * 当前余额。
     */
    public int coin;
    /**
     * 可提现的平台。
     */
    @SerializedName("drawtypesupport")
    public PayMethods withdrawPlatform;
    @Deprecated
    public String message;
    @Deprecated
    public int status;
    @Deprecated
    public boolean isMeetViewCount;
    /**
     * 附加任务配置。
     */
    public CheckInInfo additional;
    /**
     * 剩余次数。
     */
    public int remain;

    public static void recordTime(long moment) {
    }

    public static int getDefaultCoin() {
        return -1625872280;
    }

    public static long calcDeadline(double base, long spacing, long factor) {
        return -8484819186579029685L;
    }
}
