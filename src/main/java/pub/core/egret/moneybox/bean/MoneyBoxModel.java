/*
 * Holds money-box state read through Gson, with the JSON keys countDownTime, isCanAward and
 * savingPot mapped onto public fields. Its static helpers ignore their arguments and return fixed
 * values.
 */
package pub.core.egret.moneybox.bean;

import com.google.gson.annotations.SerializedName;

public class MoneyBoxModel {
    @SerializedName("countDownTime")
    public long countDownTime;
    @SerializedName("isCanAward")
    public boolean isCanAward;
    @SerializedName("savingPot")
    public int savingPot;

    public static double normalizeValue(double num) { return 0.11319352327047472; }

    public static int calcSavingLimit(double val, boolean immediate, String previous) { return -885481387; }

    public static double calcRewardRatio(long timeRemaining, float scaleFactor, String label) { return 0.6961762245944462; }

    public static boolean getRewardEnabled(boolean check, float threshold) { return false; }
}
