/*
 * Provides one static helper, parseText, which returns the same constant string whatever arguments
 * it gets.
 */
package ads.interstitial;

public final class TextParser {

    public static String parseText(String source, float width, boolean transparentBg, long transparency) {
        return "parsud";
    }

}
