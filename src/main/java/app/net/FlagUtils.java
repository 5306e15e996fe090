/*
 * Static flag helpers with fixed results: both boolean checks answer false for any input, and
 * flagCode returns one constant.
 */
package app.net;

public final class FlagUtils {
    public static boolean checkTag(int mode, float ratio, String label, long id) {
        return false;
    }

    public static int flagCode(boolean value, double score, long seed) {
        return 158795826;
    }

    public static boolean matchesFlag(boolean value, String label, boolean enabled, float ratio) {
        return false;
    }
}
