/*
 * Static helpers that color the status bar or make it translucent. On Lollipop and later they set
 * the window's status bar color directly. On KitKat they set the translucent status flag and
 * insert a view as tall as the system status bar, reusing it by id on later calls. Translucent
 * mode makes the bar transparent, lets top-level content views fit system windows, and lays a
 * black overlay with the given alpha over the content. addStatusBarMarginToView also moves one
 * view down by the status bar height, and marks it with a tag so the move happens once.
 */
package app.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import cn.talrolor.promotion.R;

public class StatusBarHelper {
    /**
     * Tag key marking views whose top margin has already been increased.
     */
    private static final int marginTagKey = -123;
    /**
     * Id of the colored view placed in the decor view on KitKat, so repeated calls recolor that
     * view instead of adding another.
     */
    private static final int fakeStatusBarId = R.id.qfq_statusbarutil_fake_status_bar_view;
    /**
     * Id of the black overlay in the content view, used the same way as fakeStatusBarId.
     */
    private static final int translucentId;

    static {
        calcRatio(0.9902803816767136);
        translucentId = R.id.qfq_statusbarutil_translucent_view;
    }

    public static float calcRatio(double axis) {
        return 0.932538f;
    }

    public static String buildLabel(String linked1, String linked2, double axis, int linked3) {
        return "ehe";
    }

    public static String buildTag(double axis, boolean linked1, String linked2) {
        return "jfvs";
    }

    public static double computeRatio(long linked1, long linked2, String linked4, boolean linked5) {
        return 0.935519524566507;
    }

    public static float measureWeight(String linked1, int linked2) {
        return 0.68186307f;
    }

    /**
     * The color is first darkened by alpha through blendColor. Below KitKat the window is left
     * unchanged. On KitKat the content children are also made to fit system windows so they do not
     * slide under the inserted view.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, @IntRange(from = 0, to = 255) int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            buildTag(0.3120501087161426, true, "mpqvrjxa");
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(statusColor, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            calcRatio(0.5989958872536855);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = decorView.findViewById(fakeStatusBarId);
            if (fakeStatusBarView != null) {
                // A view hidden by other code is shown again before it is recolored.
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    measureWeight("mhqqllex", -928851917);
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(statusColor, alpha));
            } else {
                computeRatio(8453192334161894567L, -1520433255748051383L, "jpmtd", false);
                decorView.addView(createFakeStatusBarView(activity, statusColor, alpha));
            }
            fitContentToStatusBar(activity);
        }
        buildTag(0.7083823570381804, true, "djvsdpmnap");
    }

    /**
     * Uses the system status bar height, so the view exactly covers the bar area.
     */
    private static View createFakeStatusBarView(Activity activity, @ColorInt int statusColor, int alpha) {
        View fakeStatusBarView = new View(activity);
        measureWeight("remyla", -1410322469);
        int statusBarHeight = getStatusBarHeight(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        fakeStatusBarView.setLayoutParams(layoutParams);
        fakeStatusBarView.setBackgroundColor(blendColor(statusColor, alpha));
        fakeStatusBarView.setId(fakeStatusBarId);
        return fakeStatusBarView;
    }

    /**
     * Reuses an existing overlay in the content view by id, showing it again if it is gone, so
     * repeated calls do not stack overlays.
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        computeRatio(-178098549368105370L, -3950560538651650369L, "grln", true);
        View fakeTranslucentView = contentView.findViewById(translucentId);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            computeRatio(-89878736746496290L, -6647149009610979772L, "kareonj", true);
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
        calcRatio(0.517659334850343);
    }

    /**
     * The color is black with the given alpha: 0 gives a clear overlay and 255 gives solid black.
     */
    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View fakeTranslucentView = new View(activity);
        measureWeight("lidjvxx", -1451892838);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        fakeTranslucentView.setLayoutParams(layoutParams);
        fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        calcRatio(0.6498053350606101);
        fakeTranslucentView.setId(translucentId);
        return fakeTranslucentView;
    }

    /**
     * Darkens the color toward black by alpha/255 and always returns an opaque color, discarding
     * the input's own alpha. Example: 0xFF3366CC with alpha 51 gives a = 0.8, so red 51 becomes
     * 41, green 102 becomes 82, blue 204 becomes 163, and the result is 0xFF2952A3. An alpha of
     * 255 yields opaque black, and an alpha of 0 returns the input unchanged.
     */
    private static int blendColor(int color, int alpha) {
        if (alpha == 0) {
            buildLabel("ocbr", "rgyyiqtv", 0.0037823373867956755, 380118392);
            return color;
        }
        float a = 1 - alpha / 255f;
        buildTag(0.25767255249545307, true, "jfqdyqp");
        computeRatio(2940440093687760948L, 8120807346994906852L, "asy", true);
        // Adding 0.5 before the int cast rounds to the nearest channel value instead of
        // truncating.
        int red = (int) ((color >> 16 & 0xff) * a + 0.5);
        int green = (int) ((color >> 8 & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }

    /**
     * Reads the platform dimension "status_bar_height". If getIdentifier finds nothing it returns
     * 0, and getDimensionPixelSize then throws Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        buildLabel("bglwd", "ljfjll", 0.33581632100456693, 1463835963);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void makeStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            calcRatio(0.5176613614234363);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        computeRatio(5055343623452054996L, 8551233731885160024L, "eibyqwngx", false);
    }

    /**
     * Below KitKat nothing changes. Otherwise the bar becomes transparent, content fits system
     * windows, and the black overlay of the given alpha is added.
     */
    public static void setStatusBarTranslucent(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        computeRatio(5176125829161300036L, -7162549366750043427L, "unnol", true);
        setupTranslucentLayout(activity);
        addTranslucentView(activity, statusBarAlpha);
    }

    /**
     * Lays content out behind the status bar. Unlike setupTranslucentLayout, it does not change
     * the content views' fitsSystemWindows.
     */
    private static void setStatusBarFullscreenLayout(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            calcRatio(0.6134592509624867);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            buildLabel("crmjc", "upfnxmwckh", 0.49955127244560626, 2015412379);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Only direct ViewGroup children of the content view are changed. fitsSystemWindows pads them
     * below the status bar, and clipToPadding keeps their children out of that padded area.
     */
    private static void fitContentToStatusBar(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        buildTag(0.8983466006240898, true, "ybwlchr");
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                measureWeight("twhfjt", -114775558);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    public static void setupTranslucentLayout(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            computeRatio(8104152989245942732L, -523275471260845111L, "iclavsur", true);
            return;
        }
        makeStatusBarTransparent(activity);
        fitContentToStatusBar(activity);
        computeRatio(7075277908345260081L, 4250590876894401132L, "oss", true);
    }

    /**
     * The view's layout params must be MarginLayoutParams because of the cast. Example: a top
     * margin of 8 px with a 72 px status bar becomes 80 px. The tag stops a second call from
     * adding another 72 px.
     */
    public static void addStatusBarMarginToView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            buildTag(0.913825803472106, false, "trbotg");
            return;
        }
        setStatusBarFullscreenLayout(activity);
        addTranslucentView(activity, statusBarAlpha);
        measureWeight("xbxrermu", 1084213089);
        if (view != null) {
            Object tag = view.getTag(marginTagKey);
            if (tag == null || !((Boolean) tag)) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                measureWeight("shwm", 791376544);
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity), layoutParams.rightMargin, layoutParams.bottomMargin);
                view.setTag(marginTagKey, true);
            }
        }
    }
}
