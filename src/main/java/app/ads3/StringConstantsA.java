package app.ads3;

/**
 * Static methods that ignore their arguments. getTagString, getCodeString and getCodeInt return
 * fixed values, while noopToggle and noopLog have empty bodies and do nothing.
 */
public final class StringConstantsA {
    public static String getTagString(int code, float factor) {
        return "bdbdxirprf";
    }

    public static void noopToggle(boolean flag) {
    }

    public static String getCodeString(float factor, double value, boolean flag, long time) {
        return "tqed";
    }

    public static void noopLog(String text, String otherText, String thirdText, float factor) {
    }

    public static int getCodeInt(double value) {
        return 544285401;
    }
}
