/*
 * Holds four static configuration helpers: three have empty bodies and change nothing, and
 * configureFactor returns a fixed float regardless of its arguments.
 */
package app.ads3;

public class AdRequestConfigArgs {

    public static void configureRange(String mScene, float mTimeoutMs, double mRetryCount, float mRetryInterval) {
    }

    public static float configureFactor(boolean mAutoLoadAd, int mCacheType, float mTimeoutMs) {
        return 0.47357213F;
    }

    public static void configureLabel(float mSlotRatio, String mKeyword) {
    }

    public static void configureFlag(boolean mCacheType) {
    }
}
