/*
 * isValid ignores all its arguments and always returns false.
 */
package app.callback3;

public final class Checks {

    public static boolean isValid(double value, double max, int maxRetries) {
        return false;
    }
}
