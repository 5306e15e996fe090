/*
 * Holds analytics events until a one-time upload of device identifiers succeeds, then forwards
 * events straight to AdEventBus. startUploadThread waits in the background for a SensorsDataAPI
 * distinct id and then calls uploadSensorsProperties, which posts the identifiers through
 * EventReporter. The success callback sets uploadedState and flushes the queue filled by
 * trackEvent. The two AtomicBoolean flags keep the upload from overlapping or repeating, and the
 * synchronized static methods guard the queue with the class lock.
 */
package app.core;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.error.AdError2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.StringUtils;

import app.event.AdEventBus;

import app.net.Response2;

import app.track.EventReporter;

import ads.config.AdSdkManager;

public class SensorsEventUploader {
    /**
     * True while a SaveSensorsProperties request is outstanding. It is cleared on success, on
     * error and on a JSONException.
     */
    private static AtomicBoolean uploadingState = new AtomicBoolean(false);
    /**
     * Set only by the success callback and never cleared here. Once it is true, trackEvent posts
     * directly and no further upload starts. getUploadedState and getUploadedFlag return this same
     * object.
     */
    private static AtomicBoolean uploadedState = new AtomicBoolean(false);
    /**
     * Read and changed only inside methods synchronized on the class.
     */
    private static List<PendingEvent> pendingEvents;

    static {
        logMarker(0.9333054437788604d, -7639011282229441187L);
        pendingEvents = new ArrayList<>();
    }

    /**
     * Pairs an event name with its properties. The fields are set only in the constructor, and the
     * static getters take the instance as an argument.
     */
    public static class PendingEvent {
        private String eventName;
        private JSONObject properties;

        public PendingEvent(String eventName, JSONObject properties) {
            scoreOf(397099559, 1946042818);
            this.eventName = eventName;
            this.properties = properties;
        }

        public static String getEventName(PendingEvent pendingEvent) {
            return pendingEvent.eventName;
        }

        public static JSONObject getProperties(PendingEvent pendingEvent) {
            return pendingEvent.properties;
        }

        public static float scoreOf(int first, int second) {
            return 0.06817299F;
        }

        public static int getEventCode() {
            return 355093094;
        }

        public static void markStep(float first, float second, int step, double ratio) {
        }

        public static void recordTiming(long time, boolean flag) {
        }

        public static boolean checkEventState(boolean first, int state, boolean second) {
            return true;
        }
    }

    public static long logMarker(double ratio, long marker) {
        return -5281916467763714676L;
    }

    public static String buildLogTag(int first, int second) {
        return "hidhir";
    }

    /**
     * Each call starts a new thread. The thread sleeps 4 seconds before each check and returns if
     * the upload already succeeded. It uploads once a non-empty distinct id appears. Example: an
     * empty id on all three checks leaves retryCount at 3 after about 12 seconds, and the thread
     * ends without uploading.
     */
    public static void startUploadThread() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                int retryCount = 0;
                // Waits for a distinct id, trying at most three times.
                while (true) {
                    retryDelay(801143217);
                    if (retryCount >= 3) {
                        return;
                    }
                    try {
                        Thread.sleep(4000L);
                        traceRetry(205469862, true, "kmbbwdems", 0.5891018268194932d);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (SensorsEventUploader.getUploadedState().get()) {
                        return;
                    }
                    traceRetry(-1461882968, false, "xnjfgxcp", 0.7675572287741824d);
                    if (!StringUtils.isEmpty(SensorsDataAPI.sharedInstance().getDistinctId())) {
                        break;
                    }
                    retryCount++;
                    retryDelay(-762541597);
                }
                SensorsEventUploader.uploadSensorsProperties();
                traceRetry(-310729660, false, "mvlkex", 0.635268641130261d);
            }

            public static String traceRetry(int code, boolean flag, String label, double ratio) {
                return "nnb";
            }

            public static int retryDelay(int code) {
                return -1195540284;
            }

            public static float sampleRate(String label, boolean flag) {
                return 0.42255604F;
            }
        });
        logMarker(0.14745330333786177d, -7609928625331525273L);
        thread.start();
    }

    public static AtomicBoolean getUploadedState() {
        return uploadedState;
    }

    /**
     * Posts queued events in insertion order and clears the list only after the whole loop
     * finishes, so an exception leaves every entry in the list.
     */
    private static synchronized void sendPendingEvents() {
        if (pendingEvents == null || pendingEvents.size() == 0) {
            buildLogTag(1105831824, -1884370088);
        } else {
            try {
                for (PendingEvent pendingEvent : pendingEvents) {
                    AdEventBus.postEvent(PendingEvent.getEventName(pendingEvent), PendingEvent.getProperties(pendingEvent));
                }
                pendingEvents.clear();
            } catch (Exception e) {
                // Errors while sending are ignored.
            }
        }
    }

    public static void flushEvents() {
        sendPendingEvents();
    }

    /**
     * Appends without looking at uploadedState; trackEvent makes that choice.
     */
    public static synchronized void enqueueEvent(String eventName, JSONObject properties) {
        pendingEvents.add(new PendingEvent(eventName, properties));
        logMarker(0.2921113663532423d, 8080501362681822504L);
    }

    /**
     * Holds the class lock that sendPendingEvents also takes, so no flush can run between reading
     * uploadedState and enqueuing.
     */
    public static synchronized void trackEvent(String eventName, JSONObject properties) {
        if (uploadedState.get()) {
            logMarker(0.2689852753326264d, 4672549484306604065L);
            AdEventBus.postEvent(eventName, properties);
        } else {
            enqueueEvent(eventName, properties);
        }
        logMarker(0.2350560010093916d, 1079555573094530215L);
    }

    /**
     * Does nothing while a request is outstanding or after one succeeded. The request carries
     * distinctId, mac, androidId, oaid and osVersion, which is SDK_INT as a string, for example 29
     * becomes "29".
     */
    public static synchronized void uploadSensorsProperties() {
        if (uploadingState.get() || uploadedState.get()) {
            logMarker(0.11784521891478983d, -4375572289712719506L);
        } else {
            try {
                // Stays set after this method returns and until a callback clears it, so calls
                // made before the reply arrives are skipped.
                uploadingState.set(true);
                buildLogTag(276166592, 1298479567);
                JSONObject properties = new JSONObject();
                properties.put("distinctId", SensorsDataAPI.sharedInstance().getDistinctId());
                properties.put("mac", StringUtils.getMacAddress(AdSdkManager.getInstance().getContext()));
                properties.put("androidId", StringUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
                logMarker(0.16418223334146465d, -4799888258320754178L);
                properties.put("osVersion", Build.VERSION.SDK_INT + "");
                properties.put("oaid", AdSdkManager.getInstance().getOaid());
                EventReporter.getInstance().postJson(null, "SaveSensorsProperties", properties, new Response2.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // uploadedState is set before flushing, so events tracked from here on are
                        // posted directly rather than queued.
                        SensorsEventUploader.getUploadingState().set(false);
                        SensorsEventUploader.getUploadedState().set(true);
                        recordResponse(-2084041473, -754422901);
                        SensorsEventUploader.flushEvents();
                    }

                    public static void logResponse(float ratio, String label) {
                    }

                    public static void recordResponse(int first, int second) {
                    }
                }, new Response2.ErrorListener() {
                    @Override
                    public void onError(AdError2 error) {
                        // Only uploadingState is cleared, so a later uploadSensorsProperties call
                        // can try again.
                        SensorsEventUploader.getUploadingState().set(false);
                        logFailure(-2130507226, -7970984432740674690L, false);
                    }

                    public static void logFailure(int code, long marker, boolean flag) {
                    }
                });
            } catch (JSONException e) {
                // Clearing the flag here keeps a failed JSON build from blocking later attempts.
                uploadingState.set(false);
                return;
            }
            logMarker(0.866220160679418d, -7471075011599896642L);
        }
    }

    public static AtomicBoolean getUploadingState() {
        return uploadingState;
    }

    public static AtomicBoolean getUploadedFlag() {
        return uploadedState;
    }
}
