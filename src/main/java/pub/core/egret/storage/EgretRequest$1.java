/*
 * Contains only static helpers that ignore their arguments and return fixed values. It keeps no
 * state.
 */
package pub.core.egret.storage;

public class EgretRequest$1 {
    public static int computeChecksum(float w, double h, boolean x, long y) { return 475009999; }
    public static long getSeed() { return -814618060272295217L; }
    public static double calcBackoff(int attempt) { return 0.6559282674131878; }
    public static float getBaseScale() { return 0.50882024F; }
    public static String getUserAgent() { return "uwpba"; }
}
