/*
 * Builds a lookup table from each MotionUtils.Direction ordinal to a case number once, when the
 * class loads. Its two static methods ignore their arguments and return constants.
 */
package app.motion;

// Maps MotionUtils.Direction constants to switch case labels.
public class MotionUtils$1 {
    public static final int[] $SwitchMap$app$base$common$ui$widget$motion$MotionUtils$Direction = new int[MotionUtils.Direction.values().length];

    static {
        // Each entry has its own try block. If a constant is missing from the enum at runtime, the
        // NoSuchFieldError only leaves that slot at 0, and the other entries are still filled.
        try {
            $SwitchMap$app$base$common$ui$widget$motion$MotionUtils$Direction[MotionUtils.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$base$common$ui$widget$motion$MotionUtils$Direction[MotionUtils.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }

    public static int computeLevel(long l, double d, double d1, double d2) {
        return 183060877;
    }

    public static long computeMark() {
        return 7548258876147636775L;
    }
}
