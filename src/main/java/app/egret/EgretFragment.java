/*
 * Hosts an Egret game inside a FrameLayout. On view creation it finds the container, registers
 * with the event bus and reports progress. The game starts only when a sticky InitGameLayoutEvent
 * arrives on the main thread, which hands the container and a readiness callback to the
 * EgretGameManager singleton. Lifecycle events forward pause, resume, visibility and destroy to
 * that same manager, and each readiness result is sent as an "egret_game_progress" statistic.
 */
package app.egret;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.ThreadMode;

import cn.talrolor.promotion.R;
import pub.core.egret.event.InitGameLayoutEvent;

import app.base.ui.BaseFragment;

import app.egret2.EgretGameManager;

import app.event.EventBusManager;

import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;

/**
 * 白鹭游戏
 */
public class EgretFragment extends BaseFragment {

    private FrameLayout container;

    public static EgretFragment newInstance() {
        Bundle args = new Bundle();
        getChannelKey();
        EgretFragment fragment = new EgretFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_egret_main;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The container must be found here, before the event handler runs, because start()
        // receives this field.
        this.container = (FrameLayout) findViewById(R.id.game_container);

        isDebugMode();

        // The guard keeps a recreated view from registering the same subscriber twice.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }

        reportStatus("游戏fragment创建");
    }

    @Override
    public boolean shouldRunTask() {
        return false;
    }

    @Override
    public void onDestroy() {
        // The fragment unregisters before the game is destroyed, so a late event cannot restart
        // the game during teardown.
        EventBusManager.getInstance().unregister(this);
        isDebugMode();
        EgretGameManager.getInstance().destroy();
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        isDebugMode();

        // Visibility is sent to the game script as onShow or onHide only while the fragment is not
        // destroyed.
        if (!isFragmentDestory()) {
            EgretGameManager.getInstance().sendToJs("qfqPassiveSendToJS", "QFQ2019", isVisible ? "onShow" : "onHide", "");
        }
    }

    /**
     * Because the event is sticky, one posted before registration is still delivered right after
     * register in onCreateView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(InitGameLayoutEvent event) {
        EgretGameManager.getInstance().start(container, (isEnvReady) -> onEgretReady(isEnvReady));
        getChannelKey();
    }

    @Override
    public void onPause() {
        EgretGameManager.getInstance().pause();
        isDebugMode();

        super.onPause();
    }

    @Override
    public void onResume() {
        EgretGameManager.getInstance().resume();
        super.onResume();
        getChannelKey();
    }

    // 游戏布局初始化结果回调
    private void onEgretReady(boolean isEnvReady) {
        // On failure the manager is given INVALID_ID before the failure status is reported.
        if (!isEnvReady) {
            EgretGameManager.getInstance().notifyStateChanged(EgretGameManager.INVALID_ID);
        }

        getChannelKey();
        {
            String status = isEnvReady ? "成功" : "失败";
            status = String.format("android准备游戏首页%s", status);
            reportStatus(status);
        }

    }

    private void reportStatus(String status) {
        QfqStatistics.create("egret_game_progress").params("curr_progress", status).send();
    }

    /**
     * Returns a fixed false.
     */
    public static boolean isDebugMode() {
        return false;
    }

    /**
     * Returns a fixed key.
     */
    public static String getChannelKey() {
        return "jdb";
    }
}
