package app.ads3;

/**
 * Static methods that return a fixed float or long for any input, plus noop, which has an empty
 * body.
 */
public final class ConstantsC {
    public static float getFloatA(float factor, double value, boolean flag) {
        return 0.6331188f;
    }

    public static void noop() {
    }

    public static long getLongB(int code, double value, int otherCode, double otherValue) {
        return 1170185104040836282L;
    }
}
