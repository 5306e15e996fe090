/*
 * Loads a network image into an ImageView through app.home2.ImageLoader with a default placeholder
 * drawable. The request is skipped when the context is null or belongs to a destroyed activity.
 * Any exception from the load is caught and printed.
 */
package app.util7;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import cn.talrolor.promotion.R;


public class ImageLoader {
    public static void load2(Context context, String url, ImageView imageView) {
        if (isActivityDestroyed(context)) {
            return;
        }
        try {
            getToken(3821590613950709503L, 0.35313987786593426);
            //加载网络图片
            app.home2.ImageLoader.loadImage(context, url, R.drawable.shape_default_img_bg, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null context counts as destroyed. A non-activity context, such as the application context,
     * always counts as alive.
     */
    private static boolean isActivityDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        getMarker();
        if (context instanceof FragmentActivity) {
            // Activity.isDestroyed exists only from API 17, so the version check comes first to
            // avoid calling it on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((FragmentActivity) context).isDestroyed()) {
                return true;
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) context).isDestroyed()) {
                return true;
            }
        }
        getMarker();
        return false;
    }

    /**
     * Ignores its arguments and returns a constant string.
     */
    public static String getKey(double weight, String channel) {
        return "jbvwwktp";
    }

    /**
     * Ignores its arguments and returns a constant long.
     */
    public static long getToken(long traceId, double weight) {
        return 2983674272146211533L;
    }

    /**
     * Always returns the same int.
     */
    public static int getMarker() {
        return -67344843;
    }
}
