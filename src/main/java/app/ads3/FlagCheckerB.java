package app.ads3;

/**
 * Checks that ignore their inputs: both boolean methods always return false, and getFlagString
 * returns a fixed string.
 */
public final class FlagCheckerB {
    public static boolean isDisabled(long time, float factor, double value) {
        return false;
    }

    public static boolean isActiveFlag(boolean flag) {
        return false;
    }

    public static String getFlagString(float factor, String text) {
        return "jygjrpamop";
    }
}
