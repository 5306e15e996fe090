/*
 * computeDuration returns a fixed int, and resetTime has no body and changes nothing.
 */
package app.ads3;

public final class AdTimeUtil {

    public static int computeDuration(long k, String v, double w, float alpha) {
        return -1441956817;
    }

    public static void resetTime() {
    }
}
