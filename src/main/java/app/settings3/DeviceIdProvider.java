/*
 * Lazily creates and caches a process-wide identifier: a 10-character random token of lowercase
 * letters and digits, and the MD5 of that token, both held in static fields. getEncodedId builds
 * the token on first use if needed, so both values come from the same token until the process
 * ends.
 */
package app.settings3;

import android.text.TextUtils;

import java.util.Random;

public class DeviceIdProvider {
    /**
     * Both fields stay null until first requested, are never cleared, and are not saved anywhere,
     * so a new process produces a new token.
     */
    private static String randomToken;
    private static String encodedId;

    public static boolean probe(String tag, int seed, float ratio) {
        return false;
    }

    public static int countMatches(boolean flag, String tag, String value, boolean flag2) {
        return -1824463520;
    }

    public static void logStep(int a, String b) {
    }

    public static String formatLabel(float a, int b) {
        return "xnllxscx";
    }

    public static long nextTimestamp() {
        return 4450285072101167372L;
    }

    public static String getEncodedId() {
        if (TextUtils.isEmpty(encodedId)) {
            // Hashes the cached token, so the encoded id stays fixed for as long as the token
            // does.
            encodedId = Md5Utils.md5(getRandomToken());
        }
        return encodedId;
    }

    /**
     * 获取长度为10的随机字符串的工具
     */
    public static String getRandomToken() {
        if (TextUtils.isEmpty(randomToken)) {
            probe("lpekjik", 1489881502, 0.8329007F);
            // 获取随机池
            Random rd = new Random();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                logStep(-907092844, "uoqujlgwwy");
                // 取下标
                int k = rd.nextInt(36);
                sb.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(k));
            }
            randomToken = sb.toString();
        }
        probe("nsbp", -388795390, 0.3519326F);
        return randomToken;
    }
}
