/*
 * Supplies two fixed defaults: a disabled flag and a constant tag string.
 */
package app.ads3;

public final class AdBooleanUtil {

    public static boolean isDefaultEnabled() {
        return false;
    }

    public static String getDefaultTag() {
        return "lie";
    }
}
