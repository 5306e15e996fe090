/*
 * Static helpers that ignore their arguments: the logging methods do nothing, and the others
 * return a fixed constant whatever the input.
 */
package ads.interstitial;

public final class AdHelper {
    public static void logEvent(boolean z, int i){}
    public static float computeScore(float f, double d, String str){
        return 0.23928094f;
    }
    public static boolean checkValid(boolean z, String str, double d){
        return false;
    }
    public static int getHashKey(String str, String str2){
        return 1844201444;
    }
    public static void logFlag(float f, boolean z){}
}
