/*
 * Gson model of user information mapped from JSON keys such as id, name and time. The static
 * helpers below return fixed values or do nothing.
 */
package user.model;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
public class UserProfile {
    @SerializedName("id")
    public String memberId;
    @SerializedName("wechat")
    public int wechatState;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String realName;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("time")
    public String createTime;

    /**
     * Exact match on 1: 0, 2 or any other value counts as unbound, and an absent wechat key leaves
     * the default 0.
     */
    public boolean isWechatBound() {
        return 1 == wechatState;
    }

    public static int computeLevel(int level, String prefix, String text) {
        return -1851031754;
    }

    public static void trace(String prefix, float value, String text, double ratio) {
    }

    public static boolean isAllowed(int code, double ratio) {
        return false;
    }

    public static String markWithFlag(long seed, int flag, int mask, double ratio) {
        return "xmv";
    }
}
