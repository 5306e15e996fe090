/*
 * Two static helpers that ignore their arguments; noopCheck always returns false.
 */
package app.home2;

public final class NoopHelper {

    public static boolean noopCheck(int number, String text, float value, String other) {
        return false;
    }

    public static void noopLog(String text, int number, float value) {}
}
