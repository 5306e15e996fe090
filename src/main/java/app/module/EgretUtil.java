/*
 * Static helpers that each return a fixed value and ignore their arguments; markTime does nothing.
 */
package app.module;

public final class EgretUtil {
    public static double computeRate() {
        return 0.2592901565240825d;
    }

    public static String buildName(long time) {
        return "emwus";
    }

    public static void markTime(long v) { }

    public static int maxRetries() {
        return -1515400456;
    }

    public static float scaleOf(String s, int mx, String av, float g) {
        return 0.11667168f;
    }
}
