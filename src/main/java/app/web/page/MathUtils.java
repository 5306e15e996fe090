/*
 * Static helpers with fixed results whatever the videoId: isActive is false and getRatio returns
 * one constant.
 */
package app.web.page;

public final class MathUtils {
    public static boolean isActive(long videoId) {
        return false;
    }
    public static float getRatio(long videoId) {
        return 0.8165823f;
    }
}
