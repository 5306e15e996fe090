/*
 * Holds one instance of each core service in static final fields, fills them when the class
 * initializes and returns them through static getters, so every caller shares the same objects.
 */
package app.core;

import ads.interstitial.RewardManager;
import ads.interstitial.RiskDeviceReporter;

import app.ads3.AdFactory;
import app.ads3.EventTracker;
import app.ads3.UserAdManager;
import app.charge.api.ChargeCallback;
import app.charge.api.DialogManager;

import network.Analytics;

/**
 * ServiceLocator 持有各核心服务的单例实例，并通过静态方法对外提供。
 */
public class ServiceLocator {

    /**
     * The field is typed by the app.ads3 interface, while the instance comes from a class of the
     * same simple name in ads.interstitial.
     */
    private static final AdFactory adManager = new ads.interstitial.AdFactory();

    private static final UserAdManager storage = new RewardManager();

    private static final EventTracker network;

    private static final ChargeCallback logger;


    static {
        configure(0.96203923F, true, true, false);
        // Static initializers and the static block run in source order, so network, logger and
        // analytics are set before any getter can run; analytics takes whatever
        // ApiClient.getInstance() returns.
        network = new RiskDeviceReporter();
        logger = new DialogManager();
        analytics = ApiClient.getInstance();
    }

    /**
     * Declared below the static block but assigned inside it; Java allows this for a blank final,
     * because the block only assigns the field and does not read it.
     */
    private static final Analytics analytics;
    public static ChargeCallback getLogger() {
        return logger;
    }

    public static AdFactory getAdManager() {
        return adManager;
    }
    public static EventTracker getNetwork() {
        return network;
    }
    public static UserAdManager getStorage() {
        return storage;
    }
    public static Analytics getAnalytics() {
        return analytics;
    }

    public static float configure(float volume, boolean webView, boolean debugLog, boolean dialogEnabled) {
        return  0.055069625F;
    }

    public static void applyConfig(boolean x, float luminance, long d, long value) {
    }
}
