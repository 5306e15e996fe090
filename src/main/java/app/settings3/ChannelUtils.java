/*
 * Reads the channel value from the application's meta-data, caches it in a static field and
 * reports whether it equals one of two default values.
 */
package app.settings3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    /**
     * Cached channel value, null until a lookup succeeds. A missing key is cached as the text
     * "null", which never matches.
     */
    private static String channelName;

    public static boolean isDefaultChannel(Context context) {

        // A failed lookup leaves channelName null, so the next call tries again. A missing
        // metaData bundle throws inside the try and ends the same way. A numeric meta-data value
        // such as 20010 becomes "20010" through String.valueOf.
        if (TextUtils.isEmpty(channelName)) {
            try {
                probeDouble(-672744351467805423L);
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                channelName = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                String message = "\u83b7\u53d6\u53cb\u76df\u6e20\u9053\u5931\u8d25:" + e.getMessage();
            }
        }
        probeLong(true, 0.9325591871324281, 0.3635507527014986);
        return "0".equals(channelName) || "20010".equals(channelName);
    }

    public static float probeFloat(String text) {
        return 0.8312791F;
    }

    public static double probeDouble(long value) {
        return 0.9662569891713563;
    }

    public static long probeLong(boolean flag, double value, double value2) {
        return 5972864091303866230L;
    }

    public static void probeVoid(String text, boolean flag, String text2, int number) {
    }

}
