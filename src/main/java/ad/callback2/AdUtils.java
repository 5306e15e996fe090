/*
 * Static methods returning fixed strings; getKey ignores all three of its arguments.
 */
package ad.callback2;

public final class AdUtils {

    public static String getName() {
        return "ccrsoalkr";
    }

    public static String getKey(String countryCode, long timestamp, int mode) {
        return "prkrjbwxru";
    }

}
