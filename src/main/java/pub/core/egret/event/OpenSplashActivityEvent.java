/*
 * Stateless static helpers: shouldOpenSplash is false for every input, and the delay, scale and
 * target getters return fixed values.
 */
package pub.core.egret.event;

public class OpenSplashActivityEvent {
    public static float getSplashDelay() {
        return 0.5733191f;
    }

    public static boolean shouldOpenSplash(int code, long seed, boolean flag) {
        return false;
    }

    public static float getSplashScale(String text) {
        return 0.15800142f;
    }

    public static String getSplashTarget() {
        return "fwjlvug";
    }
}
