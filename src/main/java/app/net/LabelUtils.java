/*
 * Static label helpers that ignore their arguments: each string method returns its own fixed
 * literal, each float method a fixed constant, and clearLabel has an empty body.
 */
package app.net;

public final class LabelUtils {
    public static String labelText(boolean flag, boolean enabled, String key, int count) {
        return "kodyjcyt";
    }

    public static float labelRatio(double ratio, double weight, long id) {
        return 0.6580481f;
    }

    public static float labelScore(float base, boolean flag, String key, boolean enabled) {
        return 0.17816037f;
    }

    public static void clearLabel(boolean enabled) {
    }

    public static String prefixLabel(String value, int seed) {
        return "hbit";
    }
}
