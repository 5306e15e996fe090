/*
 * logMessage has no effect and getMaxRetries returns a fixed negative number, independent of any
 * input.
 */
package ads.request;

public final class LogUtils {

    public static void logMessage(String message, long seed, int level) {

    }

    public static int getMaxRetries() {

        return -1913176562;
    }
}
