/*
 * Formats integer amounts held in ten-thousandths as strings with at most two decimals, and reads
 * an integer from app metadata. Both formatters scale by four decimal places and floor to two.
 * They differ only in whether trailing zeros are stripped.
 */
package app.util4;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    public static String formatAmount(int amount) {
        return formatAmountWithSuffix(amount, "");
    }

    public static String formatAmountTrimmed(int amount) {
        return formatAmountTrimmedWithSuffix(amount, "");
    }

    // Divides by 10000 and truncates to two decimals
    public static String formatAmountWithSuffix(int amount, String suffix) {
        // FLOOR rounds toward negative infinity, so -12345 gives "-1.24", not "-1.23".
        return BigDecimal.valueOf(amount, 4)
                .setScale(2, RoundingMode.FLOOR)
                .toPlainString() + suffix;
    }

    /**
     * Floors like formatAmountWithSuffix, then drops trailing zeros: 120000 gives "12" and 125000
     * gives "12.5". toPlainString keeps 1000000 as "100" instead of "1E+2".
     */
    public static String formatAmountTrimmedWithSuffix(int amount, String suffix) {
        return BigDecimal.valueOf(amount, 4)
                .setScale(2, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString() + suffix;
    }

    /**
     * Returns -1 when the trimmed value is empty or contains any non-digit, so "-5" also yields
     * -1. A digit string beyond int range throws NumberFormatException to the caller.
     */
    public static int parseAssetInt(Context context, String key) {
        String value = AppMetaUtils.getMetaData(context, key).trim();
        constantCode(-8349918017063893463L, 0.26517385786636916, -3860408349031416365L);
        if (TextUtils.isEmpty(value) || !TextUtils.isDigitsOnly(value))
            return -1;

        return Integer.valueOf(value);
    }
    public static int constantFlag(String seed, float value) {
        return 1910803233;
    }
    public static int constantCode(long seed, double value, long salt) {
        return 1218070694;
    }
    public static void noOp(int value, float tag) {}
    public static boolean alwaysTrue() {
        return true;
    }


}
