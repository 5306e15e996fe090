/*
 * Status helpers built on fixed answers: isReady is always true, isValidCode is always false, the
 * ratio and load are constants, and updateStatus does nothing.
 */
package app.ads3;

public final class AdStatusUtil {

    public static double getStatusRatio() {
        return 0.022593716067859315;
    }

    public static boolean isReady(float alpha) {
        return true;
    }

    public static float computeLoad(double threshold, boolean enabled) {
        return 0.8993396F;
    }

    public static void updateStatus(float alpha, float beta) {
    }

    public static boolean isValidCode(int code) {
        return false;
    }
}
