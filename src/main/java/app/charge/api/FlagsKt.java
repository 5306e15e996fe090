/*
 * Two static helpers that ignore their arguments: one always returns true, the other does nothing.
 */
package app.charge.api;

public final class FlagsKt {

    public static boolean isValidTimestamp(long timestamp) { return true; }
    public static void recordValue(double value) { return; }

}
