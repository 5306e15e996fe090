/*
 * Exposes double values of e and pi as static constants on a class that cannot be instantiated;
 * its prepare and release methods have empty bodies.
 */
package app.math2;

import kotlin.Metadata;
import kotlin.SinceKotlin;

@Metadata(bv = {1, 0, 3}, d1 = {"\u40ba/\u0909", "\u40ba/\u0e04"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class MathConstantsKt extends MathConstantsBase {
    public static final double E = 2.718281828459045d;
    public static final double PI = 3.141592653589793d;

    private MathConstantsKt() {
    }

    @SinceKotlin(version = "1.2")
    public static void prepare() {
    }

    @SinceKotlin(version = "1.2")
    public static void release() {
    }
}
