package app.ads3;

/**
 * Static methods that ignore their arguments. getTextValue and getFloatC return fixed values, and
 * the remaining three methods have empty bodies, so calling them has no effect.
 */
public final class ConstantsF {
    public static String getTextValue(double value, long time) {
        return "cefgcdmwk";
    }

    public static void noopWithArgs(String text, float factor) {
    }

    public static float getFloatC(float factor, double value) {
        return 0.008974135f;
    }

    public static void noopLogInt(int code, float factor, String text, int otherCode) {
    }

    public static void noopLong(long time, long otherTime, double value) {
    }
}
