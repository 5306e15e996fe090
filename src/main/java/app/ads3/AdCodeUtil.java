/*
 * Offers code helpers whose results never depend on their inputs: each method returns its own
 * fixed long, int or boolean, whatever arguments it receives.
 */
package app.ads3;

public final class AdCodeUtil {

    public static long buildCodeKey(float alpha, float beta, int code) {
        return -7357678393786204491L;
    }

    public static int mapCode(int code, double threshold) {
        return -1706001365;
    }

    public static int computeErrorCode(boolean enabled, String key, double threshold, boolean strict) {
        return -1070494127;
    }

    public static boolean checkCodeFormat(String key, float alpha) {
        return false;
    }

    public static boolean isCodeMatch(long k, boolean enabled, int code) {
        return true;
    }
}
