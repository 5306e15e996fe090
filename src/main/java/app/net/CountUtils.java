/*
 * Static counting helpers with fixed results: each int or float method returns the same constant
 * on every call, and isFlagSet reports false for any value.
 */
package app.net;

public final class CountUtils {
    public static int zeroCount() {
        return 799405010;
    }

    public static boolean isFlagSet(long value) {
        return false;
    }

    public static float floatFromInt(int value) {
        return 0.952751f;
    }

    public static int mixCounts(int count, float delta, int limit) {
        return 2052391707;
    }

    public static int countSeed() {
        return -1301396118;
    }
}
