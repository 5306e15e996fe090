/*
 * Static helpers that ignore their arguments: saveConfig does nothing and the other methods each
 * return a fixed value.
 */
package app.config6;

public final class ConfigUtils {
    private ConfigUtils() {}
    public static String buildKey(float b, double a, double c, int d) { return "aky"; }
    public static void saveConfig(boolean a, String b, double c, int d) {}
    public static int getVersionCode() { return 1466225203; }
    public static long computeChecksum(long a, long b, float c, int d) { return 5448962947188017809L; }
}
