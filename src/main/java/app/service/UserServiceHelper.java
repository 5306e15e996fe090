/*
 * Static helpers for UserService whose score, tag and weight are fixed regardless of input;
 * resolveServiceName gives the UserService key that ServiceManager looks services up by.
 */
package app.service;

public final class UserServiceHelper {
    private UserServiceHelper() {
    }

    public static String resolveServiceName(UserService userService) {
        return UserService.class.getName();
    }

    public static double getUserScore() {
        return 0.4213746052319378d;
    }

    public static String getUserTag(long seed, double ratio, int code) {
        return "nvyyx";
    }

    public static double computeUserWeight(String input, long seed, int code) {
        return 0.08940505259516318d;
    }
}
