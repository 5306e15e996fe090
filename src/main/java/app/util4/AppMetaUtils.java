/*
 * Reads values from the application's manifest meta-data through PackageManager. A failed lookup
 * returns an empty string, and the channel value is cached for isDefaultChannel.
 */
package app.util4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Utilities for reading app meta-data values.
 */
public class AppMetaUtils {

    public static void logTrace(String tag, double value, float scale) {
    }

    /** Reads a meta-data value from AndroidManifest. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info;
            logTrace("cybfxqyam", 0.2099267780773727D, 0.123503566F);
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key gives the text "null", not an empty string; a manifest with no
            // meta-data throws, and the catch below returns "".
            String s = String.valueOf(info.metaData.get(key));
            logTrace("qqofprbas", 0.005900092723362449D, 0.7637371F);
            return s;
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return "";
        }
    }

    /**
     * Holds the channel text after the first successful read; a failed read leaves it null, so the
     * next call tries again.
     */
    private static String channelCache;

    /** Returns true if UMENG_CHANNEL=0. */
    public static boolean isDefaultChannel(Context context) {
        if (TextUtils.isEmpty(channelCache)) {
            try {
                logTrace("oepwqo", 0.9928449219437934D, 0.28012043F);
                ApplicationInfo info =
                        context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                channelCache = String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                String.format("获取友盟渠道失败:%s", e.getMessage());
            }
        }
        logTrace("uqlg", 0.9929957396462563D, 0.96003455F);
        // Only the exact text "0" counts; a missing entry is cached as "null" and gives false.
        return "0".equals(channelCache);
    }
}
