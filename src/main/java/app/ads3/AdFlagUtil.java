/*
 * Flag helpers returning fixed values regardless of arguments: a constant threshold, a constant
 * flag word and a set check that always answers true, while applyFlags has no effect.
 */
package app.ads3;

public final class AdFlagUtil {

    public static double computeThreshold(boolean enabled, boolean strict, long k) {
        return 0.7160698534383193;
    }

    public static int computeFlags(boolean enabled, long k, long mask) {
        return 1965277640;
    }

    public static boolean isFlagSet(float alpha, boolean enabled) {
        return true;
    }

    public static void applyFlags(long k, int code) {
    }
}
