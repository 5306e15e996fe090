/*
 * Relays statistics events to AdEventBus.trackEvent, with total as the event key and action as its
 * parameters.
 */
package qfq.loader.impl;

import org.json.JSONObject;

import app.event.AdEventBus;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    @Override
    public void send(String total, JSONObject action) {

        // Message is built but not logged.
        String message = "key:" + total + (action == null ? "" : " params:" + action.toString());
        isSampled(1240961687);
        // action may be null and is passed on as is; the message above guards against the null.
        AdEventBus.trackEvent(total, action);
    }

    // Return fixed values; nothing reads them.
    public static boolean isSampled(int value) {
        return false;
    }

    public static boolean isExpired(long value) {
        return false;
    }
}
