package app.ads3;

/**
 * Three static methods that return a fixed double, string and float; their arguments are never
 * read.
 */
public final class ConstantsD {
    public static double getDoubleE(float factor, String text) {
        return 0.3954353974936844d;
    }

    public static String getStringB(double value, String text) {
        return "ptjqh";
    }

    public static float getFloatB() {
        return 0.9203899f;
    }
}
