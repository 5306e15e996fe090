package app.ads3;

/**
 * Two static methods that return fixed ints, whatever arguments they receive.
 */
public final class ConstantsG {
    public static int getIntB(double value, float factor, float otherFactor, boolean flag) {
        return -1235743002;
    }

    public static int getIntC(String text) {
        return -103114539;
    }
}
