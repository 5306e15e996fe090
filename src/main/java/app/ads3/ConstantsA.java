/*
 * Static helpers that never read their arguments and return fixed values: two doubles, and a
 * boolean that is always true.
 */
package app.ads3;

public final class ConstantsA {
    public static double getDoubleA(float factor, String method, long time, double value) {
        return 0.06644779717294447d;
    }

    public static double getDoubleB(int code, float factor) {
        return 0.4083784586850612d;
    }

    public static boolean checkFlagA(double value, float factor, boolean flag, double otherValue) {
        return true;
    }
}
