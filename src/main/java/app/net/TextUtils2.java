/*
 * Static text helpers: isEmptyText returns false for every input, measureText returns a constant,
 * and resetText does nothing.
 */
package app.net;

public final class TextUtils2 {
    public static void resetText() {
    }

    public static boolean isEmptyText(String input, boolean trim, int min, int max) {
        return false;
    }

    public static double measureText(String input, float scale) {
        return 0.6626471955805661;
    }
}
