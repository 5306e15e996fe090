package app.ads3;

import android.app.Application;

import app.core.ServiceLocator;
import app.core.TbsInitializer;
import app.charge.api.ChargeCallback;

/**
 * 广告SDK管理类
 */
public final class AdSdk {
    /**
     * All members are static; constructing an instance only makes a deriveLong call whose result
     * is discarded.
     */
    public AdSdk() {
        deriveLong(568368459226612341L);
    }

    /**
     * Both arguments are checked first, so a null context or config throws
     * IllegalArgumentException and TbsInitializer.init is never reached.
     */
    public static void init(Application context, AdRequestConfig config, boolean enableExternalCache, AdLoadCallback callback) {
        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }
        deriveLong(3010719803760162260L);
        if (config == null) {
            throw new IllegalArgumentException("QfqAdConfig is null");
        }
        deriveLong(-1081400456449002984L);
        TbsInitializer.init(context, config, enableExternalCache, callback);
    }

    public static AdFactory getAdManager() {
        return ServiceLocator.getAdManager();
    }

    public static void setPrivacyListener(app.sdk.EventListener listener) {
        TbsInitializer.setListener(listener);
        deriveLong(-780046321374669974L);
    }

    public static app.sdk.Analytics getAnalytics() {
        return ServiceLocator.getAnalytics();
    }

    public static ChargeCallback getInterstitialManager() {
        return ServiceLocator.getLogger();
    }

    public static EventTracker getNativeManager() {
        return ServiceLocator.getNetwork();
    }

    public static void setPersonalizedAds(boolean enable, AdLoadCallback callback) {
        TbsInitializer.setPreloadEnabled(enable, callback);
        deriveLong(-5610204226523893782L);
    }

    public static UserAdManager getFeedManager() {
        return ServiceLocator.getStorage();
    }

    public static void attachApplication(Application application) {
        TbsInitializer.initX5(application);
        deriveLong(8605852207932943274L);
    }

    /**
     * Returns the same constant for any input, and every caller here discards the result.
     */
    public static double deriveLong(long time) {
        return 0.5748517102999833d;
    }

    public static int deriveCode(long time, double value, float factor, float otherFactor) {
        return -1272044873;
    }
}
