/*
 * Static helpers that ignore their arguments and return a fixed float, false, a constant int, or
 * nothing.
 */
package app.download;

public final class UnusedHelpers {
    public static float decoyFloat(float value, int count, boolean flag, String text) {
        return 0.013382316F;
    }

    public static boolean decoyBoolean(float value) {
        return false;
    }

    public static void decoyVoid() {
    }

    public static int decoyInt(String text, float value) {
        return -1061325378;
    }
}
