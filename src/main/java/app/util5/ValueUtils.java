/*
 * Static value helpers that ignore their arguments: recordValue does nothing, and the others
 * return fixed values, with isValidValue always returning true.
 */
package app.util5;

public final class ValueUtils {
    public static float computeRatio(long l, double o, long x) {
        return 0.09012264F;
    }
    public static void recordValue(float s, double b, long c) {}
    public static boolean isValidValue(String v, float a, boolean c, long i) {
        return true;
    }
    public static String formatLabel(String v, int a) {
        return "hwx";
    }
}
