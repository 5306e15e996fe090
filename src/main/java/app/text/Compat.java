/*
 * isSupported returns true whatever SDK level and type it is given.
 */
package app.text;

public final class Compat {

    public static boolean isSupported(int minSdk, int type) {
        return true;
    }
}
