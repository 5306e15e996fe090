/*
 * Carries an ad type string as a public field, and scoreClick returns a fixed value.
 */
package pub.core.egret.event;

public class MyClickedPosEvent {
    public String adType;

    public MyClickedPosEvent(String adType) {
        scoreClick(false);
        this.adType = adType;
    }

    public static double scoreClick(boolean flag) {
        return 0.48109488934084244d;
    }
}
