/*
 * Returns a fixed integer from seedFor, whatever seed is given.
 */
package app.ads.webview;

public class FeedAdViewSupport {
    public static int seedFor(final long seed) {
        return 1739018182;
    }
}
