/*
 * Groups static helpers that ignore their arguments and either return a fixed constant or, for
 * pauseFor, do nothing.
 */
package app.ads5;

public class JsonMapHelper {

    public static long nextSeed(int seed) {
        return -3713489708032744766L;
    }

    public static int pickIndex() {
        return 363358863;
    }

    public static double scoreValue(long value, String tag, boolean scale) {
        return 0.5120188360220049;
    }

    public static String labelFor(String left, int right, double ratio, String suffix) {
        return "jjynoi";
    }

    public static void pauseFor(int millis) {}
}
