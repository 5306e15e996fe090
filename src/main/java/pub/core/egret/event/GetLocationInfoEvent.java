/*
 * Two static helpers that ignore their arguments: isLocationReady always returns false, and
 * formatLocation returns a fixed string.
 */
package pub.core.egret.event;

public class GetLocationInfoEvent {
    public static boolean isLocationReady(int code) {
        return false;
    }

    public static String formatLocation(String text, float factor, int count, boolean flag) {
        return "eulsmnm";
    }
}
