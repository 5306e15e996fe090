package app.ads3;

/**
 * A method with an empty body, and a getter that returns a fixed long.
 */
public final class ConstantsL {
    public static void noopFlag(boolean flag) {
    }

    public static long getLongH(String text, String otherText) {
        return -2157203586435406867L;
    }
}
