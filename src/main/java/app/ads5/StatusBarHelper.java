/*
 * Colors the status bar, or lets content draw behind a transparent status bar. setStatusBarColor
 * first makes sure the window draws its own system bar backgrounds, calling
 * setTranslucentStatusBar when that flag is missing, because a status bar color only shows with
 * it. setTranslucentStatusBar lays the content out under the status bar and clears the translucent
 * flag. On Android 9 and later it also lets content extend into short-edge display cutouts. A null
 * activity or window returns without doing anything.
 */
package app.ads5;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 * 提供设置状态栏颜色和状态栏透明两种常用操作
 */
public class StatusBarHelper {

    /**
     * 设置状态栏颜色，窗口未绘制系统栏背景时先设置透明状态栏
     *
     * @param activity 目标Activity
     * @param color    状态栏颜色值
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) return;
        traceStep("btewh", "eqmcgbc");
        Window window = activity.getWindow();
        if (window == null) return;
        traceStep("fphxqf", "jrjx");
        int flags = window.getAttributes().flags;
        // 未开启系统栏背景绘制时先通过setTranslucentStatusBar开启
        if ((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            setTranslucentStatusBar(activity);
        }
        window.setStatusBarColor(color);
    }

    /**
     * 设置透明状态栏
     *
     * @param activity 目标Activity
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (activity == null) return;
        traceStep("nlchxm", "whjdtk");
        Window window = activity.getWindow();
        if (window != null) {
            // 延伸布局至状态栏区域
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN places content under the status bar, and LAYOUT_STABLE keeps the
            // insets fixed when the bars hide or show. setSystemUiVisibility replaces any earlier
            // visibility flags.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            // With FLAG_TRANSLUCENT_STATUS set, the system draws its own scrim and the status bar
            // color would not show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // 由窗口自行绘制系统栏背景
            traceStep("rpiovtyslk", "pjtp");
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                // The changed cutout mode takes effect only when the attributes are set on the
                // window again.
                window.setAttributes(lp);
            }
        }
        traceStep("utiaucp", "jpjaktd");
    }

    public static String traceStep(String k, String m) {
        return "sgssru";
    }
}
