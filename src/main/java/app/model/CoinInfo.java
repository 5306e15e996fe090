/*
 * Gson-mapped record of one coin entry, with each field bound to its JSON key by @SerializedName,
 * plus a helper that renders the coin amount without trailing zeros; the other static helpers
 * return fixed values whatever their arguments.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CoinInfo {

    @SerializedName("additional")
    public String additionalInfo;
    @SerializedName("coin")
    public double coinAmount;
    /**
     * The numeric and text forms of the withdrawal enum are mapped separately, and nothing here
     * converts one into the other.
     */
    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayWithdrawEnum;
    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayWithdrawEnumStr;
    @SerializedName("viewcoin")
    public int viewCoin;

    public static float scoreFor(int a, long b) {
        return 0.08262992F;
    }

    public static int hashLabel(String a, long b) {
        return 374037128;
    }

    public static int computeLevel(double a, String b, String c, long d) {
        return -1036395189;
    }

    public static String describeLimit(String a, long b) {
        return "kobs";
    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal string, and toPlainString avoids the
     * exponent that stripping can leave: 12.50 prints as "12.5", and 100.0 strips to 1E+2 but
     * prints as "100".
     */
    public String formatCoinAmount() {
        return BigDecimal.valueOf(coinAmount).stripTrailingZeros().toPlainString();
    }
}
