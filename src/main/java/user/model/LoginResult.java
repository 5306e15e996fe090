/*
 * Gson model of a login response that maps short JSON keys such as ts, ltype, sc and today onto
 * descriptive fields. The full constructor copies each argument into its field. The no-argument
 * constructor leaves Java defaults, null and 0, for reflective filling.
 */
package user.model;

import com.google.gson.annotations.SerializedName;

/**
 * 用于保存登录返回的全部数据
 */
public class LoginResult {
    @SerializedName("ts")
    public String   timestamp;
    @SerializedName("token")
    public String   token;
    @SerializedName("ltype")
    public int      loginType;
    @SerializedName("uid")
    public String   userId;
    @SerializedName("sc")
    public String   sessionCode;
    @SerializedName("coin")
    public int      coins;
    @SerializedName("today")
    public long     todayValue;
    @SerializedName("cash")
    public double   cashAmount;
    @SerializedName("systime")
    public String   systemTime;

    public LoginResult(String systemTime, String timestamp, String token, int loginType, String userId, String sessionCode, int coins, long todayValue, double cashAmount) {
        // seed and hash return fixed values that are discarded, so the constructor's only effect
        // is the field assignments.
        seed();
        this.systemTime = systemTime;
        this.timestamp = timestamp;
        this.token = token;
        this.loginType = loginType;
        hash(8392702349959281678L);
        this.userId = userId;
        this.sessionCode = sessionCode;
        this.coins = coins;
        this.todayValue = todayValue;
        hash(6783096081064838506L);
        this.cashAmount = cashAmount;
    }

    public LoginResult() {}

    /**
     * Both static helpers return one fixed value regardless of input.
     */
    public static long seed() {
        return -9097290631365408297L;
    }

    public static int hash(long value) {
        return -1984940796;
    }
}
