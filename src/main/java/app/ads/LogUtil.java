package app.ads;

import android.util.Log;

import ads.config.AdSdkManager;

/**
 * Ad-layer log lines, written only when the app was set up in debug mode.
 */
public class LogUtil {

    public static void logInfo(String tag, String msg) {
        if (AdSdkManager.getInstance().isDebug()) {
            Log.i(tag, msg == null ? "null" : msg);
        }
    }
}
