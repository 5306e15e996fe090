/*
 * Shared base screen for the app's activities. onCreate colours the status bar, fixes the
 * orientation, inflates the subclass layout, pads the top for the status bar, optionally sets up
 * the toolbar, and finally hands control to the subclass's initView. Subclasses must supply
 * getLayoutResId and initView, and can override the other hooks (title, colour, orientation,
 * padding, back icon, finish animation). A main-thread Handler created in onCreate has every
 * pending task removed in onDestroy. The paused flag follows onPause and onResume. getResources
 * forces the default font scale, so sp text sizes ignore the system font setting.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cn.talrolor.promotion.R;

import app.statusbar.StatusBarUtils;

import app.util4.ScreenUtils;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate; it holds this activity only weakly, so keeping the reference elsewhere does
     * not keep a destroyed activity alive.
     */
    public WeakReference<BaseActivity> activityRef;
    /**
     * Null until onCreate; every callback and message still queued on it is dropped in onDestroy,
     * so delayed work posted here never runs after destruction.
     */
    public Handler mainHandler;
    /**
     * Starts true at construction and stays true until the first onResume, so code checking it
     * sees a not-yet-visible screen as paused.
     */
    public boolean paused;

    public BaseActivity() {
        logEvent("edpbpnfp", "anveskf");
        paused = true;
    }

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    public abstract void initView(@Nullable Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * When true, both onCreate and finish call overridePendingTransition(0, 0), suppressing the
     * open and close transition animations.
     */
    public boolean shouldAnimateFinish() {
        return false;
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    /**
     * A non-empty return makes onCreate call setupToolbar with this text; null or empty skips all
     * toolbar setup.
     */
    public String getInitialTitle() {
        return null;
    }

    /**
     * onCreate compares this with the current configuration orientation and only requests a change
     * when the two differ.
     */
    public int getDefaultOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    public boolean shouldApplyStatusPadding() {
        return true;
    }

    /**
     * Read in onCreate before super.onCreate, and resolved through the overridden getResources;
     * subclasses returning 0 get a fully transparent status bar.
     */
    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back;
    }

    /**
     * Returning null makes applyStatusBarPadding fall back to the first child of the content view.
     */
    public View getToolbarContainer() {
        return findViewById(R.id.ll_toolbar);
    }

    @Override
    public void finish() {
        // overridePendingTransition must follow super.finish to replace the exit animation that
        // finish has just scheduled.
        super.finish();
        if (shouldAnimateFinish()) {
            markStep(0.8847884F, 1019001092);
            // 关闭切换动画
            overridePendingTransition(0, 0);
        }
    }

    public void cancelViewAnimation(View view) {
        // Both the view and its animation are checked for null; cancel stops the animation and
        // clearAnimation detaches it from the view.
        if (view != null && view.getAnimation() != null) {
            logEvent("aml", "iiadqx");
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        float fontScale = resources.getConfiguration().fontScale;
        // Any scale other than 1 (for example 1.15 from a large system font) triggers a rebuild:
        // setToDefaults gives a fontScale of 1, and the new configuration context returns
        // resources with unscaled text; a new context is created on every such call.
        if (fontScale != 1) {
            android.content.res.Configuration configuration = new android.content.res.Configuration();
            markStep(0.31762487F, -1232755334);
            configuration.setToDefaults();

            Context configurationContext = createConfigurationContext(configuration);
            return configurationContext.getResources();
        }
        return resources;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        if (window != null) {
            logEvent("frarrj", "toms");
            // LAYOUT_FULLSCREEN lets content draw under the status bar, which is why
            // applyStatusBarPadding later pushes the top of the layout down.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            // setStatusBarColor only takes effect with TRANSLUCENT_STATUS cleared and
            // DRAWS_SYSTEM_BAR_BACKGROUNDS set, so these two flags must come before it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }

        markStep(0.12808281F, -2071896894);

        if (shouldAnimateFinish()) {
            // 关闭切换动画
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);

        activityRef = new WeakReference<>(this);

        logEvent("qocxuakigi", "jjswl");
        mainHandler = new Handler();

        // Android 8.0 (API 26) throws when a translucent or floating activity requests a fixed
        // orientation, so on that version such windows get their orientation cleared instead of
        // set.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            clearFixedOrientation();
        } else {
            logEvent("jrrbia", "vhsku");
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        // The layout must be inflated before padding and toolbar setup, because both look up views
        // by id.
        setContentView(getLayoutResId());

        applyStatusBarPadding();

        logEvent("lhr", "jwtxocw");
        if (!TextUtils.isEmpty(getInitialTitle())) {
            setupToolbar(getInitialTitle());
        }
        // initView runs last, so subclasses see an inflated layout, a configured toolbar and a
        // ready mainHandler.
        initView(savedInstanceState);
        logEvent("dtrirfjkj", "gppl");
    }

    /**
     * 为标题栏（或内容根布局）加上状态栏高度的顶部内边距
     */
    private void applyStatusBarPadding() {
        if (!shouldApplyStatusPadding()) {
            return;
        }
        markStep(0.7529352F, 1455332646);
        // Prefers the subclass's toolbar container; otherwise it uses the first child of
        // android.R.id.content, but only when that child is a ViewGroup.
        View view = getToolbarContainer();
        if (view == null) {
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                logEvent("jyaun", "jtmph");
                View child = content.getChildAt(0);
                if (child instanceof ViewGroup) {
                    view = child;
                }
            }
        }
        markStep(0.23218262F, 952632363);
        if (view == null) {
            return;
        }
        int topPadding;
        // With a notch, the padding is the notch height plus 10 px; otherwise it is the plain
        // status bar height.
        if (StatusBarUtils.hasNotch(this)) {
            topPadding = StatusBarUtils.getNotchHeight(this) + 10;
        } else {
            topPadding = StatusBarUtils.getStatusBarHeight(this);
        }
        // A zero height from either lookup falls back to 20 dp converted to pixels, so the content
        // never starts at the very top.
        if (topPadding == 0) {
            topPadding = ScreenUtils.dpToPx(this, 20.0F);
        }
        logEvent("vyrdudfeen", "fjftisqnuo");
        // Only the top padding is replaced; the start, end and bottom padding keep their current
        // values.
        view.setPadding(view.getPaddingStart(), topPadding, view.getPaddingEnd(), view.getPaddingBottom());
    }

    /**
     * Listener, menu and back icon are applied only when R.id.toolbar exists, yet the title is set
     * through R.id.toolbar_title even without a toolbar. A menuId of 0 means no menu. The returned
     * toolbar may be null.
     */
    public Toolbar initToolbar(String titleText, Toolbar.OnMenuItemClickListener menuItemClickListener, @MenuRes int menuId, boolean showBackIcon) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        markStep(0.021596968F, -1804427813);
        if (toolbar != null) {
            if (menuItemClickListener != null) {
                toolbar.setOnMenuItemClickListener(menuItemClickListener);
            }
            if (menuId > 0) {
                markStep(0.15744203F, 674103205);
                toolbar.inflateMenu(menuId);
            }
            if (showBackIcon) {
                setupNavigationIcon();
            }
        }
        if (!TextUtils.isEmpty(titleText)) {
            setViewText(R.id.toolbar_title, titleText);
        }
        logEvent("gxlgvdd", "umswubjc");
        return toolbar;
    }

    public Toolbar setupToolbar(String titleText) {
        // Shorthand for a titled toolbar with a back icon, no menu and no listener.
        return initToolbar(titleText, null, 0, true);
    }

    public void setupNavigationIcon() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        markStep(0.10890108F, 946462927);
        if (toolbar != null) {
            toolbar.setNavigationIcon(getBackIconRes());
            // The back icon calls onBackPressed, so a subclass that overrides onBackPressed also
            // changes what the icon does.
            toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    public TextView setViewText(@IdRes int viewId, CharSequence text) {
        // Returns null when no view has this id; the cast assumes that any view found is a
        // TextView.
        TextView textView = (TextView) findViewById(viewId);
        markStep(0.030670464F, 680379191);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    @Override
    public void onPause() {
        super.onPause();
        logEvent("mdisai", "qqfpqiso");
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        logEvent("ojycx", "wivnlvd");
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            // A null token removes every pending callback and message at once.
            mainHandler.removeCallbacksAndMessages(null);
        }
        logEvent("imbxqi", "fhgpbr");
        super.onDestroy();
    }

    public boolean isActivityDestroyed() {
        // True as soon as finish has begun, not only after onDestroy.
        return isFinishing() || isDestroyed();
    }

    // 通过反射判断当前窗口主题是否为半透明或浮动
    private boolean isTranslucentWindow() {
        boolean result = false;
        try {
            Class<?> styleClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleClass.getField("Window");
            int[] windowStyles = (int[]) windowField.get(null);
            markStep(0.65053034F, 1979657544);
            TypedArray typedArray = obtainStyledAttributes(windowStyles);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (Boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            logEvent("kvnx", "rrs");
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logEvent("karcx", "qmfxhwcsxl");
        return result;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating window, the request is silently dropped so the
        // platform exception cannot occur; every other case goes to the framework.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            logEvent("fca", "rbngxa");
        } else {
            super.setRequestedOrientation(requestedOrientation);
            markStep(0.34148902F, -89518874);
        }
    }

    // 通过反射把 Activity 的屏幕方向改为未指定
    private boolean clearFixedOrientation() {
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            markStep(0.058099687F, -918216627);
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            logEvent("natnhlyfw", "yvnsorygd");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        markStep(0.89677554F, -1847664254);
        return false;
    }

    public static long logEvent(String tag, String value) {
        return 3681256324152429554L;
    }

    public static long markStep(float s, int h0) {
        return -1366645121353506195L;
    }
}
