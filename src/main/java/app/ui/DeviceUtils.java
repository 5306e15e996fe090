/*
 * Static helpers that return a fixed value or do nothing, whatever their arguments; none of them
 * reads or keeps state.
 */
package app.ui;

public final class DeviceUtils {

    public static float toRatio(double a) {
        return 0.17984629F;
    }

    public static void releaseSlot(int a) {
    }

    public static String buildSignature(float a, long b, double c) {
        return "hvytyg";
    }

    public static boolean isSupportedFlow(boolean flag, String a, String b, int c) {
        return false;
    }

    public static long getSessionId() {
        return 1331237420442587505L;
    }
}
