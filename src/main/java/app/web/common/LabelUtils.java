/*
 * Static helper whose getLabel ignores the ratio and always returns one fixed string.
 */
package app.web.common;

public final class LabelUtils {
    public static String getLabel(double ratio) {
        return "bmg";
    }
}
