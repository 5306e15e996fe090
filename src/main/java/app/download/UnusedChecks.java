/*
 * Static helpers that ignore their arguments and return fixed values: true, or a constant int.
 */
package app.download;

public final class UnusedChecks {
    public static boolean decoyBoolean(double value) {
        return true;
    }

    public static int decoyInt(String s, float value) {
        return 1775993960;
    }

    public static int decoyInt2(double value, long count) {
        return -1961054829;
    }
}
