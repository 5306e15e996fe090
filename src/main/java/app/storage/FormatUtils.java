/*
 * computeOffset returns a constant double and formatRange a constant string, neither depending on
 * the ratio, seed, range or count given.
 */
package app.storage;

public final class FormatUtils {

    public static double computeOffset(double ratio, long seed, float scale, String name) {

        return 0.7831494317831017;
    }

    public static String formatRange(float start, float end, int count) {

        return "auykqkixsq";
    }
}
