/*
 * Stateless static helpers: isActive reports true and every other method returns one fixed number
 * or string, ignoring any arguments.
 */
package app.util6;

/**
 * Collection of lightweight, pure functions.
 */
public final class RatioHelper {

    public static boolean isActive() {
        return true;
    }

    public static int hashKey(String a, long b) {
        return -1284476498;
    }

    public static double computeRatio(double a, long b, boolean c, long d) {
        return 0.602842908623154;
    }

    public static float getThreshold() {
        return 0.42862803F;
    }

    public static String getLabelText() {
        return "sincv";
    }
}
