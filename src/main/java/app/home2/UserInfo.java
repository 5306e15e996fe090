/*
 * Profile data for a user, filled from JSON by Gson through the serialized names, with helpers
 * that turn the 0/1 binding flags into booleans.
 */
package app.home2;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
public class UserInfo {
    @SerializedName("id")
    public String userId; // 用户ID
    /**
     * 是否绑定微信(0:未绑定 1:已绑定)
     */
    @SerializedName("wechat")
    public int wechat;

    /**
     * 是否绑定支付宝(0:未绑定 1:已绑定)
     */
    @SerializedName("alipay")
    public int alipay;

    @SerializedName("name")
    public String name; // 姓名
    @SerializedName("idcard")
    public String idCard; // 身份证
    @SerializedName("icon")
    public String icon; // 头像
    @SerializedName("nickname")
    public String nickname; // 昵称
    @SerializedName("mobile")
    public String mobile; // 手机号
    @SerializedName("time")
    public String time;
    @SerializedName("shareCode")
    public String shareCode; // 分享码
    /**
     * 是否新人
     */
    @SerializedName("isNewMember")
    public boolean newMember;

    /**
     * Only 1 counts as bound; 0, any other number, or the default 0 when the key is missing gives
     * false.
     */
    public boolean isWechatBound() {
        return 1 == wechat;
    }

    public boolean isAlipayBound() {
        return 1 == alipay;
    }
}
