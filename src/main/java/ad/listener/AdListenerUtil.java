/*
 * Holds two static helpers: a tag builder that returns a fixed string, and a listener hook with an
 * empty body.
 */
package ad.listener;

public final class AdListenerUtil {

    public static String buildTag(boolean enabled, double ratio, String depth) {
        return "smmfee";
    }

    public static void attachListener(AdShowListener listener) {
    }
}
