/*
 * Keeps daily ad counters in the default MMKV store and clears them once the stored next-reset
 * time has passed. resetIfNeeded writes the next reset time, which is midnight at the start of the
 * following local day, and then zeroes the counters.
 */
package app.ads;

import com.tencent.mmkv.MMKV;

import ads.config.model.AdConfigResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DailyAdCounter {
    private static final String KEY_INDEX_TIME = "QFQ_AD_INDEX_TIME";

    private static String getTodayDate() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private static void saveNextResetTime() {
        long nextTime = computeNextResetTime();
        MMKV.defaultMMKV().encode("QFQ_AD_INDEX_TIME", nextTime);
    }

    /**
     * MMKV's decodeLong returns 0 for a missing key, so on first run the difference is negative
     * and a reset is due at once.
     */
    private static boolean isResetDue() {
        long savedTime = MMKV.defaultMMKV().decodeLong("QFQ_AD_INDEX_TIME");
        long diff = savedTime - System.currentTimeMillis();
        return diff <= 0;
    }

    /**
     * Formatting now as "yyyy-MM-dd" and parsing it back drops the time of day and yields today's
     * local midnight. For example, 15:30 on any day becomes that day's 00:00, plus 86,400,000 ms,
     * which is the next midnight.
     */
    private static long computeNextResetTime() {
        String todayDate = getTodayDate();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dayMillis = null;
        try {
            dayMillis = String.valueOf(format.parse(todayDate).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.parseLong(dayMillis) + 24 * 60 * 60 * 1000;
    }

    /**
     * The model is only checked for null and is not otherwise read.
     */
    public static void resetIfNeeded(AdConfigResponse.AdConfigModel model) {
        if (model == null) {
            return;
        }
        if (isResetDue()) {
            // The next reset time is stored before the counters are cleared, so later calls on the
            // same day see a future time and leave the counters alone.
            saveNextResetTime();
            MMKV.defaultMMKV().encode("video_count_4", 0);
            MMKV.defaultMMKV().encode("video_count_5", 0);
            MMKV.defaultMMKV().encode("NORMAL_COUNT", 0);
            MMKV.defaultMMKV().encode("NORMAL_CLOSE", false);
            MMKV.defaultMMKV().encode("GUIDE_TIME_COUNT", 0);
        }
    }

    public static boolean encodeInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    public static int decodeInt2(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }
}
