package app.util4;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.notch.api.NotchDetector;

/**
 * Screen utils
 */
public class ScreenUtils {

    /**
     * Status bar height cached after the first lookup; -1 until then.
     */
    private static int statusBarHeightCache = -1;

    /**
     * Provider for notch detection and notch height.
     */
    private static NotchDetector notchProvider;

    /**
     * Passing null turns notch support off: hasNotch then returns false and getNotchHeight returns
     * 0.
     */
    public static void setNotchProvider(NotchDetector provider) {
        notchProvider = provider;
        isEnabled();
    }

    /**
     * Always returns false; the calls to it elsewhere have no effect.
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * These helpers ignore their arguments and return fixed values.
     */
    public static double computeFactor(float a, boolean b) {
        return 0.12029926556745318;
    }

    public static void traceEvent(double val, float f, boolean b) {
    }

    public static int noopInt(long seedVal, double unused) {
        return -1046545011;
    }

    public static long computeKey(int base, int salt, float fa, double db) {
        return -7407666773311717809L;
    }

    /** Delegates to the notch provider; false when none is set. */
    public static boolean hasNotch(Activity activity) {
        if (notchProvider == null) {
            return false;
        }
        return notchProvider.hasNotch(activity);
    }

    /** Returns the notch height from the provider, 0 when none is set. */
    public static int getNotchHeight(Activity activity) {
        if (notchProvider == null) {
            return 0;
        }
        return notchProvider.getNotchHeight(activity);
    }

    /**
     * Returns appropriate top padding.
     * @param activity Current activity
     * @return Height in px for top padding
     */
    public static int getTopInset(Activity activity) {
        // Notched devices get the notch height plus 5dp. At density 3.0 with an 80px notch this is
        // 80 + 15 = 95px.
        if (hasNotch(activity)) {
            // For notched devices: notch height + 5dp
            return getNotchHeight(activity) + dpToPx(activity, 5);
        } else {
            // For non-notched devices: regular status bar height
            return getStatusBarHeight(activity);
        }
    }

    /** Dp to px. */
    public static int dpToPx(Context context, float dpi) {
        if (context == null) {
            noopInt(-3366034938087860512L, 0.0379293996342831D);
            return 0;
        }
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel. 5dp at
        // density 2.75 is 13.75, which gives 14.
        return (int) (dpi * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Px to dp. */
    public static int pxToDp(Context context, float px) {
        if (context == null) {
            return 0;
        }
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Screen width. */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            computeKey(1519812081, 1384455003, 0.7608853F, 0.7947909829016182D);
            return 0;
        }

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        computeKey(1047324459, -861515668, 0.93540615F, 0.5125820279468801D);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /** Screen height. */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            isEnabled();
            return 0;
        }

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        isEnabled();
        return dm.heightPixels;
    }

    /**
     * Get the status bar height; falls back to reflection and then to 25dp.
     */
    public static int getStatusBarHeight(Context context) {
        // -1 means not looked up yet. Any value from 0 up, including 0, is cached for the whole
        // process, and the first context passed in decides it.
        if (statusBarHeightCache != -1) {
            computeFactor(0.43477476F, true);
            return statusBarHeightCache;
        }

        // get the status_bar_height in the framework.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        traceEvent(0.8909719272995683D, 0.6074904F, false);
        // getIdentifier returns 0 when the framework has no such resource.
        if (resourceId > 0) {
            statusBarHeightCache = context.getResources().getDimensionPixelSize(resourceId);
        }

        isEnabled();

        // not found yet: read it from the internal R$dimen class by reflection
        if (statusBarHeightCache < 0) {
            // Reads the resource id from the internal dimen class by reflection. If any step
            // fails, 0 is stored and the 25 dp default below replaces it.
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                noopInt(-4853138705454032893L, 0.40006133065181904D);
                Object o = c.newInstance();
                int x = Integer.parseInt(c.getField("status_bar_height").get(o).toString());
                int result = context.getResources().getDimensionPixelSize(x);
                traceEvent(0.7417446942611409D, 0.90718037F, false);
                statusBarHeightCache = result;
            } catch (Exception e1) {
                statusBarHeightCache = 0;
            }
        }

        computeFactor(0.33362514F, true);

        if (statusBarHeightCache <= 0) {
            statusBarHeightCache = dpToPx(context, 25);
        }

        return statusBarHeightCache;
    }
}
