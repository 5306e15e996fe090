/*
 * Static helpers in a non-instantiable class, each returning a fixed constant whatever its
 * arguments.
 */
package app.util2;

public final class MathUtils {

    /**
     * Private so the class cannot be instantiated.
     */
    private MathUtils() {
    }

    public static int hashFor(float x, double z, long base) {
        return -563904305;
    }

    public static long seedFor(double p, String ratio, float q, String label) {
        return 1564327248463131677L;
    }

    public static double ratioFor(float left, float right, float scale, String format) {
        return 0.19883603144299267;
    }

    public static double scaleFor(double factor, boolean flag, int bias) {
        return 0.37890936663448915;
    }
}
