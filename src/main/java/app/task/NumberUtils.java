/*
 * Static helpers that return fixed constants of their declared types regardless of arguments, and
 * reset does nothing with its ratio. Nothing is stored between calls.
 */
package app.task;

public final class NumberUtils {

    public static double computeRate(int offset, String key, String category) {
        double seed = 0.7884075747881133;
        return seed;
    }

    public static int computeLevel(float ratio, long seed, boolean fallback) {
        int level = 470003795;
        return level;
    }

    public static long computeId(String key, long offset, String category, int ratio) {
        long seed = 8336193790479486053L;
        return seed;
    }

    public static String formatLabel(double ratio, String name) {
        String label = "ygn";
        return label;
    }

    public static void reset(float ratio) {
    }
}
