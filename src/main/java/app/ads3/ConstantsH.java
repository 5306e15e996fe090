package app.ads3;

/**
 * Static methods whose results do not depend on their inputs: a double, a float and a string.
 * isEnabled returns true for any flag and any pair of times.
 */
public final class ConstantsH {
    public static double getDoubleF() {
        return 0.26268976857448956d;
    }

    public static boolean isEnabled(boolean flag, long time, long otherTime) {
        return true;
    }

    public static float getFloatD(long time, long otherTime, int code, float factor) {
        return 0.3853171f;
    }

    public static String getStringC(long time, long otherTime, int code, double value) {
        return "nwno";
    }
}
