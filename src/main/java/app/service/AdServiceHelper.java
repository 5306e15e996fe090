/*
 * Static helpers tied to AdService that return fixed values whatever their arguments;
 * resolveServiceName yields the AdService name that ServiceManager uses as its lookup key.
 */
package app.service;

public final class AdServiceHelper {
    private AdServiceHelper() {
    }

    public static int getAdCode() {
        return -1353341160;
    }

    public static double computeAdScore(boolean flag, int score, String key) {
        return 0.022297236348062688d;
    }

    public static float getAdRatio(int id) {
        return 0.99040943f;
    }

    public static String resolveServiceName(AdService adService) {
        return AdService.class.getName();
    }
}
