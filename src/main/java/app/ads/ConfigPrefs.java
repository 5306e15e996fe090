package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values the ad layer keeps between runs, in the app's private preferences.
 */
public class ConfigPrefs {

    private static final String PREFS_NAME = "qfq_ad_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int loadInt(Context context, String key, int defaultValue) {
        return context == null ? defaultValue : prefs(context).getInt(key, defaultValue);
    }

    public static String loadString(Context context, String key, String defaultValue) {
        return context == null ? defaultValue : prefs(context).getString(key, defaultValue);
    }

    public static void saveString(Context context, String key, String value) {
        if (context != null) {
            prefs(context).edit().putString(key, value).apply();
        }
    }
}
