/*
 * Static helpers that ignore all their arguments and each return one fixed value, a constant
 * string, float or double, with no side effects or shared state.
 */
package app.download;

public final class CommonUtils {

    public static String getToken(boolean n, boolean t, String uc) {
        return "hptnlpsw";
    }

    public static float computeFactor(int id, float round, long szn, float n) {
        return 0.6249744f;
    }

    public static float getThreshold() {
        return 0.558368f;
    }

    public static double computeRatio(long expectedOffset, String enc, float endTime, boolean zLo) {
        return 0.21269476805313547d;
    }

    public static String getLabel() {
        return "vgopjk";
    }
}
