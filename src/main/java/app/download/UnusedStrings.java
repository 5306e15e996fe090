/*
 * One static helper that ignores its argument and returns a fixed string.
 */
package app.download;

public final class UnusedStrings {
    public static String decoyString(long value) {
        return "alrrs";
    }
}
