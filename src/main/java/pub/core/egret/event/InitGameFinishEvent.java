/*
 * Static helpers only, with no state: both status checks always return false, and describeResult
 * returns a fixed string.
 */
package pub.core.egret.event;

public class InitGameFinishEvent {
    public static boolean isFinished() {
        return false;
    }

    public static String describeResult(boolean flag, double ratio) {
        return "fwmyjfffi";
    }

    public static boolean isSuccessful() {
        return false;
    }
}
