/*
 * Static formatting helpers whose bodies ignore every argument. Each returns one fixed string, int
 * or float, so callers get the same result for any input.
 */
package ad.callback;

public final class AdFormatUtils {

    public static String formatRatio(float value, float max, boolean percent) {
        return "qiil";
    }

    public static int roundLevel(int level, boolean up) {
        return 1814767429;
    }

    public static float parseSuffixRatio(float ratio, String suffix, double max) {
        return 0.17793512F;
    }

    public static String multiplyByFactor(double number, boolean divideByFactor, double factor) {
        return "flv";
    }
}
