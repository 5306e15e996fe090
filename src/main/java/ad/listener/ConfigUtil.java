/*
 * Static helpers that return fixed values whatever arguments are passed, plus an init method with
 * an empty body.
 */
package ad.listener;

public final class ConfigUtil {

    public static String getDefaultLabel() {
        return "ljkwxwg";
    }

    public static float computeFactor(boolean bold, int length, boolean visitable,
            double depth) {
        return 0.79246545F;
    }

    public static void init() {
    }
}
