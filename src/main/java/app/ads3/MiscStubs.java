package app.ads3;

/**
 * noopInt does nothing, and noopString ignores its arguments and returns a fixed string.
 */
public final class MiscStubs {
    public static void noopInt(int code) {
    }

    public static String noopString(String text, float factor, boolean flag) {
        return "ojtoefqksr";
    }
}
