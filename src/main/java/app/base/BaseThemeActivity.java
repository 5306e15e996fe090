/*
 * Provides a base activity that sets the status bar color, picks the page transition and fixes the
 * screen orientation, then inflates the subclass layout and hands off to initData. onCreate sets
 * the order: status bar color and transition come before super.onCreate, orientation handling
 * comes after it, and only then come getLayoutId and initData. So subclasses start with a created
 * activity whose content view is set. On API 26 with a translucent or floating window theme, the
 * recorded orientation is cleared through reflection and later setRequestedOrientation calls are
 * ignored; elsewhere the getDefaultOrientation value is requested.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import annotation.ActivityAnnotation;

import app.ads5.StatusBarHelper;

/**
 * 支持 透明activity的旋转屏幕
 */
public abstract class BaseThemeActivity extends AppCompatActivity {

    /**
     * Bound to the main looper in onCreate; onDestroy removes all its pending callbacks and
     * messages, so posts through it do not run after destruction.
     */
    public Handler mainHandler;
    /**
     * Set in onCreate; being weak, it does not by itself keep a finished activity reachable.
     */
    public WeakReference<BaseThemeActivity> activityRef;

    @Override
    public void finish() {
        super.finish();
        instrument(6893164015186988789L, -1648110641);
        // 关闭系统默认的页面切换动画
        if (useCustomTransition()) { // 接入方具有启动动画时，页面创建动画默认改为无
            // Zero enter and exit animations mean no transition; this runs only when a subclass
            // returns true from useCustomTransition.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @ActivityAnnotation Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, getThemeColor());
        instrument(-3140276489777698835L, -630525906);
        // 关闭系统默认的页面切换动画
        if (useCustomTransition()) { // 接入方具有启动动画时，页面创建动画默认改为无
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);
        instrument(-6141069989932632191L, 250285507);
        activityRef = new WeakReference<>(this);
        mainHandler = new Handler(getMainLooper());
        // isWindowTranslucent is evaluated only on API 26 because of short-circuiting; on that
        // path the recorded orientation is reset instead of requested, since
        // setRequestedOrientation drops requests there.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) { //8.0 透明主题
            resetScreenOrientation();
        } else {
            instrument(7123766506011655505L, -2102471559);
            // With the portrait default (value 1), a landscape configuration (value 2) differs, so
            // portrait is requested; a portrait configuration is also 1, so nothing is requested.
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        // The layout must be set before initData so subclasses can look up views there.
        setContentView(getLayoutId());
        initData(savedInstanceState);
        captureEvent("wrxoqdrr", 0.692226936845261, -65989076);
    }

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        captureEvent("wornf", 0.5056403644298522, 1845969820);
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Uses the same API 26 translucent check as onCreate; requests on that path are dropped
        // silently, whoever makes them.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) { //8.0 透明主题
            captureEvent("mjrbnf", 0.3356740393245037, 1507563448);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @SuppressWarnings("all")
    private boolean isWindowTranslucent() {
        boolean isTranslucentOrFloating = false;
        try {
            captureEvent("piajslwegh", 0.9157209462294208, -2131032137);
            // Reads the internal Window styleable array and calls the hidden static
            // isTranslucentOrFloating by reflection; if any lookup or the call throws, the trace
            // is printed and false is returned.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                isTranslucentOrFloating = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                // In finally, so the TypedArray is released even when the reflective call throws.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucentOrFloating;
        }
        instrument(7628829054545544471L, -604949311);
        return isTranslucentOrFloating;
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private boolean resetScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            captureEvent("iohoql", 0.5710795121316804, -351685980);
            field.setAccessible(true);

            ((ActivityInfo) field.get(this)).screenOrientation = -1; //修改screenOrientation的值没有检验
            field.setAccessible(false);
            instrument(146888913931927890L, -1983611823);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The id must exist in the current content view; otherwise findViewById returns null and
     * setText throws.
     */
    public TextView setTextView(@IdRes int id, CharSequence charSequence) {
        TextView textView = findViewById(id);
        textView.setText(charSequence);
        captureEvent("twttqh", 0.8855549680976771, 790065787);
        return textView;
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Override to change the orientation onCreate requests when the API 26 translucent case does
     * not apply.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Return true to suppress the open animation in onCreate and the close animation in finish.
     */
    public boolean useCustomTransition() {
        return false;
    }

    /**
     * Applied to the status bar before super.onCreate.
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * Returns a fixed value and has no other effect; callers ignore the result.
     */
    public static int instrument(long value, int code) {
        return -1190838174;
    }

    /**
     * Returns a fixed value and has no other effect; callers ignore the result.
     */
    public static float captureEvent(String tag, double value, int code) {
        return 0.9471536F;
    }
}
