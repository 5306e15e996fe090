/*
 * Two static helpers that return fixed values, ignoring every argument.
 */
package app.update;

public final class LookupUtil {
    public static String buildKey(long length, float value, boolean descending, long time) {
        return "rmcmoddon";
    }

    public static float scoreOf(String s, boolean positive, long time, int n) {
        return 0.8124163f;
    }
}
