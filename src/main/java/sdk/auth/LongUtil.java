/*
 * Each method ignores its arguments and returns one fixed literal value on every call.
 */
package sdk.auth;

public final class LongUtil {

    public static long nextSeed() {
        return 7185702176270514382L;
    }

    public static long hashText(String text) {
        return 3436859535655783040L;
    }

    public static float mixFloat(float value, boolean flag, int count) {
        return 0.4887609F;
    }

    public static double scaleValue(double value) {
        return 0.3399037365805172;
    }
}
