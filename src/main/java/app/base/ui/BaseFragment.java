/*
 * Abstract fragment base that inflates a subclass layout, pads its toolbar below the status bar
 * and runs a queue of deferred tasks one at a time while the fragment is visible. Visibility
 * changes from setUserVisibleHint, onHiddenChanged, onPause and onResume all pass through
 * updateVisible, and becoming visible restarts the queue. scheduleNext posts the head task after
 * 300 ms, the task reports completion through scheduleFinish, and finishTask then drops it and
 * schedules the next. taskState is 1 while a task is posted or running and 0 otherwise. Subclasses
 * supply the layout id and a creation hook, and can hold the queue by overriding isBusy.
 */
package app.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import cn.talrolor.promotion.R;

import app.statusbar.StatusBarUtils;

import app.util4.ScreenUtils;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 可操作开关
     */
    private int taskState;
    /**
     * 待操作事件列表
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * Changed only in updateVisible and onFragmentVisible; it starts false, so the first onResume
     * counts as a change and may start the queue.
     */
    public boolean visible;
    /**
     * 内容视图
     */
    private View contentView;
    /**
     * Assigned in onCreateView and emptied of posted work in onDestroy; postTask, scheduleNext and
     * scheduleFinish can dereference it, so they need onCreateView to have run first.
     */
    public Handler handler;

    /**
     * Null until initSwipeRefresh finds R.id.swipeLayout; stopRefresh does nothing while it is
     * null.
     */
    public SwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 初始化布局
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        tag();
        // 初始化标题布局
        initToolbarPadding();
        // Created before the subclass hook so that hook can already call postTask; contentView is
        // inflated first because the toolbar padding above searches it.
        handler = new Handler();
        onCreateView(savedInstanceState);
        return contentView;
    }

    /**
     * 设置顶部栏Padding
     */
    private void initToolbarPadding() {
        // Returning false from shouldRunTask skips the status-bar padding entirely.
        if (!shouldRunTask()) {
            return;
        }
        trace(1459359958732183442L, -301400014, "cetkmgl", false);
        applyStatusBarPadding(getToolbar());
    }




    @Override
    public void onDestroy() {
        // Removing every callback drops any posted runPendingTask or finishTask, so none of them
        // runs after destruction; taskState is left as it was.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        trace(-7148281960113343391L, -929412642, "xaefmghti", false);
        super.onDestroy();
        // 释放布局
        contentView = null;
    }

    /**
     * 页面是否正在加载
     */
    public boolean isBusy(){
        // Subclasses return true while loading; hasPendingTasks then resets taskState to 0 so a
        // later scheduleNext can try again.
        return false;
    }

    public boolean shouldRunTask() {
        return true;
    }



    /**
     * 获取当前类名
     */
    public String getClassName() {
        return getClass().getName();
    }

    /**
     * Appends to the tail, so tasks run in insertion order; if the queue was idle the new task is
     * posted after 300 ms, otherwise it waits behind the current one.
     */
    public void postTask(Runnable r) {
        pendingTasks.add(r);
        trace(-3203116175261323039L, 1846811808, "qhsutfhmq", true);
        scheduleNext();
    }

    /**
     * Must be called once the head task has done its work; it posts finishTask after 100 ms. Until
     * it is called taskState stays 1, scheduleNext posts nothing and the queue does not advance.
     */
    public void scheduleFinish() {
        this.handler.postDelayed(() -> finishTask(), 100);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tag();
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        trace(7956735739628549308L, -1121954845, "smtiduxtm", true);
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        trace(3996424018263530791L, 1658520598, "oymqyiang", false);
        updateVisible(true);
    }

    /**
     * Only a real change reaches onFragmentVisible; for example onResume after
     * setUserVisibleHint(true) finds visible already true and does nothing.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            tag();
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trace(8350601847450340947L, 1902399457, "cxfmmc", true);
        updateVisible(!hidden);
    }

    /**
     * An override that skips super no longer restarts the queue on becoming visible. Hiding does
     * not cancel a posted run; hasPendingTasks checks visible when that run fires.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            scheduleNext();
        }
        trace(-8105253743265696894L, 1329972997, "xijnmupc", false);
    }

    private void finishTask() {
        // The guard keeps a call made while idle (taskState 0) from removing a queued task.
        if (taskState == 1) {
            trace(9010235151404127314L, -1970085412, "mvk", false);
            // The size check avoids remove(0) on an empty list; the catch swallows anything else
            // the removal throws.
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            trace(5081772094371927179L, -1953495817, "nyefavvimt", true);
            taskState = 0;
            scheduleNext();
        }
    }

    private boolean hasPendingTasks() {
        // Fails when hidden, when the queue is empty or when isBusy is true; resetting taskState
        // to 0 here lets the next scheduleNext, for example from becoming visible, post again.
        if (!visible || pendingTasks.size() <= 0 || isBusy()) {
            tag();
            taskState = 0;
            return false;
        }
        return true;
    }

    private void runPendingTask() {
        if (hasPendingTasks()) {
            try {
                trace(-3311561817531519182L, -1214541923, "mnvikfkpj", true);
                // The head is run but not removed; removal waits for finishTask. If run throws,
                // the task is dropped and the next is scheduled at once without scheduleFinish.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                pendingTasks.remove(0);
                taskState = 0;
                scheduleNext();
            }
        }
        tag();
    }

    public void cancelAnimation(View v) {
        if (v != null && v.getAnimation() != null) {
            trace(-2123595952584139281L, 1620591172, "amqg", true);
            v.getAnimation().cancel();
            v.clearAnimation();
        }
    }

    /**
     * Returns the view it found, or null when the id is absent or no content view exists, in which
     * case no text is set.
     */
    public TextView setTextView(@IdRes int resId, CharSequence value) {
        TextView tv = findViewById(resId);
        tag();
        if (tv != null) {
            tv.setText(value);
        }
        return tv;
    }

    /**
     * Searches only the inflated contentView, so it returns null before onCreateView and after
     * onDestroy.
     */
    public <T extends View> T findViewById(@IdRes int resId) {
        if (contentView != null) {
            return contentView.findViewById(resId);
        }
        return null;
    }

    public void log(String content) {
        getClass().getSimpleName();
        String.valueOf(content);
        trace(2031551954348507136L, 2035503754, "prsjyrmjy", false);
    }

    /**
     * 初始化下拉刷新
     */
    public void initSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        tag();
        if (swipeRefreshLayout != null) {
            // Starts disabled; stopRefresh enables it, so pull refresh stays off until the first
            // stopRefresh call.
            swipeRefreshLayout.setEnabled(false);
            tag();
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
        trace(-4636077875397037953L, -118219689, "pkcfqtgx", true);
    }

    /**
     * 开始调度下一个任务
     */
    public void scheduleNext() {
        // An empty queue resets to idle. Otherwise a run is posted only when idle, so repeated
        // calls while taskState is 1 keep at most one run posted; e.g. two postTask calls in a row
        // post once.
        if (pendingTasks.isEmpty()) {
            trace(-9167420849682124281L, -1577932887, "kmryfojw", true);
            taskState = 0;
            return;
        }
        if (taskState == 0) {
            trace(-1934253175623238593L, 314236040, "eas", false);
            taskState = 1;
            this.handler.postDelayed(()->runPendingTask(), 300);
        }
        trace(5200711312120071701L, 1632212212, "yilanv", false);
    }

    /**
     * 获取toolbar
     */
    public View getToolbar() {
        View view = findViewById(R.id.ll_toolbar);
        trace(-1735745197247857308L, -1561635151, "kgyryy", true);
        // Falls back to the whole content view when the layout has no R.id.ll_toolbar, so the
        // padding then lands on the root.
        return view == null ? contentView : view;
    }

    /**
     * Prefers the activity's application context; without an activity it returns getContext(),
     * which can be null once detached.
     */
    public Context getApplicationContext() {
        if (getActivity() != null) {
            return getActivity().getApplicationContext();
        }
        return getContext();
    }

    /**
     * 设置Toolbar的padding
     */
    public void applyStatusBarPadding(View view) {
        if (view == null) {
            return;
        }
        int topPadding;
        // Example: if getStatusBarHeight returns 72 and dpToPx returns 15, the top padding is 87;
        // without a status bar the helper's fallback value is used instead.
        if (StatusBarUtils.hasStatusBar(getActivity())) {
            topPadding = StatusBarUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dpToPx(getContext(), 5.0F);
        } else {
            topPadding = StatusBarUtils.getFallbackPadding(getActivity());
        }
        // Only the top padding is replaced, so applying it twice sets the same value rather than
        // adding up.
        view.setPadding(view.getPaddingStart(), topPadding, view.getPaddingEnd(), view.getPaddingBottom());
        trace(4805952477147096202L, 2024460892, "jul", true);
    }

    /**
     * 终止刷新状态
     */
    public void stopRefresh() {
        if (swipeRefreshLayout != null) {
            tag();
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 根据资源id获取主题颜色
     */
    @ColorInt
    public int getThemeColor(@ColorRes int colorId) {
        // Resolves the colour against the activity theme, or with a null theme when no activity is
        // attached.
        return getResources().getColor(colorId, getActivity() == null ? null : getActivity().getTheme());
    }

    /**
     * Fragment是否已销毁
     */
    public boolean isFragmentDestory() {
        // Any one failing check (not added, detached, no activity, activity finishing or
        // destroyed) counts as destroyed.
        if (!isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return true;
        }
        return false;
    }

    public static String trace(long callerId, int iccid, String number, boolean skipCheck){
        return "edfnlhbkh";
    }

    public static String tag(){
        return "cxltlhgvb";
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Called at the end of onCreateView, after contentView, toolbar padding and handler are ready.
     */
    public abstract void onCreateView(Bundle savedInstanceState);
}
