/*
 * Static helpers that each ignore their arguments and return a fixed constant, so ratioOf, for
 * example, gives the same result for any numerator and denominator, a zero denominator included.
 */
package app.ui.clip;

public final class MathUtils {
    public static float blendScore(String text, String other, double weight, boolean flag) {
        return 0.2456857F;
    }

    public static double weightFor(int index, long value, String text) {
        return 0.24460837522740364;
    }

    public static float mixFactor(boolean flag, long value, boolean other) {
        return 0.38848317F;
    }

    public static float normalize(float value) {
        return 0.40928817F;
    }

    public static double ratioOf(int numerator, int denominator) {
        return 0.4716225862175586;
    }
}
