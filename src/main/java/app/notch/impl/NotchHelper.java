package app.notch.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Caches notch presence and height for the process. The first computed result is kept, except a
 * "no notch" answer made while the window insets are not yet available, which is recomputed on the
 * next call.
 */
public class NotchHelper {
    private static final String TAG = "\u10eb";

    /**
     * -1 means not yet computed. Afterwards hasNotchState is 0 or 1 and notchHeight is 0 or more.
     * Both stay -1 while the insets are still missing.
     */
    private int notchHeight, hasNotchState;
    private NotchProvider provider;

    private static volatile NotchHelper instance;

    /**
     * 单例
     *
     * @return This notch helper.
     */
    public static NotchHelper getInstance() {
        if (instance == null) {
            synchronized (NotchHelper.class) {
                if (instance == null) {
                    instance = new NotchHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The vendor provider is chosen by a substring of the uppercased manufacturer. Other brands
     * get none and rely on the DisplayCutout check.
     */
    private NotchHelper() {
        hasNotchState = -1;
        notchHeight = -1;
        String brand = Build.MANUFACTURER.trim().toUpperCase();
        if (brand.contains("HUAWEI")) {
            provider = new app.notch.impl.HuaweiNotchProvider();
        } else if (brand.contains("OPPO") || brand.contains("REALME")) {
            provider = new OppoNotchProvider();
        } else if (brand.contains("VIVO")) {
            provider = new app.notch.impl.VivoNotchProvider();
        } else if (brand.contains("XIAOMI")) {
            provider = new MiuiNotchProvider();
        } else if (brand.contains("MEIZU")) {
            provider = new MeizuNotchProvider();
        }
        String deviceInfo = "brand:" + brand + " device:" + Build.MANUFACTURER;
    }

    /**
     * 是否存在刘海屏
     *
     * @param ctx Activity contex.
     * @return 是否存在
     */
    public boolean hasNotch(Context ctx) {
        if (hasNotchState != -1) {
            return hasNotchState == 1;
        }
        hasNotchState = 0;
        if (provider != null && provider.isSupported(ctx)) {
            hasNotchState = 1;
        }
        // When the vendor reports no notch or no provider exists, the system cutout decides.
        if (hasNotchState <= 0) {
            hasNotchState = checkCutout(ctx) ? 1 : 0;
            if (hasNotchState == 0 && insetsPending(ctx)) {
                hasNotchState = -1;
                return false;
            }
        }
        return hasNotchState == 1;
    }

    /**
     * 刘海屏高度
     *
     * @param ctx Activity contex.
     * @return value in px.
     */
    public int getNotchHeight(Context ctx) {
        // A cached height of 0 is also returned without recomputing.
        if (notchHeight > -1) {
            return notchHeight;
        }
        notchHeight = 0;
        // With no notch the result is 0 and the provider is never asked.
        if (!hasNotch(ctx)) {
            if (hasNotchState == -1) {
                notchHeight = -1;
                return 0;
            }
            return notchHeight;
        }
        if (provider != null) {
            notchHeight = provider.getNotchHeight(ctx);
        }
        // A provider height of 0 or less falls back to the cutout safe inset.
        if (notchHeight <= 0) {
            notchHeight = safeInsetTop(ctx);
        }
        return notchHeight;
    }

    /**
     * DisplayCutout安全区域的顶部距离
     *
     * @param ctx Activity contex.
     * @return int value.
     */
    private int safeInsetTop(Context ctx) {
        // DisplayCutout needs API 28 and an Activity window; otherwise the result is 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(ctx instanceof Activity)) {
            return 0;
        }
        int safeInsetTop = 0;
        View decorView = ((Activity) ctx).getWindow().getDecorView();
        if (decorView != null && decorView.getRootWindowInsets() != null) {
            DisplayCutout displayCutout = decorView.getRootWindowInsets().getDisplayCutout();
            if (displayCutout != null)
                safeInsetTop = displayCutout.getSafeInsetTop();
        }
        return safeInsetTop;
    }

    private boolean insetsPending(Context ctx) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ctx instanceof Activity
                && ((Activity) ctx).getWindow().getDecorView().getRootWindowInsets() == null;
    }

    private boolean checkCutout(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ctx instanceof Activity) {
            // Insets are null until the decor view is attached. This then reports no notch, and
            // hasNotch leaves that answer uncached.
            WindowInsets rootWindowInsets = ((Activity) ctx).getWindow().getDecorView().getRootWindowInsets();
            if (rootWindowInsets != null) {
                if (rootWindowInsets.getDisplayCutout() != null) {
                    return true;
                }
            }
        }
        return false;
    }
}
