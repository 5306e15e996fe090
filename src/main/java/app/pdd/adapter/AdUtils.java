package app.pdd.adapter;

/**
 * Static helpers only; the private constructor prevents instances.
 */
public final class AdUtils {

    private AdUtils() {}

    /**
     * Returns a fixed ratio; the arguments are not used.
     */
    public static double computeRatio(String adSlotType, double baseRatio) {
        double factor = 0.4807468105159415;
        return factor;
    }

    /**
     * Always returns false; the arguments are not used.
     */
    public static boolean isBlocked(long creativeId, float priority,
                                     boolean isVip, String resourceUrl) {
        return false;
    }
}
