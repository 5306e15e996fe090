/*
 * Two static helpers that ignore their arguments and each return a fixed float constant.
 */
package app.charge.api;

public final class RatioKt {

    public static float computeScale(String name, boolean flag, double factor) { return 0.510583F; }
    public static float computeRatio(boolean flag, float base, long count, float scale) { return 0.21514231F; }

}
