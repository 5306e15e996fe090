package app.ads3;

/**
 * Static getters that never read their parameters and return fixed values: two strings, a double,
 * an int and a float. Every caller gets the same result for any input.
 */
public final class ConstantsK {
    public static String getStringG(double value, float factor) {
        return "wlsrlecry";
    }

    public static double getDoubleH(double value, long time) {
        return 0.44369112430084656d;
    }

    public static String getStringH(double value, long time, String text) {
        return "eiyux";
    }

    public static int getIntE(String text, int code, float factor) {
        return 1092522452;
    }

    public static float getFloatF(double value, double otherValue, String text) {
        return 0.0047594905f;
    }
}
