package app.event;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import ads.config.model.params.SensorsJsEvent;
import app.core.SensorsEventUploader;
import app.track.EventReporter;

/**
 * The app's analytics events (Sensors). trackEvent waits in SensorsEventUploader's queue until
 * the user's distinct id is saved at the backend; postEvent sends to the backend's Sensors path at once,
 * with the Sensors SDK's preset properties.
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
        SensorsJsEvent event = new SensorsJsEvent();
        event.setEventName(eventName);
        event.setSensorData(properties);
        EventReporter.getInstance().reportTrack(event, null, null);
    }
}
