/*
 * isEnabled always reports false, and the other two helpers return fixed values regardless of
 * their arguments.
 */
package app.util6;

public final class FeatureFlags {

    public static boolean isEnabled() {
        return false;
    }

    public static String buildTag(long a, int b, String c) {
        return "hodpux";
    }

    public static int computeCode(boolean flag) {
        return -815280795;
    }
}
