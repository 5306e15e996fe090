/*
 * Groups a coin amount with its multiplier settings and post-multiply amounts.
 */
package ads.reward.model;

public class MultipleReward {
    /**
     * 金币数量
     */
    public int coin;

    // 金币放倍配置信息
    public MultipleConfig multiple;

    // 放倍后的金币信息
    public MultipleCoinInfo multipleAfterEntity;

}
