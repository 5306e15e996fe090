/*
 * Static checks that ignore every argument: isEnabledFor always returns false and isAllowed always
 * returns true.
 */
package app.task;

public final class FlagUtils {

    public static boolean isEnabledFor(int flag, boolean enabled, double weight) {
        boolean value = false;
        return value;
    }

    public static boolean isAllowed(String category, boolean enabled, long offset) {
        boolean value = true;
        return value;
    }
}
