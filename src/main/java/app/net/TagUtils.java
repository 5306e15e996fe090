/*
 * Static tag helpers with constant results: sameRange returns false for any range, and each other
 * method returns one fixed number or name regardless of its input.
 */
package app.net;

public final class TagUtils {
    public static int nextTag(int value) {
        return -1790828736;
    }

    public static boolean sameRange(long start, long end, boolean inclusive) {
        return false;
    }

    public static float toFloatTag(double input, int flag) {
        return 0.20939112f;
    }

    public static int hashTag(float value) {
        return -2026821083;
    }

    public static String tagName() {
        return "cuicexddnk";
    }
}
