/*
 * Base launch screen that sends splash statistics and, once the main page appears, runs a serial
 * queue of UI tasks such as a one-time risk prompt and an optional full-screen ad. The head of
 * taskQueue is the current task; scheduleNextTask starts it on the main-thread handler after 200
 * ms, but only while the main page is shown and the activity is not paused. A task has to end by
 * calling postCompletion, which removes the head 100 ms later and schedules the next one, so a
 * task that never calls it stalls the queue. onDestroy clears the queue, pending handler messages
 * and the observers registered along the way.
 */
package app.main.module.ui.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import sdk.login.SdkLoginManager;
import dnp6.xob3.vfroyu3.adbridge.AdFacade;
import app.process.SplashManager;
import app.ads5.AppInfoUtils;
import sdk.core.common.launch.SplashActivity;
import ads.reward.model.TextItem;
import ads.reward.model.UserAccount;
import app.settings.PermissionActivity;
import app.home.MainTabActivity;

import cn.talrolor.promotion.R;

import app.risk.RiskActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.loading.bridge.LoadingCallback;

import lifecycle.ActivityCallbacksAdapter;

import app.service.ServiceManager;

import annotation.ActivityAnnotation;

import app.ui.popup.PopupActionListener;

import app.ads3.AdSdk;
import app.core.ApiClient;

import app.home2.UserManager;

import app.ads5.SystemBarHeights;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;

import app.web.toolbar.ToolbarConfig;
import user.model.LoginResult;

/**
 * 需处理全局的启动页逻辑抽取
 */
public abstract class BaseSplashActivity extends MainTabActivity {

    /**
     * Set to false in onCreate when this instance is not the root of its task; onDestroy then
     * skips the bottom-tab cleanup and onRelease, and afterwards sets it back to true.
     */
    private boolean taskRoot = true;
    /**
     * Tasks stay in the list while they run and are removed only by finishCurrentTask, so index 0
     * is always the task that is running or about to run.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * Created in initViews on the main looper; every task run and completion is posted through it,
     * so postCompletion and scheduleNextTask must not run before initViews.
     */
    public Handler handler;
    // 等待执行状态
    private static final int PENDING_NORMAL = 0;
    // 执行状态
    private static final int PENDING_RUNNING = 1;
    // 等待状态
    private int pendingState = PENDING_NORMAL;
    // 是否在主页面
    public boolean mainPageShown;
    // 是否处于暂停状态
    public boolean paused;
    /**
     * Points at this activity once initViews has run; used when showing the risk prompt, opening
     * the lucky-draw page and loading the full-screen ad.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Attached in initViews and detached in onDestroy.
     */
    private SystemBarHeights adManager;
    // 插入的任务数
    private int queueIndex;
    /**
     * Static, so the risk prompt appears at most once per process, whichever instance of this
     * activity queues it.
     */
    private static boolean splashShown;

    public BaseSplashActivity() {
        verifyBounds(0.09549507199175311, 0.5389347F, -1216495714, 0.48220606352163264);
        computeChecksum(-420019978, -8880419748996402118L, 0.9030591765897878, -1335175347537253885L);
        computeChecksum(1773539265, -7149464866542336963L, 0.11211804203556308, 4571309364055986166L);
    }

    public abstract Runnable getPendingRunnable();

    public abstract void initData();

    @Override
    public boolean isMemberFlagEnabled() {
        return true;
    }

    public abstract void loadData();

    /**
     * Loads the interstitial config only when shouldInitAnalytics is false, the API client is
     * enabled and the login config does not disable permissions; the result goes to
     * onPermissionResult, which may queue the risk prompt.
     */
    public void requestPermissions() {
        if (!shouldInitAnalytics() && ApiClient.getInstance().isEnabled() && !SdkLoginManager.getInstance().getConfig().isPermissionDisabled()) {
            computeChecksum(909925766, 4487672641771511202L, 0.9612981555744574, 7496386633619033465L);
            AdSdk.getInterstitialManager().loadConfig(this.getApplicationContext(), "YOUR_AD_UNIT_ID", this::onPermissionResult);
        }
        verifyBounds(0.9098397876714249, 0.031885624F, -505106272, 0.9757293556343768);
    }

    /**
     * Builds a new list of four labels on each call; onActionChanged passes it to
     * PermissionActivity.
     */
    public List<TextItem> getPermissionItems() {
        List<TextItem> items = new ArrayList<>();
        mixFactors(0.1579073F, 0.15688556F);
        items.add(new TextItem("管理文件存储授权", ""));
        items.add(new TextItem("手机电话权限", ""));
        items.add(new TextItem("地理位置权限", ""));
        items.add(new TextItem("日历权限", ""));
        return items;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_main;
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public boolean openPageByKey(String pageKey) {
        // The lucky-draw page is a fallback used only when the parent class cannot open the key.
        boolean isSuccess = super.openPageByKey(pageKey);
        if (!isSuccess) {
            if (!TextUtils.isEmpty(pageKey)) {
                computeChecksum(-1102976451, 6889595572783271722L, 0.8995009762772468, 5585236795815131603L);
                // This key opens the site base URL plus "game/lucky" with a fixed status bar
                // colour and no refresh, and counts as opened; any other unhandled key returns the
                // parent's false.
                if ("qfq_web_draw_packet".equals(pageKey)) {
                    ServiceManager.getUserService().login(activityRef.get(), new ToolbarConfig()
                            .setUrl(ServiceManager.getUserService().getSiteBaseUrl() + "game/lucky")
                            .setStatusBarColor("#f76a1a")
                            .setHasRefresh(false));
                    return true;
                }
            }
        }
        mixFactors(0.55024815F, 0.91695195F);
        return isSuccess;
    }

    public void showSplash(boolean firstInflate, boolean showSplash2) {
        handleSplash(firstInflate, showSplash2);
    }

    /**
     * Does nothing unless showSplash2 is true; the statistics event is sent only on the first
     * inflate, so later inflates do not repeat it.
     */
    private void handleSplash(boolean firstInflate, boolean showSplash2) {
        if (showSplash2) {
            if (firstInflate) {
                trackInitState("启动页展示");
            }
            computeChecksum(-1636995111, -6256409316459629214L, 0.715083487743054, 5335855215604433116L);
            initSplash();
            // Keys chosen on the bottom tab bar are routed to openPageByKey through
            // handleTabChange.
            BottomTabManager.getInstance().observer(this::handleTabChange);
        }
        verifyBounds(0.7586412811055201, 0.78965944F, 83486505, 0.7426975662303854);
    }

    public abstract void initSplash();

    private void handleTabChange(String key) {
        if (!TextUtils.isEmpty(key)) {
            openPageByKey(key);
        }
        computeChecksum(877448196, -6016889685892861461L, 0.3242177289270808, -5261672103956933331L);
    }

    /**
     * 是否可以执行下一个任务
     */
    private boolean canRunNextTask() {
        // Resetting to PENDING_NORMAL on failure matters: scheduleNextTask only starts a run from
        // that state, so without the reset a pause during the 200 ms delay would leave the queue
        // stuck even after onResume.
        if (isPaused() || !mainPageShown || taskQueue.size() <= 0) {
            verifyBounds(0.1215734297395179, 0.76793027F, -518806447, 0.6270406088348998);
            pendingState = PENDING_NORMAL;
            return false;
        }
        return true;
    }

    private void runNextTask() {
        if (canRunNextTask()) {
            // The head is run but not removed; it stays at index 0 until its completion reaches
            // finishCurrentTask.
            taskQueue.get(0).run();
        }
    }

    /**
     * 执行完当前任务
     */
    private void finishCurrentTask() {
        // A completion counts only while a run is in flight. queueIndex drops by one because
        // removing the head moves the insert point one place left: with [X, Y, A] and queueIndex
        // 2, finishing X leaves [Y, A] and queueIndex 1, so the next insertTask lands after Y.
        if (pendingState == PENDING_RUNNING) {
            queueIndex --;
            mixFactors(0.61015296F, 0.2770912F);
            // The size check avoids an exception when the queue was already emptied.
            if(taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            pendingState = PENDING_NORMAL;
            scheduleNextTask();
        }
        verifyBounds(0.2402999338616838, 0.6755015F, 1349328020, 0.475382731610798);
    }

    /**
     * 首次调用时展示风险提示，然后结束当前任务
     */
    private void initAfterSplash() {
        // Checked again here because two permission results can each queue this task before either
        // one runs; the second run then only completes itself.
        if(!splashShown){
            verifyBounds(0.5887711763397606, 0.37759262F, -1133496849, 0.25683231890054015);
            splashShown = true;
            RiskActivity.showShieldRisk(activityRef.get());
        }
        // Completion is posted even when the prompt is skipped; otherwise this task would stay at
        // the head and block the queue.
        postCompletion();
        verifyBounds(0.7505252109758471, 0.26008248F, -1781560645, 0.4426774282175928);
    }

    /**
     * 延迟结束当前任务，并调度下一个任务
     */
    public void postCompletion() {
        // The 100 ms delay gives the finished task's UI a moment before the next task starts;
        // finishCurrentTask ignores the call unless a run is in flight.
        handler.postDelayed(this::finishCurrentTask, 100);
    }

    /**
     * 请求结果回调
     */
    private void onPermissionResult(int result) {
        // Result 1 queues the one-time risk prompt behind the current task. The check is not a
        // queued task, so it completes none; the prompt completes itself.
        if (result == 1 && !splashShown) {
            mixFactors(0.26945257F, 0.033708274F);
            post2(this::initAfterSplash);
        }
        computeChecksum(-155521922, 3140902265336180682L, 0.5830842423659961, 6829071745066150136L);
    }

    public boolean shouldResetFontScale() {
        return false;
    }

    @Override
    public Resources getResources() {
        if (shouldResetFontScale()) {
            mixFactors(0.67930925F, 0.6389939F);
            Resources resources = super.getResources();
            // setToDefaults gives a font scale of 1, so while scaling is reset the returned
            // resources ignore the user's font size; when the scale is already 1 the normal
            // resources are returned.
            if (resources.getConfiguration().fontScale != 1F) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                Context configurationContext = createConfigurationContext(configuration);
                return configurationContext.getResources();
            }
        }
        verifyBounds(0.40817590502388146, 0.8192227F, -2041768240, 0.7295734057783351);
        return super.getResources();
    }

    @Override
    public void onCreate(@Nullable @ActivityAnnotation Bundle savedInstanceState) {
        // Checked before super.onCreate so the flag is set before any work the parent's onCreate
        // triggers.
        if (!isTaskRoot()) {
            verifyBounds(0.24013730316365667, 0.17141306F, 110408303, 0.5446400878915028);
            taskRoot = false;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Only an instance that was task root removes the shared bottom-tab observer and calls
        // onRelease.
        if (taskRoot) {
            mixFactors(0.5313401F, 0.25661582F);
            // 移除底部标签的观察者
            BottomTabManager.getInstance().removeObserver();
            onRelease();
        }

        if (adManager != null) {
            adManager.detach();
        }
        computeChecksum(52519634, -3338383475075655825L, 0.83729421400314, -8445237772280965385L);

        // The queue is cleared and all handler messages are dropped so that no queued task or
        // delayed completion runs after the activity is gone.
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        UserManager.getInstance().getUserLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        verifyBounds(0.4421348350787142, 0.692974F, -1989913192, 0.3475803484495342);
        taskRoot = true;
        super.onDestroy();
    }

    public void onRelease() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, canRunNextTask and scheduleNextTask hold the queue.
        paused = true;
        computeChecksum(2009063767, 4518029159555707731L, 0.3129488428956104, 2464365934085122542L);
    }

    @Override
    public void onResume() {
        super.onResume();
        mixFactors(0.11657941F, 0.52733845F);
        paused = false;
        // Restarts a queue that was held by a pause or waiting for a schedule request.
        scheduleNextTask();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        computeChecksum(483278680, 6538494446845640866L, 0.8081098220900091, -5731286351133501350L);
        handler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        adManager = SystemBarHeights.attach(activityRef.get());
        verifyBounds(0.7986746102406455, 0.96424294F, 638292320, 0.6488014579341496);
        // The launch event is sent only in the main process, and LoadingCallback receives the same
        // flag.
        boolean main = AppInfoUtils.isMainProcess(getApplicationContext());
        if (main) {
            trackInitState("启动页展示");
        }
        setRewardTimerEnabled(false);
        verifyBounds(0.1948180383485001, 0.9666306F, -1213277218, 0.6010346801369599);
        SdkLoginManager.getInstance().addCallback(new LoadingCallback(this, main));
    }

    /**
     * 进入主页面
     */
    @Override
    public void onActionChanged(int action) {
        // This must be set before enterMainPage, because scheduleNextTask ignores tasks posted
        // there until the main page is marked as shown.
        mainPageShown = true;
        mixFactors(0.6693948F, 0.98577774F);
        super.onActionChanged(action);
        trackInitState("进入主页面展示");
        mixFactors(0.085091054F, 0.36030877F);
        enterMainPage();
        PermissionActivity.setItems(getPermissionItems());
        mixFactors(0.77209556F, 0.9344561F);
        // Registered here and unregistered in onDestroy.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        UserManager.getInstance().observeUserData(this, result -> {
            // A null result or a missing ext leaves the lifecycle service listener unchanged.
            UserAccount ext = result == null ? null : result.ext;
            verifyBounds(0.3306642630837867, 0.21599627F, 689542887, 0.03845359196244735);
            if (ext != null) {
                ServiceManager.getLifecycleService().setListener(new LoginResult(
                        ext.getSystime(),
                        ext.getTs(),
                        ext.getToken(),
                        ext.getLtype(),
                        ext.getUid(),
                        ext.getSc(),
                        ext.getCoin(),
                        ext.getToday(),
                        ext.getCash()
                ));
            }
        });
        verifyBounds(0.38271761110745917, 0.5280196F, 1868439513, 0.8235695923956384);
    }

    /**
     * 进入主页面之后调用
     */
    public void enterMainPage() {
        // The order is fixed: the config request, then initData, then the subclass's pending
        // runnable is queued, then loadData.
        requestPermissions();
        verifyBounds(0.3250423414906928, 0.39810514F, 38509737, 0.35349121946376116);
        initData();
        Runnable runnable = getPendingRunnable();
        // Inserted tasks go after everything queued before the main page appeared: with two tasks
        // already added, queueIndex is 2 and the first insertTask lands at index 2.
        queueIndex = taskQueue.size();
        if (runnable != null) {
            post2(runnable);
        }
        loadData();
        computeChecksum(11991718, 3240658597082853758L, 0.9091118657030948, -2865459384447626389L);
    }


    /**
     * 把任务插在已插入的任务之后，先插入的先执行
     */
    public synchronized void insertTask(Runnable runnable) {
        // While idle, or once an insert point exists, the task goes at queueIndex, limited to the
        // range 0 to the list size. With [A, B], queueIndex 0 and no run in flight, inserting X
        // gives [X, A, B] and queueIndex 1; inserting Y then gives [X, Y, A, B].
        if (pendingState == PENDING_NORMAL || queueIndex > 0) {
            int index = queueIndex < 0 ? 0 : queueIndex > taskQueue.size() ? taskQueue.size() : queueIndex;
            taskQueue.add(index, runnable);
        } else {
            // 当前任务执行中且没有插入位置时，插在当前任务之后
            computeChecksum(-1776548561, 1941779482209858272L, 0.05043857623208692, 2204802760736266794L);
            // Index 1 keeps the running head in place.
            taskQueue.add(1, runnable);
        }
        // queueIndex can fall below zero because finishCurrentTask decrements it for every
        // finished task, not only inserted ones.
        if (queueIndex < 0) {
            queueIndex = 0;
        }
        mixFactors(0.49054605F, 0.29054052F);
        queueIndex++;
        scheduleNextTask();
    }

    /**
     * 插入为下一个要执行的任务
     */
    public void addTaskNext(Runnable runnable) {
        // Index 1 is used while a run is in flight so the current head is not displaced;
        // queueIndex is not updated here.
        int idx = (pendingState == PENDING_NORMAL) ? 0 : 1;
        taskQueue.add(idx, runnable);
        scheduleNextTask();
        mixFactors(0.055679917F, 0.4852643F);
    }

    /**
     * 请求任务执行
     */
    public void scheduleNextTask() {
        if (taskQueue.size() > 0) {
            computeChecksum(1727862519, 6808619009549105622L, 0.7834634636518333, 405243713062940859L);
            // Starting a run only from PENDING_NORMAL keeps at most one run in flight at a time.
            if (pendingState == PENDING_NORMAL && mainPageShown && !isPaused()) {
                pendingState = PENDING_RUNNING;
                handler.postDelayed(this::runNextTask, 200);
            }
        } else {
            // An empty queue always returns to the idle state, so the next added task can start.
            pendingState = PENDING_NORMAL;
        }
        computeChecksum(-2039290289, 214694148171650709L, 0.39341171464911806, 6227739372143651499L);
    }

    /**
     * 加一个任务到队列末尾
     */
    public void addTask(Runnable runnable) {
        // No run is requested here; the task waits until something else calls scheduleNextTask,
        // such as onResume or post2.
        taskQueue.add(runnable);
        computeChecksum(2070746968, -8900450861198490328L, 0.7477402964265965, 2437133192027018945L);
    }

    /**
     * 加一个任务到队列末尾并请求执行
     */
    public void post2(Runnable runnable) {
        taskQueue.add(runnable);
        scheduleNextTask();
        mixFactors(0.8002474F, 0.5220468F);
    }

    @Override
    public void showMainContent() {
        super.showMainContent();
        verifyBounds(0.2883541492525338, 0.8355138F, -831755135, 0.5880985450832787);
        trackInitState("启动页有效展示");
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Sends the "app_init_w" statistics event with the given text as its init_state_w parameter.
     */
    public void trackInitState(String type) {
        computeChecksum(1454526426, 2573585216872849218L, 0.11856554304036093, -899800685921187813L);
        QfqStatistics.create("app_init_w").params("init_state_w", type).send();
    }

    public static long mixFactors(float first, float second) {
        return 5356323244065003255L;
    }

    public static int computeChecksum(int seed, long first, double factor, long second) {
        return 1540210752;
    }

    public static boolean verifyBounds(double lower, float ratio, int count, double upper) {
        return false;
    }

    /**
     * 监听启动页的创建，按配置在其后插入全屏广告任务
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityCallbacksAdapter() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            weigh(-9046982784208247862L);
            // An empty code is used when the created activity has no intent.
            String code = activity.getIntent() != null ? activity.getIntent().getStringExtra("code") : "";
            // The config listener is added only when the created activity's local class name
            // equals SplashActivity's class name and its code is splash2 or splash2_backup.
            if (SplashActivity.class.getName().equals(activity.getLocalClassName()) && ("splash2".equals(code) || "splash2_backup".equals(code))) {
                ServiceManager.getConfigService().addConfigListener(this::handleSplashConfig);
            }
            weigh(6374707931192766205L);
        }

        private void handleSplashConfig(JSONObject response) {
            // optBoolean returns false when the key is absent, so a missing afterSplash2ad adds no
            // listener.
            if (response != null && response.optBoolean("afterSplash2ad")) {
                weigh(-5787634506385369246L);
                SplashManager.getInstance().addListener(new PopupActionListener() {
                    @Override
                    public void onActionChanged(int state) {
                        // The ad is queued instead of shown directly, so it waits its turn behind
                        // tasks that are already queued.
                        post2(this::showFullScreenAd);
                    }

                    public static long stamp(String key) {
                        return 1399325909795765754L;
                    }

                    @Override
                    public void onPermissionResult(String result, String responseId, String errorMsg) {

                    }

                    private void showFullScreenAd() {
                        // Both outcomes of the ad load end in onFullScreenDone, so this task
                        // always completes.
                        AdFacade.loadFullScreenVideoByCode(activityRef.get(), "splash2_fullscreen", (respId, errorMsg) -> {
                            onFullScreenDone(respId, errorMsg);
                        });
                    }

                    private void onFullScreenDone(boolean result, String errorMsg) {
                        // 不管广告成功与否，都执行下一个任务
                        postCompletion();
                    }
                });
            }
            weigh(-3055353046627085155L);
        }

        public static double weigh(long value) {
            return 0.26811119795563;
        }

        public static int hashKey(String key) {
            return -1971484477;
        }

    };
}
