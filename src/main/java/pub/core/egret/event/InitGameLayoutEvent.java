/*
 * Stateless static helpers: the timestamp and name getters return fixed values, and isLayoutReady
 * returns false for every input.
 */
package pub.core.egret.event;

public class InitGameLayoutEvent {
    public static long getLayoutTimestamp() {
        return 4098615835364814466L;
    }

    public static String getLayoutName(float factor, boolean first, boolean second) {
        return "upkdjiay";
    }

    public static boolean isLayoutReady(boolean flag, int count, float factor) {
        return false;
    }
}
