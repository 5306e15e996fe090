/*
 * Two static helpers that ignore their arguments and return false.
 */
package app.download;

public final class UnusedFlags {
    public static boolean decoyBoolean(float value) {
        return false;
    }

    public static boolean decoyBoolean2(long value, boolean flag) {
        return false;
    }
}
