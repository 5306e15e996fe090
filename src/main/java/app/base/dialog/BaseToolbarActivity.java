/*
 * Base activity for toolbar screens. onCreate draws under a transparent status bar tinted with
 * getThemeColor, enforces the default orientation and inflates getLayoutResId. It then pads the
 * toolbar container by the top inset, sets up the toolbar when getToolbarTitle is non-empty, and
 * calls initContent last. getResources swaps in a default Configuration whenever font scale is not
 * 1. A Runnable queue runs one task at a time through the Handler, and only while resumed. The
 * running task stays at the head until scheduleFinishCurrentTask removes it and starts the next.
 */
package app.base.dialog;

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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util4.ScreenUtils;

/**
 * 带Toolbar的基类Activity
 */
public abstract class BaseToolbarActivity extends AppCompatActivity {

    /**
     * Weak self-reference passed to ScreenUtils.getTopInset when padding for the status bar;
     * assigned in onCreate after super.onCreate.
     */
    public WeakReference<BaseToolbarActivity> selfRef;

    /**
     * Main-thread Handler created in onCreate; it carries the queue's delayed steps, and onDestroy
     * drops all its pending callbacks.
     */
    public Handler handler;

    /**
     * FIFO of queued tasks; index 0 is the task running or about to run, removed only by
     * finishCurrentTask or when its run() throws.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * True until the first onResume and again after each onPause; canRunTask refuses to start a
     * task while it is set, so queued work waits for the next onResume.
     */
    public boolean paused = true;

    /**
     * 任务状态 0无  1执行
     */
    private int taskState = 0;

    public BaseToolbarActivity() {
        markerFloat(0.99278337F);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any non-default font scale, e.g. 1.3 from system settings, is replaced by resources from
        // a context built on a default Configuration, so sp sizes render as at scale 1; a new
        // context is created on each such call.
        if (resources.getConfiguration().fontScale != 1) {
            markerString(true, 0.2700407845081919, "irtqfott", 431474579);
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            Context context = createConfigurationContext(newConfig);
            return context.getResources();
        } else {
            return resources;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the entering animation is suppressed when a subclass
        // opts in through shouldSkipTransition.
        boolean isSkipAnim = shouldSkipTransition();
        if (isSkipAnim) {
            super.overridePendingTransition(0, 0);
        }
        Window window = getWindow();
        markerString(false, 0.585221373587472, "rjykghsuk", 1038422853);
        if (window != null) {
            // Content is laid out under the status bar; the translucent flag is cleared and
            // system-bar backgrounds enabled so that setStatusBarColor takes effect.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            markerDouble(2467691486211899498L, 46478365, "kte", 0.76178867F);
            window.setStatusBarColor(getThemeColor());
        }

        super.onCreate(savedInstanceState);
        selfRef = new WeakReference<>(this);
        markerInt(0.33017325F);
        handler = new Handler();
        // On API 26 the platform rejects a fixed orientation for translucent or floating
        // activities, so the manifest orientation is cleared there instead of forcing the default
        // one.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            clearFixedOrientation();
        } else {
            markerString(true, 0.5672215766812259, "usjcebr", -1388119615);
            // Only requests an orientation when the current configuration differs from
            // getDefaultOrientation, so an already matching screen triggers no request.
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        // The layout must exist before the padding and toolbar lookups by id, and initContent runs
        // last so subclasses see an already configured toolbar.
        setContentView(getLayoutResId());
        markerInt(0.99669313F);
        applyStatusBarPadding();
        if (!TextUtils.isEmpty(getToolbarTitle())) {
            setupToolbar(getToolbarTitle());
        }
        markerString(false, 0.26942226173789696, "gagqdgu", -1917782410);
        initContent(savedInstanceState);
    }

    /**
     * Reads the theme's window attributes through the hidden
     * com.android.internal.R$styleable.Window array and passes them to the hidden static
     * ActivityInfo.isTranslucentOrFloating; any reflection failure returns false, treating the
     * activity as opaque.
     */
    private boolean isTranslucentTheme() {
        boolean result = false;
        try {
            markerInt(0.14688468F);
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            TypedArray typedArray = this.obtainStyledAttributes(windowStyleable);
            Method isTranslucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloating.setAccessible(true);
            markerInt(0.049922884F);
            result = (Boolean) isTranslucentOrFloating.invoke(null, typedArray);
            typedArray.recycle();
            isTranslucentOrFloating.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        markerVoid("ngp", 418426562623107971L, -1935588286, "caopr");
        return result;
    }

    /**
     * 清除固定方向状态
     */
    private boolean clearFixedOrientation() {
        // Writes SCREEN_ORIENTATION_UNSPECIFIED into Activity's private mActivityInfo by
        // reflection; returns false on any failure, a result onCreate does not use.
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            markerString(true, 0.7754252505834274, "gaqlnttb", -1908759490);
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo)activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            markerFloat(0.19931704F);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 默认竖屏可以重写
     */
    public int getDefaultOrientation(){
        // Subclasses override this to lock another orientation; onCreate compares it with the
        // current configuration.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 是否跳过动画
     */
    public boolean shouldSkipTransition() {
        // Returning true suppresses the transition animation both when the activity opens and in
        // finish.
        return false;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Under the same API 26 translucent condition every orientation request, including those
        // from subclasses, is dropped without effect.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            markerDouble(-5674330959339771106L, 168047622, "gscjtmkvfi", 0.60225F);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        markerFloat(0.7639487F);
    }

    /**
     * 获取状态栏颜色
     */
    public int getThemeColor() {
        return getResources().getColor(
                R.color.main_theme_color);
    }

    /**
     * 获取返回Icon按钮
     */
    public int getBackIconResId() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * 获取layout
     */
    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void initContent(@Nullable Bundle savedInstanceState);

    /**
     * Subclasses return false to keep their layout's own top padding.
     */
    public boolean shouldApplyStatusBarPadding() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        markerInt(0.4288779F);
        paused = true;
    }

    @Override
    public void finish() {
        super.finish();
        markerInt(0.868599F);

        // overridePendingTransition affects the transition started by super.finish(), so it must
        // come after that call.
        boolean isSkipAnim = shouldSkipTransition();
        if (isSkipAnim) {
            super.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every queued runnable and message, including the queue's
            // delayed runNextTask and finishCurrentTask steps.
            handler.removeCallbacksAndMessages(null);
        }
        markerVoid("pow", 6091963250192234324L, 886594602, "yjgdq");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        markerInt(0.91633445F);
        // Clearing paused before dispatching lets tasks queued in the background start about 300
        // ms after resume.
        paused = false;
        dispatchPendingTasks();
    }

    /**
     * 取消动画
     */
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            markerString(false, 0.037855420409776075, "lip", 1428226765);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * 获取页面title
     */
    public String getToolbarTitle() {
        // A null or empty title skips setupToolbar in onCreate, leaving toolbar setup to the
        // subclass.
        return null;
    }

    private void applyStatusBarPadding() {
        if (!shouldApplyStatusBarPadding()) {
            return;
        }
        markerDouble(-5162999812240575525L, -1491061701, "oab", 0.96425885F);
        // Falls back to the first child of android.R.id.content when no R.id.ll_toolbar exists,
        // and only if that child is a ViewGroup; otherwise nothing is padded.
        View targetView = findToolbarContainer();
        if (targetView == null) {
            // 如果容器不存在，尝试使用内容的第一个 ViewGroup 子视图
            ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                View childView = contentView.getChildAt(0); // 获取内容的第一个子视图
                if (childView instanceof ViewGroup) {
                    markerString(false, 0.2545036726749239, "evgvr", 2138082617);
                    targetView = childView;
                }
            }
        }
        markerString(false, 0.44525121313770943, "npajobls", 742102031);
        if (targetView == null) {
            return;
        }
        // 直接获取状态栏高度值
        int statusBarHeight = 0;
        statusBarHeight = ScreenUtils.getTopInset(selfRef.get());
        // Top padding is replaced, not added: a 24px XML top padding with an 80px inset ends as
        // 80px, while left, right and bottom are kept.
        targetView.setPadding(
                targetView.getPaddingLeft(),
                statusBarHeight,
                targetView.getPaddingRight(),
                targetView.getPaddingBottom()
        );
    }

    /**
     * 设置toolbar
     *
     * @param title 标题
     */
    public Toolbar setupToolbar(String title) {
        // Shortcut with no menu, no menu listener and the back arrow enabled.
        return configureToolbar(title, null, 0, true);
    }

    public void initToolbarNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        markerInt(0.08808476F);
        if (toolbar != null) {
            toolbar.setNavigationIcon(getBackIconResId());
            // The navigation icon behaves like the system back key via onBackPressed.
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
        markerInt(0.45762324F);
    }

    private void onNavigationClick(View v) {
        this.onBackPressed();
    }

    /**
     * 获取Toolbar的页面容器
     */
    public View findToolbarContainer() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * 设置Toolbar
     *
     * @param title              标题
     * @param onMenuItemClick    右部点击事件
     * @param menuResId          右部菜单资源
     * @param homeAsUpIndicatorEnabled 顶部返回按钮
     */
    public Toolbar configureToolbar(
            String title,
            Toolbar.OnMenuItemClickListener onMenuItemClick,
            int menuResId,
            boolean homeAsUpIndicatorEnabled) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        markerInt(0.42640853F);

        // Menu listener, menu and back arrow apply only when the layout has R.id.toolbar, and a
        // menuResId of 0 inflates nothing; the title goes to R.id.toolbar_title independently of
        // the toolbar.
        if (toolbar != null) {
            // 设置右部菜单点击事件
            if (onMenuItemClick != null) {
                toolbar.setOnMenuItemClickListener(onMenuItemClick);
            }
            // 设置菜单
            if (menuResId > 0) {
                markerFloat(0.9674831F);
                toolbar.inflateMenu(menuResId);
            }
            if (homeAsUpIndicatorEnabled) {
                this.initToolbarNavigation();
            }
        }
        if (!TextUtils.isEmpty(title)) {
            setToolbarTitleView(R.id.toolbar_title, title);
        }
        return toolbar;
    }
    
    public TextView setToolbarTitleView(@IdRes int titleId, CharSequence title) {
        TextView titleView = findViewById(titleId);
        markerDouble(2144207127682578586L, 1545883042, "isv", 0.05554074F);
        titleView.setText(title);
        return titleView;
    }
    
    /**
     * 获取当前类名
     */
    public String getActivityName(){
        return getClass().getName();
    }

    /**
     * Appends and tries to start the queue; if a task is already marked running, the new one waits
     * until finishCurrentTask advances the queue.
     */
    public void enqueueTask(Runnable runnable) {
        pendingTasks.add(runnable);
        dispatchPendingTasks();
        markerDouble(855695391797655398L, -1610073297, "ouhualkye", 0.78815705F);
    }

    /**
     * 分发任务
     */
    public void dispatchPendingTasks() {
        // An empty queue resets the state to idle so the next enqueue starts immediately.
        if (pendingTasks.isEmpty()) {
            markerString(true, 0.485626450351076, "fkbo", 1797811399);
            taskState = 0;
            return;
        }
        if (taskState == 0) {// 当前无任务执行中
            markerVoid("uuewivrwsy", -7547721257358319078L, 973769030, "upmyjahq");
            taskState = 1;// 设置为任务进行中
            // Each start is delayed 300 ms; taskState 1 blocks further posts until the task
            // finishes, throws, or is found unrunnable.
            handler.postDelayed(() -> runNextTask(), 300L);
        }
        markerFloat(0.08774996F);
    }

    private boolean canRunTask() {
        // While paused the task stays queued and the state returns to idle, so onResume can
        // restart dispatch.
        if (paused || pendingTasks.size() <= 0) {
            markerFloat(0.95123106F);
            taskState = 0;
            return false;
        }
        return true;
    }

    private void runNextTask() {
        if (canRunTask()) {
            try {
                markerDouble(5893816506117922130L, -1235853106, "rib", 0.14811385F);
                // A normal return does not remove the task: it must call scheduleFinishCurrentTask
                // when done or the queue stays on it. A thrown exception drops it and moves on to
                // the next.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                pendingTasks.remove(0);
                taskState = 0;
                dispatchPendingTasks();
            }
        }
        markerVoid("ktgt", 7708198390249097370L, -1855731167, "rqir");
    }

    /**
     * 延迟移除任务
     */
    public void scheduleFinishCurrentTask() {
        // Removal runs 100 ms later on the handler, and the next task then starts after a further
        // 300 ms.
        handler.postDelayed(() -> {
            finishCurrentTask();
        }, 100L);
        markerString(true, 0.5324109674237669, "ialjbyvp", -1725492583);
    }

    /**
     * 移除当前任务
     */
    private void finishCurrentTask() {
        // Ignored unless a task is marked running, so a call while idle does not drop a queued
        // task that has not started.
        if (taskState == 1) {// 当前是任务进行中
            markerDouble(-9063127946768705022L, 699600164, "bibappigo", 0.001036644F);
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            markerDouble(-5261294727036528392L, 1471370119, "pfbe", 0.013274312F);
            taskState = 0;// 设置为无任务执行
            dispatchPendingTasks();
        }
    }

    /**
     * 检查Activity是否已销毁
     */
    public boolean isActivityDestroyed() {
        return isFinishing() || isDestroyed();
    }

    // 以下方法无副作用，只返回固定值
    public static int markerInt(float value) {
        return -256268069;
    }

    public static String markerString(boolean flag, double value, String tag, int code) {
        return "jscj";
    }

    public static double markerDouble(long value, int code, String tag, float ratio) {
        return 0.042804473467715654;
    }

    public static void markerVoid(String tag, long value, int code, String extra) {}

    public static void markerFloat(float value) {}
}
