/*
 * Gson-mapped page of coin entries: "list" fills items with CoinInfo objects and "currentDay"
 * fills an int, while the static helpers return fixed values regardless of input.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinListPage {

    /**
     * Gson leaves this null when the JSON has no "list" key, so callers must check it before
     * iterating.
     */
    @SerializedName("list")
    public List<CoinInfo> items;

    @SerializedName("currentDay")
    public int currentDay;

    public static int nextPageSize() {
        return 1717521939;
    }

    public static int countFor(int a, String b) {
        return 1773503820;
    }

    public static float calcProgress(long a, float b, float c) {
        return 0.57211715F;
    }

    public static double estimateYield(double a, int b, long c, double d) {
        return 0.9712695049529486;
    }

    public static float computeBonus(long a, double b, String c, long d) {
        return 0.54654473F;
    }
}
