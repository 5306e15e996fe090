/*
 * Flags for which withdrawal methods are enabled, read from the JSON keys zhifubao and weixin.
 */
package ads.reward.model;

import com.google.gson.annotations.SerializedName;

public class PayMethods {
    /**
     * 开启支付宝提现方式
     */
    @SerializedName("zhifubao")
    public boolean alipay;

    /**
     * 开启微信提现方式
     */
    @SerializedName("weixin")
    public boolean wechat;
}
