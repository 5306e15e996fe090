/*
 * Token helpers that ignore their inputs: the score, ratio, token string and seed are each a fixed
 * value, so every call yields the same result.
 */
package app.ads3;

public final class AdTokenUtil {

    public static int computeTokenScore(long k, double threshold, double base, float alpha) {
        return -398370763;
    }

    public static double computeTokenRatio(long k, float alpha, String key) {
        return 0.5157720292085917;
    }

    public static String buildToken(boolean enabled, boolean strict, int code) {
        return "nkbwfvk";
    }

    public static long getTokenSeed() {
        return -4159194752505564471L;
    }
}
