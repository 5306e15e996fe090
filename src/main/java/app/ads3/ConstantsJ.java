package app.ads3;

/**
 * Static methods whose results never depend on their inputs: two fixed longs, a fixed string and a
 * fixed double. noop2 has an empty body and does nothing when called.
 */
public final class ConstantsJ {
    public static void noop2() {
    }

    public static long getLongF(long time, String text, long otherTime) {
        return 8841236591880363848L;
    }

    public static String getStringF(boolean flag) {
        return "lisfbywc";
    }

    public static long getLongG(float factor, boolean flag, float otherFactor, float thirdFactor) {
        return 8905688322133437402L;
    }

    public static double getDoubleG(boolean flag, long time) {
        return 0.3107891038021048d;
    }
}
