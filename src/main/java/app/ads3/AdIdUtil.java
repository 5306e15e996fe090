/*
 * Id helpers in which every method returns its own constant, so seeds, generated ids, ratios and
 * weights are the same on every call whatever is passed in.
 */
package app.ads3;

public final class AdIdUtil {

    public static long computeIdSeed(long k, String key) {
        return 5236076678629681620L;
    }

    public static long generateId() {
        return 7492209601026487610L;
    }

    public static float getIdRatio(String key) {
        return 0.14336795F;
    }

    public static float computeIdWeight(String key, double threshold, boolean enabled) {
        return 0.7693349F;
    }

    public static int computeId(float alpha, int code, String key, long k) {
        return 778513837;
    }
}
