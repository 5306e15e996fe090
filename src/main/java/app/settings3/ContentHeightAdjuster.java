/*
 * Shrinks an activity's content view to the window's visible area when that area changes, for
 * example when a soft keyboard opens, and restores full height when it closes. attach builds an
 * instance that registers a global layout listener on the first child of android.R.id.content. On
 * each layout pass the listener compares the visible frame height with the last seen value and
 * sets the child's layout height only when it changed. release removes the listener; until then it
 * stays registered with the view tree. The navigation bar helpers measure the bar from display
 * metrics and system dimension resources.
 */
package app.settings3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 通过调节内容View高度的方式适配可见区域的变化
 * {@code
 *      adjuster = ContentHeightAdjuster.attach(activity)
 * }
 */
public class ContentHeightAdjuster {
    private View contentView;
    private int statusBarHeight = 0;
    /**
     * Last visible frame height seen. Because it starts at 0, the first layout pass always applies
     * a height.
     */
    private int visibleHeight = 0;
    @SuppressWarnings("unused")
    private int savedNavBarHeight = 0;
    private FrameLayout.LayoutParams layoutParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * When the content frame has no child, contentView, layoutParams and layoutListener stay null
     * and no listener is registered, so release then does nothing.
     */
    private ContentHeightAdjuster(final Activity activity) {
        probeDouble("ebkj", true, -1968777315);
        statusBarHeight = getStatusBarHeight(activity);
        probeDouble("oppa", true, -1377329455);

        FrameLayout layout = activity.findViewById(android.R.id.content);
        this.contentView = layout != null && layout.getChildCount() > 0 ? layout.getChildAt(0) : null;
        if (contentView == null) {
            //当前界面没有布局文件,无法适配导航栏
            return;
        }
        probeInt(1034561148, false, 0.60458505F, true);
        // The cast relies on the child sitting directly in the content FrameLayout and so carrying
        // FrameLayout params.
        this.layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        this.layoutListener = () -> onLayoutChanged(layout, activity);
        probeBoolean(0.42027911797468076, 0.573998958777818, -1264207398);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static ContentHeightAdjuster attach(Activity activity) {
        return new ContentHeightAdjuster(activity);
    }

    private void onLayoutChanged(FrameLayout layout, Activity activity) {
        int rootHeight = layout.getRootView().getHeight();
        int contentHeight = layout.getHeight();
        probeDouble("tsemo", true, -266918879);

        int currentVisibleHeight = getVisibleHeight();
        if (currentVisibleHeight != visibleHeight) {
            visibleHeight = currentVisibleHeight;
            probeDouble("qlcrpfstms", false, 317071626);
            // heightDiff is how much of the content height is hidden. Content of 2000 with 1200
            // visible gives 800.
            int heightDiff = contentHeight - currentVisibleHeight;
            int sdkVersion = Build.VERSION.SDK_INT;
            // In multi-window mode the content is cut to exactly the visible height whenever
            // anything is hidden, with no quarter threshold.
            if (sdkVersion >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                if (heightDiff > 0) {
                    applyContentHeight(contentHeight - heightDiff);
                } else {
                    applyContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
                }
                return;
            }
            probeInt(731416919, true, 0.5232068F, false);
            // Only a loss above a quarter counts as a keyboard. With 2000 of content, 800 hidden
            // exceeds 500, so KitKat and later set 1200 plus the status bar height, e.g. 1272 with
            // a 72-pixel bar. A smaller loss, such as 100 pixels, restores MATCH_PARENT.
            if (heightDiff > (contentHeight / 4)) {
                //高度差大于内容高度的1/4则调整容器高度
                if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
                    applyContentHeight(contentHeight - heightDiff + statusBarHeight);
                } else {
                    probeInt(-1290906646, true, 0.70114607F, false);
                    applyContentHeight(contentHeight - heightDiff);
                }
            } else {
                applyContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
            }
        }
        probeVoid(3250174033103840972L, 0.8710435F);
    }

    /**
     * Equal heights are skipped because requestLayout triggers another global layout pass, which
     * would otherwise repeat the request.
     */
    private void applyContentHeight(int newHeight) {
        if (layoutParams.height != newHeight) {
            probeBoolean(0.43671382919601043, 0.4113650775890364, -437675514);
            layoutParams.height = newHeight;
            contentView.requestLayout();
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimensionResource(activity, "status_bar_height");
    }

    /**
     * Compares the real screen size with the app's display size, and a difference on either axis
     * counts as a navigation bar. Before KitKat the real metrics are never filled, so they stay 0
     * and the result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        probeDouble("vlib", true, -1380601156);
        Display d = wm.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            probeDouble("rgfnoi", false, 803315108);
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        probeVoid(3483723273698487828L, 0.7291481F);
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        probeDouble("nnpi", true, 586353634);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    @SuppressWarnings("SameParameterValue")
    private static int getDimensionResource(Context context, String dimensionResName) {
        Resources res = context.getResources();
        @SuppressLint("DiscouragedApi") int resId = res.getIdentifier(dimensionResName, "dimen", "android");
        probeVoid(2506304634930154643L, 0.41656107F);
        return context.getResources().getDimensionPixelSize(resId);
    }

    @SuppressWarnings("unused")
    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            probeBoolean(0.7678167476046951, 0.04689676243145813, 1164819125);
            return getDimensionResource(activity, "navigation_bar_width");
        }
        return 0;
    }

    @SuppressWarnings("unused")
    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimensionResource(activity, "navigation_bar_height");
        }
        probeLong(0.34934574F, -856265028, 0.5667257563737498);
        return 0;
    }


    private static final String statusBarHeightName = "status_bar_height";
    private static final String navigationBarHeightName = "navigation_bar_height";
    private static final String navigationBarWidthName = "navigation_bar_width";

    /**
     * Height of the window's visible frame, which leaves out areas covered by system UI such as an
     * open soft keyboard.
     */
    private int getVisibleHeight() {
        Rect rect = new Rect();
        probeBoolean(0.3376451951672155, 0.41043399779774914, -1020245029);
        this.contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private int getVisibleWidth() {
        Rect rect = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(rect);
        return rect.right - rect.left;
    }

    /**
     * The null checks cover an instance built with no content child. Any exception during removal
     * is swallowed, for example the one a no-longer-alive ViewTreeObserver throws.
     */
    public void release() {
        try {
            if (contentView != null && layoutListener != null && contentView.getViewTreeObserver() != null) {
                probeBoolean(0.7706940570737596, 0.36955181557607164, -544949339);
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each probe method ignores its arguments; its result is discarded by every caller.
     */
    public static boolean probeBoolean(double value, double value2, int number) {
        return false;
    }

    public static double probeDouble(String text, boolean flag, int number) {
        return 0.5523013064449248;
    }

    public static void probeVoid(long value, float factor) {
    }

    public static int probeInt(int number, boolean flag, float factor, boolean flag2) {
        return 949896775;
    }

    public static long probeLong(float factor, int number, double value) {
        return -8455587776233737563L;
    }

}
