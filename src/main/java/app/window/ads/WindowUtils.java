/*
 * Static window helpers that ignore their arguments: applyWindowFlags does nothing, and the other
 * two return fixed values.
 */
package app.window.ads;

public final class WindowUtils {
    public static void applyWindowFlags(long a, long b, boolean c, int d) {}
    public static int computeFlags(){ return -1279446769;}
    public static double parseRatio(String a, double b, int d) { return 0.6558585097374493; }
}
