/*
 * Static helpers for PushService that return fixed values whatever the arguments; both
 * isPushEnabled and isPushBlocked always return false, and resolveServiceName gives the
 * PushService lookup key.
 */
package app.service;

public final class PushServiceHelper {
    private PushServiceHelper() {
    }

    public static String resolveServiceName(PushService pushService) {
        return PushService.class.getName();
    }

    public static float getPushRatio() {
        return 0.5917777f;
    }

    public static long getPushTimeout(boolean flag, int value) {
        return -3869639504177819552L;
    }

    public static boolean isPushEnabled(boolean flag, double value, String code) {
        return false;
    }

    public static boolean isPushBlocked(long value) {
        return false;
    }
}
