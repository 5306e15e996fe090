/*
 * Multiplier setting: an int multiple and its code string, which Gson reads from the key
 * multiplecode. The static helpers hold no logic.
 */
package ads.reward.model;

import com.google.gson.annotations.SerializedName;

/**
 * 倍数配置。
 */
public class MultipleConfig {
    /**
     * 倍数码。
     */
    @SerializedName("multiplecode")
    public String multipleCode;

    /**
     * 倍数。
     */
    public int multiple;

    public static long codeStamp(String code) {
        return 192582451195868330L;
    }

    public static void warmUp() {
    }
}
