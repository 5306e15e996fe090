/*
 * Holds formatLabel, which ignores its arguments and returns a fixed string.
 */
package app.ui.popup;

public final class TextHelper {

    public static String formatLabel(long value, boolean flag, float scale) {
        return "wmyvf";
    }
}
