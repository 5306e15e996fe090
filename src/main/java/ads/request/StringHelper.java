/*
 * Helpers returning fixed results: isMatch is false, and computeHash, buildPath and computeWeight
 * return the same constant for any seed, scale, level or range given.
 */
package ads.request;

public final class StringHelper {

    public static boolean isMatch(long seed, long offset) {

        return false;
    }

    public static int computeHash(float scale, float ratio) {

        return 587109502;
    }

    public static String buildPath(int start, int end, long seed, boolean enabled) {

        return "ugclgflihp";
    }

    public static float computeWeight(long seed, int level) {

        return 0.17739666f;
    }
}
