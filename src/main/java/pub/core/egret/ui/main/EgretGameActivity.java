package pub.core.egret.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import ad.callback2.ProgressCallback;
import annotation.ActivityAnnotation;
import app.download.ResourceDownloader;
import app.egret2.EgretGameManager;
import app.event.EventBusManager;
import app.process.SplashManager;
import app.settings2.ResultListener;
import app.ui.popup.PopupActionListener;
import cn.talrolor.promotion.R;
import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.push.NotificationPermissionDialog;
import sdk.login.SdkLoginManager;

/**
 * The game screen: shows the launch splash ad, then brings the game resources up to date, starts
 * the Egret game in {@code game_container} and runs the start-up tasks one after another.
 */
public abstract class EgretGameActivity extends FragmentActivity implements PopupActionListener, ProgressCallback {

    public WeakReference<Activity> activityRef;
    /** True once the splash is over and the game view is on screen. */
    public boolean viewShown;
    /** True while a WeChat bind started from the game is in progress. */
    public boolean bindStarted;
    public boolean paused;

    /** Start-up tasks; each one calls {@link #scheduleNextTask()} when it is done. */
    private final LinkedList<Runnable> pendingTasks = new LinkedList<>();
    private boolean taskScheduled;
    private Handler handler;
    private FrameLayout gameContainer;
    private ViewGroup splashContainer;
    private boolean gameStarted;
    /** Times the resource update has been retried (the downloader's retry) in this screen. */
    private int updateRetries;

    /** Runs before the window is set up; configure the game here. */
    public abstract void onPreCreate();

    public abstract int getLayoutId();

    /** The first start-up task, or null. */
    public abstract Runnable getStartupTask();

    /** Queues the tasks that need the game environment (after the first start-up tasks). */
    public abstract void prepareGameEnvironment();

    public abstract void startAdSdk();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        onPreCreate();
        super.onCreate(savedInstanceState);
        initLayout(savedInstanceState);
    }

    public void initLayout(@Nullable @ActivityAnnotation Bundle savedInstanceState) {
        handler = new Handler(Looper.getMainLooper());
        activityRef = new WeakReference<>(this);
        setContentView(getLayoutId());
        gameContainer = findViewById(R.id.game_container);
        gameContainer.setVisibility(View.INVISIBLE);
        // The launch splash ad is shown over the whole screen until it ends.
        splashContainer = new FrameLayout(this);
        addContentView(splashContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        EventBusManager.getInstance().register(this);
        EgretGameManager.getInstance().init(this);
        startAdSdk();
        // The game view stays hidden until the splash ad reports its end through onActionChanged.
        SplashManager.getInstance().addListener(this);
        // The splash ad waits for the SDK's start (the ad config and the sign-in), whatever its result.
        SdkLoginManager.getInstance().addCallback(new ResultListener() {
            @Override
            public void onSuccess(boolean success) {
                if (!viewShown && !isFinishing()) {
                    SplashManager.getInstance().showSplash(EgretGameActivity.this, splashContainer, SplashManager.SPLASH_CODE, false);
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /** The splash ad is on screen. */
    @Override
    public void onPermissionResult(String permission, String type, String result) {
    }

    /** The splash is over (shown, timed out, failed or refused): show the game. */
    @Override
    public void onActionChanged(int action) {
        if (viewShown || isFinishing()) {
            return;
        }
        viewShown = true;
        splashContainer.setVisibility(View.GONE);
        gameContainer.setVisibility(View.VISIBLE);
        ResourceDownloader.getInstance().setProgressListener(this);
        ResourceDownloader.getInstance().start();

        addPendingTask(getStartupTask());
        addPendingTask(() -> AntiAddictionManager.getInstance().init(this, this::scheduleNextTask));
        prepareGameEnvironment();
        addPendingTask(() -> {
            NotificationPermissionDialog.launchIfNeeded(this);
            scheduleNextTask();
        });
        scheduleNextTask();
    }

    @Override
    public void onProgressUpdate(int percent) {
    }

    @Override
    public void onPositionUpdate(long position) {
    }

    /**
     * The resource update ended (all items done or an error). A failed item or list answer is retried up to three
     * times (the downloader's own count of list answers), then the game starts with what is there.
     */
    @Override
    public void onBufferUpdate(int status) {
        if (status == ResourceDownloader.StatusCode.IDLE || status == ResourceDownloader.StatusCode.RUNNING
                || status == ResourceDownloader.StatusCode.TOTAL_KNOWN || gameStarted) {
            return;
        }
        if (status != ResourceDownloader.StatusCode.ITEM_DONE && status != ResourceDownloader.StatusCode.ERROR_LIST_NULL
                && updateRetries++ < 3) {
            ResourceDownloader.getInstance().retry();
            return;
        }
        gameStarted = true;
        EgretGameManager.getInstance().start(gameContainer, ready -> {
            if (!ready) {
                EgretGameManager.getInstance().notifyStateChanged(EgretGameManager.INVALID_ID);
            }
        });
    }

    /** The game reports that it has loaded. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onInitGameFinished(InitGameFinishEvent event) {
        EventBusManager.getInstance().removeStickyEvent(event);
        onLoadSuccess();
    }

    public void onLoadSuccess() {
    }

    /** Answers of native calls that the game made (for example httpRequest). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsResponse(JsResponseEvent event) {
        EgretGameManager.getInstance().sendToJs("qfqPassiveSendToJS", event.nameSpace, event.funName, event.response);
    }

    /** The game passes the back key on when it has nothing to go back to. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyBackPress(KeyBackPressEvent event) {
        if (!event.canGoback) {
            finish();
        }
    }

    /** A WeChat bind started from the game; on return the game gets onShow (see resume). */
    public void startBind() {
        bindStarted = true;
    }

    public void addPendingTask(Runnable task) {
        if (task != null) {
            pendingTasks.add(task);
        }
    }

    /** Runs the next start-up task (200 ms later) while the game screen is shown and resumed. */
    public void scheduleNextTask() {
        if (taskScheduled || pendingTasks.isEmpty() || !viewShown || paused || isFinishing()) {
            return;
        }
        taskScheduled = true;
        handler.postDelayed(() -> {
            taskScheduled = false;
            Runnable task = pendingTasks.poll();
            if (task != null) {
                task.run();
            }
        }, 200);
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        EgretGameManager.getInstance().resume();
        bindStarted = false;
        scheduleNextTask();
    }

    @Override
    protected void onPause() {
        paused = true;
        EgretGameManager.getInstance().pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        EventBusManager.getInstance().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        pendingTasks.clear();
        EgretGameManager.getInstance().destroy();
        super.onDestroy();
    }
}
