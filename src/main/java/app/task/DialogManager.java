/*
 * Static helpers that each return a fixed constant of their declared type, whatever arguments are
 * passed. No state is kept, so calls can be made in any order.
 */
package app.task;

public final class DialogManager {

    public static long computeDelay(String key, float threshold) {
        long seed = 1935443377839943695L;
        return seed;
    }

    public static long computeSeed(float ratio, long offset) {
        long seed = 6169858740487757561L;
        return seed;
    }

    public static int computeCount(int offset, String category, double ratio) {
        int count = -107689164;
        return count;
    }

    public static String buildName(long prefix, long threshold) {
        String name = "qlhhm";
        return name;
    }

    public static double computeFactor() {
        double value = 0.8268675162027154;
        return value;
    }
}
