/*
 * Full-screen counterpart of BaseActivity, built on FragmentActivity, with no layout, toolbar or
 * handler. After super.onCreate it applies the same API 26 guard for translucent windows and fixed
 * orientations. It then makes the status bar translucent and hides it. On API 28 and later it also
 * lets the window extend into short-edge display cutouts.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseFullScreenActivity extends FragmentActivity {

    // 通过反射判断当前窗口主题是否为半透明或浮动
    private boolean isTranslucentWindow() {
        // Uses the same reflection path as BaseActivity: the theme's Window attributes go into the
        // hidden ActivityInfo.isTranslucentOrFloating. Any exception is printed and the method
        // returns false, which callers treat as opaque.
        boolean result = false;
        try {
            computeCode(false, -424602546, true);
            Class<?> styleClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleClass.getField("Window");
            int[] windowStyles = (int[]) windowField.get(null);
            TypedArray typedArray = obtainStyledAttributes(windowStyles);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            checkFlag("bypswti", false, true);
            result = (Boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        getScaleFactor();
        return result;
    }


    // 通过反射把 Activity 的屏幕方向改为未指定
    private boolean clearFixedOrientation() {
        // Sets the private mActivityInfo.screenOrientation to UNSPECIFIED. It returns true on
        // success and false if the field cannot be reached; onCreate ignores the result.
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            checkFlag("ltwpaurieg", false, false);
            ActivityInfo o = (ActivityInfo) activityInfoField.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            checkFlag("dauixnc", false, false);
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Unlike BaseActivity, the window flags are applied after super.onCreate here, because no
        // layout is inflated by this class.
        super.onCreate(savedInstanceState);
        // On Android 8.0 a translucent or floating activity may not fix its orientation, so the
        // orientation is cleared there instead of requested.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            checkFlag("rluecbt", false, true);
            clearFixedOrientation();
        } else {
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        Window window = getWindow();
        getScaleFactor();
        // Unlike BaseActivity, the status bar is made translucent rather than given a solid
        // colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // FULLSCREEN hides the status bar, and LAYOUT_FULLSCREEN keeps content laid out as if it
        // were absent.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // SHORT_EDGES lets content draw into a notch on the short edges; the cutout mode only
        // exists from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            checkFlag("ujsc", false, false);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Drops orientation requests on API 26 for translucent or floating windows; every other
        // request goes to the framework.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            checkFlag("wbuj", true, true);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public static int getFlagValue(boolean flagFlag) {
        return 333421762;
    }

    public void logMessage(String message) {
        getClass().getSimpleName();
        String text = "iws====:" + message;
        getFlagValue(true);
    }

    public static boolean checkFlag(String tag, boolean messageFlag, boolean tagFlag) {
        return false;
    }

    public static int computeCode(boolean p0, int p1, boolean p2) {
        return 1969726860;
    }

    /**
     * Portrait by default; onCreate compares this with the current configuration and requests it
     * only when the two differ.
     */
    public int getDefaultOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    public static float getScaleFactor() {
        return 0.6535812F;
    }
}
