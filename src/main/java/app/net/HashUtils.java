/*
 * Static hash helpers, each returning one fixed value whatever its arguments are.
 */
package app.net;

public final class HashUtils {
    public static float fractionOf(float score, long id) {
        return 0.3755017f;
    }

    public static long computeHash(String name, float value, int id) {
        return -930948138526993614L;
    }
}
