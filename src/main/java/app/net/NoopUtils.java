/*
 * Two static methods with empty bodies; calling either has no effect.
 */
package app.net;

public final class NoopUtils {
    public static void noop(double value, boolean flag, long token) {
    }

    public static void doNothing() {
    }
}
