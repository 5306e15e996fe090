package app.ads3;

/**
 * Static getters that ignore their parameters: two return fixed longs, one returns a fixed int,
 * and isFlagSet always returns true.
 */
public final class ConstantsE {
    public static long getLongC(long time, String text, float factor, String otherText) {
        return -9129098329194799721L;
    }

    public static boolean isFlagSet(double value, long time) {
        return true;
    }

    public static int getIntA(long time, double value) {
        return -2056181009;
    }

    public static long getLongD() {
        return -6324073835017869404L;
    }
}
