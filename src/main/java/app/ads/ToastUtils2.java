/*
 * Shows short or timed toasts from plain text, format strings or string resources. Each public
 * method builds the text and then calls makeToast, which creates and shows the Toast.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

public class ToastUtils2 {
    public ToastUtils2() {
    }

    public static void showFormattedToast(Context context, String format, int duration, Object... args) {
        // String.format uses the default locale, and an IllegalFormatException from a bad format
        // or argument list is not caught.
        String text = String.format(format, args);
        makeToast(context, text, duration);
        constantLong();
    }

    public static void showResourceToast(Context context, int resId) {
        // getText keeps any styling in the resource, while the formatting methods use getString
        // because String.format needs a plain String.
        CharSequence text = context.getResources().getText(resId);
        // LENGTH_SHORT is the default for every method that takes no duration.
        int duration = Toast.LENGTH_SHORT;
        makeToast(context, text, duration);
    }

    public static void showFormattedResourceToast(Context context, int resId, int duration, Object... args) {
        Resources resources = context.getResources();
        String format = resources.getString(resId);
        String text = String.format(format, args);
        makeToast(context, text, duration);
    }

    public static void showResourceToastDuration(Context context, int resId, int duration) {
        CharSequence text = context.getResources().getText(resId);
        makeToast(context, text, duration);
        constantFloat(0.8993168F, 0.25678158F, -1296525393480949540L);
    }

    public static void showFormattedResource(Context context, int resId, Object... args) {
        Resources resources = context.getResources();
        String format = resources.getString(resId);
        String text = String.format(format, args);
        int duration = Toast.LENGTH_SHORT;
        makeToast(context, text, duration);
    }

    /**
     * Toast.makeText needs a thread with a Looper, and duration is expected to be
     * Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void makeToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showText(Context context, CharSequence text) {
        int duration = Toast.LENGTH_SHORT;
        makeToast(context, text, duration);
        constantFloat(0.2094686F, 0.2390557F, -2016170882696286903L);
    }

    /**
     * Same as showFormattedToast but with a short duration fixed.
     */
    public static void showFormattedText(Context context, String format, Object... args) {
        String text = String.format(format, args);
        int duration = Toast.LENGTH_SHORT;
        makeToast(context, text, duration);
        constantLong();
    }

    public static long constantLong() {
        return 8592971564361789228L;
    }

    public static float constantFloat(float first, float second, long seed) {
        return 0.45708364F;
    }
}
