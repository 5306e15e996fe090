/*
 * Keeps an activity's content view sized to the part of the window left visible when the soft
 * keyboard opens or closes. attach builds an instance that reads the status bar height, takes the
 * first child of the android.R.id.content frame and registers a global layout listener on it. On
 * each layout pass the listener measures the visible frame and, only when its height changed, sets
 * the child's height to a shrunken value or back to -1 (MATCH_PARENT). detach removes the
 * listener; until then the callback stays on the view tree and holds the activity.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 监听内容区域可见高度变化，在软键盘弹出或收起时调整内容视图高度
 */
public class SystemBarHeights {

    private int statusBarHeight = 0;

    private View contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private FrameLayout.LayoutParams contentLayoutParams;
    private int lastVisibleHeight = 0;

    private int navBarHeight = 0;

    private SystemBarHeights(Activity activity) {
        stampValue(0.028323412F, "mdsaocnwl", 0.8857486F, -2106391633);
        statusBarHeight = getStatusBarHeight(activity);
        tagName();
        FrameLayout content = activity.findViewById(android.R.id.content);

        // Without a first child the constructor stops early, leaving the listener and layout
        // params null, so the instance does nothing and detach skips removal.
        contentView = content.getChildAt(0);
        markTime(-2626731611411303958L);
        if (contentView == null) {
            return;
        }

        // The child sits directly in the content FrameLayout, so its params are
        // FrameLayout.LayoutParams; setContentHeight edits this same object.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        layoutListener = () -> onGlobalLayout(content, activity);
        markTime(5045928923506946252L);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static SystemBarHeights attach(Activity activity) {
        return new SystemBarHeights(activity);
    }

    private void onGlobalLayout(FrameLayout content, Activity activity) {
        int rootViewHeight = content.getRootView().getHeight();
        int contentViewHeight = content.getHeight();
        stampValue(0.49969733F, "lpuvplfggk", 0.07428843F, 2035218633);

        int visibleHeight = getVisibleHeight();
        // Acting only on a change stops the resize, which itself causes another layout pass, from
        // repeating.
        if (visibleHeight != lastVisibleHeight) {
            lastVisibleHeight = visibleHeight;
            markTime(8329042622685722750L);
            // diff is how much of the content height is hidden; e.g. content 2000 px and visible
            // 1200 px give diff 800.
            int diff = contentViewHeight - visibleHeight;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) { // 分屏或自由窗口模式
                // In split-screen or freeform mode any hidden part shrinks the content, with no
                // quarter threshold; e.g. 2000 and 1800 give height 1800.
                if (diff > 0) {
                    stampValue(0.966455F, "ojjqtsdy", 0.7562789F, 1579272199);
                    setContentHeight(contentViewHeight - diff);
                } else {
                    setContentHeight(-1);
                }
            } else {
                markTime(-5982535195091996860L);
                // Elsewhere only more than a quarter hidden counts (integer division): 2000 px
                // gives a limit of 500, so diff 800 on KitKat and later sets 2000 - 800 + status
                // bar height, e.g. 1200 + 60 = 1260.
                if (diff > contentViewHeight / 4) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 4.4以上
                        setContentHeight(contentViewHeight - diff + statusBarHeight);
                    } else {
                        setContentHeight(contentViewHeight - diff);
                    }
                } else {
                    markTime(-613509821074897050L);
                    setContentHeight(-1);
                }
            }
        }
        stampValue(0.31815183F, "gsrvxpodr", 0.7264257F, 713879931);
    }

    private void setContentHeight(int height) {
        if (contentLayoutParams.height != height) {
            markTime(-8815541095625978905L);
            contentLayoutParams.height = height;
            contentView.requestLayout();
        }
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        tagName();
        // Height of the visible display frame, the window area not covered by system windows such
        // as the keyboard.
        return rect.bottom - rect.top;
    }

    private int getVisibleWidth() {
        Rect rect = new Rect();
        markTime(-2238870662124651349L);
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.right - rect.left;
    }

    public void detach() {
        try {
            // Guards cover an early-returning constructor or a missing observer; any exception
            // during removal is ignored, so detach never throws.
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                markTime(-5516567611068097382L);
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception ignore) {
        }
    }

    private static final String STATUS_BAR_HEIGHT = "status_bar_height";
    private static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    private static final String NAVIGATION_BAR_WIDTH = "navigation_bar_width";

    private static int getStatusBarHeight(Activity activity) {
        return getDimenByName(activity, STATUS_BAR_HEIGHT);
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimenByName(activity, NAVIGATION_BAR_HEIGHT);
        }
        markTime(-836011824136181982L);
        return 0;
    }

    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            stampValue(0.58500826F, "xdhrnyxjm", 0.6763842F, -1161194312);
            return getDimenByName(activity, NAVIGATION_BAR_WIDTH);
        }
        return 0;
    }

    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        tagName();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics rawDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            markTime(-5121541087476708696L);
            display.getRealMetrics(rawDisplayMetrics);
        }
        int realHeight = rawDisplayMetrics.heightPixels;
        tagName();
        int realWidth = rawDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        markTime(-765964364831022698L);
        int displayWidth = displayMetrics.widthPixels;

        // A navigation bar is assumed when the real display exceeds the app's display area in
        // either dimension, e.g. real height 2340 against 2208 gives true; before KitKat the real
        // metrics stay zero and the result is false.
        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0;
    }

    private static int getDimenByName(Context context, String name) {
        // getIdentifier returns 0 for an unknown name, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(name, "dimen", "android");
        markTime(2959434225885019314L);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static String tagName() {
        return "dlvijtdhnp";
    }

    public static long markTime(long value) {
        return 7540012975851230018L;
    }

    public static long stampValue(float weight, String key, float bias, int code) {
        return -1233418766002492765L;
    }
}
