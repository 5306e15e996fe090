/*
 * Holds an ad view request in public fields, built one of two ways. One form takes position,
 * margin, code and type; the other takes the closeAdert flag and type. The static helpers return
 * fixed values.
 */
package pub.core.egret.event;

public class ShowAdvertViewEvent {
    public String adCode;
    public String adType;
    public boolean closeAdert;
    public int margin;
    public int posX;
    public int posY;

    public ShowAdvertViewEvent(int posX, int posY, int margin, String adCode, String adType) {
        // adjustMargin returns a fixed value that is discarded, so the stored margin is exactly
        // the argument.
        adjustMargin(1661089156, 0.14501518f);
        this.posX = posX;
        this.posY = posY;
        this.margin = margin;
        this.adCode = adCode;
        adjustMargin(320057377, 0.99627435f);
        this.adType = adType;
    }

    /**
     * Leaves posX, posY and margin at zero and adCode at null, so readers of an event built this
     * way see those defaults.
     */
    public ShowAdvertViewEvent(boolean closeAdert, String adType) {
        computeAdDelay(2866468385920111610L, 0.7618236f, 1612611884, 0.1349003862821988d);
        this.closeAdert = closeAdert;
        this.adType = adType;
    }

    public static long computeAdDelay(long seed, float factor, int count, double ratio) {
        return -6882546161311369867L;
    }

    public static int adjustMargin(int margin, float factor) {
        return 1456018518;
    }

    public static boolean checkAdState(int code, double ratio, String text) {
        return true;
    }
}
