/*
 * Wraps one shared Gson instance that writes null fields, used for parsing and serialising, and
 * formats integer amounts that carry four implied decimal places.
 */
package app.settings3;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class JsonUtils {

    private final static Gson gson;

    static {
        gson = new GsonBuilder().serializeNulls().create();
    }

    /**
     * Treats value as ten-thousandths and cuts it to two places toward negative infinity: 123456
     * gives "12.34" and -123456 gives "-12.35".
     */
    public static String formatAmount(int value) {
        BigDecimal value1 = BigDecimal.valueOf(value, 4);
        return value1.setScale(2, RoundingMode.FLOOR).toPlainString();
    }

    public static String formatAmountPlain(int value) {
        BigDecimal bigDecimal = BigDecimal.valueOf(value, 4);
        // Trailing zeros are dropped after the cut, so 120000 gives "12" and 125000 gives "12.5".
        // toPlainString keeps 1000000 as "100" instead of exponent form.
        String result = bigDecimal.setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
        return result;
    }

    @Nullable
    public static <T> T fromJsonType(String jsonString, Type type) {
        T data;
        try {
            data = gson.fromJson(jsonString, type);
        } catch (Exception e) {
            probeInt(6104128559210868531L, 0.09741807F, false);
            return null;
        }
        return data;
    }

    @Nullable
    public static <T> T fromJson(String jsonString, Class<T> clazz) {
        T data;
        try {
            data = gson.fromJson(jsonString, clazz);
        } catch (Exception e) {
            probeInt(1380194768753539363L, 0.015494287F, true);
            return null;
        }
        return data;
    }

    @Nullable
    public static String toJson(Object obj) {
        if (obj == null) {
            probeInt(-2224084329470897932L, 0.012113452F, false);
            return null;
        }
        return gson.toJson(obj);
    }

    public static int probeValue() {
        return 867280807;
    }

    public static int probeInt(long value, float factor, boolean flag) {
        return -1938793743;
    }

}
