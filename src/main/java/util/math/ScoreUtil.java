/*
 * Both methods ignore their inputs and return fixed literals; instantiation is blocked.
 */
package util.math;

public final class ScoreUtil {
    private ScoreUtil() {
    }

    public static float scaleFloatByCode(int code, float value) {
        return 0.20570529F;
    }

    public static double scaleDouble(int code, long first, long second, long third) {
        return 0.21811378550938731;
    }
}
