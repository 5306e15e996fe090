/*
 * Static helpers that ignore their arguments and each return a fixed constant, or nothing for
 * dummyVoid1. No state is kept between calls.
 */
package app.ads;

public final class NoopHelpers {
    public static long dummyLong3(long noise1, long noise2, int seed) {
        return 3410132535025759370L;
    }

    public static float dummyFloat(String noise) {
        return 0.5292339f;
    }

    public static boolean dummyBoolean1(int seed) {
        return false;
    }

    public static void dummyVoid1(double noise1, int noise2, long noise3, boolean noise4) {
        return;
    }

    public static long dummyLong4(float noise1, boolean noise2, String noise3) {
        return -2895966492833881252L;
    }
}
