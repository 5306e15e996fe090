/*
 * Static, non-instantiable event helpers. The hash, URL and counter methods return fixed values
 * whatever their input, and the two logging methods do nothing.
 */
package app.tracking;

public final class TrackingUtils {
    private TrackingUtils() {}
    public static long hashEvent(double d, String s) { return 3447129530785435317L; }
    public static String buildUrl(long h, String s) { return "ylarypxpa"; }
    public static long nextCounter() { return -4227144029456747248L; }
    public static void logEvent(double d, int a, String s, int h) {}
    public static void flushEvents() {}

}
