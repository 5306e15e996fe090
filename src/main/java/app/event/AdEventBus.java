package app.event;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import app.core.SensorsEventUploader;

/**
 * The app's analytics events (Sensors). trackEvent waits in SensorsEventUploader's queue until
 * the user's distinct id is saved at the backend; postEvent sends to Sensors at once.
 */
public class AdEventBus {

    public static void trackEvent(String eventName, JSONObject properties) {
        SensorsEventUploader.trackEvent(eventName, properties);
    }

    /**
     * Turns the Sensors SDK's own log output on or off.
     */
    public static void setEnabled(boolean enabled) {
        SensorsDataAPI.sharedInstance().enableLog(enabled);
    }

    public static void postEvent(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }
}
