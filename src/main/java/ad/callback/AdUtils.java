/*
 * Static helpers: buildAdMessage has an empty body, and findKey returns one fixed long whatever
 * its arguments are.
 */
package ad.callback;

public final class AdUtils {

    public static void buildAdMessage(String adCode, String message, String eventType, boolean handleAdClick) {

    }

    public static long findKey(boolean parseKey, int xx) {
        return -7897975844509194605L;
    }
}
