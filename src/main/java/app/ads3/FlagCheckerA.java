package app.ads3;

/**
 * checkFlag returns true for any three strings, including nulls.
 */
public final class FlagCheckerA {
    public static boolean checkFlag(String text, String otherText, String thirdText) {
        return true;
    }
}
