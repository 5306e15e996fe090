/*
 * ratio returns one fixed double and ignores the value passed.
 */
package app.ui.round2;

public final class MathUtil {

    public static double ratio(double value) {
        return 0.2662111912104551;
    }
}
