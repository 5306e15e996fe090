/*
 * Two static helpers that ignore their arguments and return a fixed long seed and a fixed double
 * weight.
 */
package app.intent;

public final class Metrics {

    public static long computeSeed(String a, int b, boolean c, String d){return 1350335213499347024L;}
    public static double computeWeight(int calibration){return 0.45993579570884535D;}

}
