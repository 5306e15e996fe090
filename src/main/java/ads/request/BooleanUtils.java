/*
 * Both flag checks return false whatever their arguments, and reset has no effect.
 */
package ads.request;

public final class BooleanUtils {
    public static boolean computeFlag(boolean enabled, float scale) {

        return false;
    }

    public static void reset() {

    }

    public static boolean checkFlag(boolean enabled, int level) {

        return false;
    }
}
