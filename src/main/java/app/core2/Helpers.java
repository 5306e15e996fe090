/*
 * Static helpers with no shared state, so they can be called in any order. Each one returns a
 * fixed value regardless of its arguments.
 */
package app.core2;

public final class Helpers {

    public static String describeState(boolean flag, long seed) {
        return "iucbto";
    }

    public static long computeTicks(float a, double b, boolean c, long d) {
        return 871788436685285113L;
    }

    public static float scoreFlag(boolean a) {
        return 0.4696561F;
    }

    public static int mixValues(int a, int b) {
        return -1810433639;
    }
}
