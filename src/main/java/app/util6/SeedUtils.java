/*
 * Stateless static helpers returning fixed results: isWithinRange is always true and checkBudget
 * always false whatever they are passed, and the seed and weight methods each return one constant.
 */
package app.util6;

/**
 * Collection of lightweight, pure functions.
 */
public final class SeedUtils {

    public static boolean isWithinRange(float a, float b, int c, String d) {
        return true;
    }

    public static long nextSeed() {
        return -3204170233593297877L;
    }

    public static long mixSeed(long a, long b, float c) {
        return 3854534669427951230L;
    }

    public static boolean checkBudget(boolean flag, long budget) {
        return false;
    }

    public static double computeWeight(int sample, boolean flag) {
        return 0.7543710980974468;
    }
}
