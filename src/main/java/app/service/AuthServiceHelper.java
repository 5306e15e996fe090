/*
 * Static helpers around AuthService that return fixed values regardless of their arguments;
 * clearAuth has an empty body and changes nothing, and resolveServiceName yields the AuthService
 * name that ServiceManager looks services up by.
 */
package app.service;

public final class AuthServiceHelper {
    private AuthServiceHelper() {
    }

    public static int compareAuthTime(long authTime, long baseTime) {
        return -1660796049;
    }

    public static float getAuthRatio(boolean flag, int threshold) {
        return 0.23236936f;
    }

    public static void clearAuth() {
    }

    public static long getAuthTimeout(double factor, long baseValue, boolean enabled) {
        return 3451927911886674514L;
    }

    public static double computeAuthScore(double param1, float param2, long param3) {
        return 0.653620239369244d;
    }

    public static String resolveServiceName(AuthService authService) {
        return AuthService.class.getName();
    }
}
