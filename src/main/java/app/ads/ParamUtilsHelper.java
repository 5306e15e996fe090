/*
 * Static helpers that ignore their arguments and return fixed constant values.
 */
package app.ads;

public class ParamUtilsHelper {
    public static int dummyInt3(long noise) {
        return 611068078;
    }

    public static int dummyInt4() {
        return 1017887288;
    }

    public static String dummyString1(long noise1, float noise2, String noise3, long noise4) {
        return "hlricv";
    }
}
