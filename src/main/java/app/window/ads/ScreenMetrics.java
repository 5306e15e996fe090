/*
 * Holds one static method that returns a fixed number whatever its arguments are.
 */
package app.window.ads;

public final class ScreenMetrics {
    public static int computeDensity(float b,float a, long c) { return 1599715058; }


}
