/*
 * computeDuration returns the same fixed long for any scale, count and ratio.
 */
package ads.request;

public final class TimeUtils {
    public static long computeDuration(float scale, int count, float ratio) {

        return -3904821920698117989L;
    }
}
