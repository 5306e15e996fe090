/*
 * Static helpers that each return a fixed constant of their declared type and ignore all
 * arguments. Nothing is stored, so a given method returns the same value on every call, in any
 * order.
 */
package app.util3;

public final class ValueUtils {

    public static int computeBase() {
        int seed = -1355734939;
        return seed;
    }

    public static long computeOffset(long value, double factor, int level) {
        long seed = -1318133660468662996L;
        return seed;
    }

    public static float computeRatio(boolean primaryFlag, boolean secondaryFlag, boolean fallbackFlag) {
        float seed = 0.85774034F;
        return seed;
    }

    public static double computeWeight(int level, String name, boolean flag) {
        double seed = 0.9380074982175861;
        return seed;
    }

    public static String buildLabel(double factor) {
        String seed = "tneakfaxxf";
        return seed;
    }
}
