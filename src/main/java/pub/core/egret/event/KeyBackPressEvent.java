/*
 * Carries one public canGoback flag set by the constructor. prepareBackPress has an empty body.
 */
package pub.core.egret.event;

public class KeyBackPressEvent {
    public boolean canGoback;

    public KeyBackPressEvent(boolean canGoback) {
        prepareBackPress(-1764429009);
        this.canGoback = canGoback;
    }

    public static void prepareBackPress(int code) {
    }
}
