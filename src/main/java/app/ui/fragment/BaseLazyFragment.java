/*
 * Base fragment that inflates a subclass layout and pads a toolbar, or the whole root view, by the
 * status-bar inset. It runs queued Runnables only while the fragment is visible. Visibility comes
 * from setUserVisibleHint, onHiddenChanged, onResume and onPause, all funnelled through
 * updateVisible. Tasks run one at a time on the Handler, 300 ms after being scheduled. The head
 * stays queued until scheduleTaskCheck removes it 100 ms later and starts the next. computeMarker
 * and computeScale only return constants.
 */
package app.ui.fragment;

import android.app.Activity;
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

import cn.talrolor.promotion.R;

import app.util4.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLazyFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroy; outside that span findViewById returns null.
     */
    private View rootView;
    public boolean visible;
    /**
     * Created in onCreateView, so addTask must not be called before then, or postDelayed runs on a
     * null handler.
     */
    public Handler handler;
    // 1 while a queued task is scheduled or running, 0 otherwise
    private int loadState;
    /**
     * FIFO queue: index 0 is the task being run or waited on, and it is removed only when it
     * finishes or throws.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    public SwipeRefreshLayout swipeRefreshLayout;

    public BaseLazyFragment() {
        computeMarker(255309425, 0.3345135F);
    }


    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle saveInstanceState);


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        computeScale(true, 975600804, 43059870, 0.3021546F);
        // Inflation must come first because getToolbarView searches rootView. The handler is
        // created before the subclass hook so subclasses can call addTask from it.
        setupToolbarInset();
        handler = new Handler();
        onCreateView(savedInstanceState);
        return rootView;
    }

    private void setupToolbarInset() {
        if (!needsToolbarPadding()) return;
        View toolbar = getToolbarView();
        applyStatusBarPadding(toolbar);
        computeMarker(1399669517, 0.029185653F);
    }

    public boolean needsToolbarPadding() {
        return true;
    }

    public View getToolbarView() {
        View customToolbar = findViewById(R.id.ll_toolbar);
        computeScale(false, 1028844979, -1000495051, 0.26649314F);
        // Without an ll_toolbar view, the inset is applied to the whole root view.
        return (customToolbar != null) ? customToolbar : rootView;
    }

    public void applyStatusBarPadding(View view) {
        if (view == null) return;
        computeMarker(-1735436382, 0.14891666F);
        int top = ScreenUtils.getTopInset(getActivity());
        // Only the top padding is replaced and the other sides are kept, so repeated calls do not
        // stack the inset.
        view.setPadding(view.getPaddingStart(), top, view.getPaddingEnd(), view.getPaddingBottom());
    }

    public void initSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        computeScale(false, -1288471736, -1004772339, 0.2276411F);
        if (swipeRefreshLayout != null) {
            // Pull-to-refresh stays off until resetRefresh enables it.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
    }

    public void showRefreshing() {
        // Assumes initSwipeRefresh found the layout; there is no null check here.
        swipeRefreshLayout.measure(0, 0);
        computeMarker(-1170616934, 0.29641593F);
        swipeRefreshLayout.setRefreshing(true);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        computeScale(true, 441269762, 1299108754, 0.97381693F);
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        computeMarker(1304676593, 0.02166295F);
        updateVisible(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visible only when not hidden and the user-visible hint is true; for example, a page with
        // a false hint stays invisible even when resumed.
        updateVisible(!isHidden() && getUserVisibleHint());
        computeScale(false, -19265028, 1361943907, 0.29726797F);
    }

    @Override
    public void onPause() {
        super.onPause();
        computeMarker(1167067360, 0.2068376F);
        updateVisible(false);
    }

    private void updateVisible(boolean isVisible) {
        // Only real changes reach onFragmentVisible, so a second onResume with the same state does
        // not restart the queue.
        if (visible != isVisible) {
            visible = isVisible;
            onFragmentVisible(visible);
        }
        computeScale(true, 96879714, 613950816, 0.091181934F);
    }

    /**
     * Subclasses that override this should call super, or the queue never starts on becoming
     * visible.
     */
    public void onFragmentVisible(boolean isVisible) {
        this.visible = isVisible;
        computeMarker(126701598, 0.5387572F);
        if (visible) {
            startTaskQueue();
        }
    }

    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    /**
     * Override to pause the queue. While it returns true, canRunNextTask resets loadState, and the
     * queue resumes only on the next addTask, visibility change or finished task.
     */
    public boolean isTaskBlocked() {
        return false;
    }


    private boolean canRunNextTask() {
        if (visible && pendingTasks.size() > 0 && !isTaskBlocked()) {
            computeMarker(1052117691, 0.19710481F);
            return true;
        }
        // Becoming invisible before a posted task fires lands here, so the head stays queued and
        // runs once the fragment is visible again.
        loadState = 0;
        return false;
    }


    private void onTaskFinished() {
        // Acts only while a task is scheduled or running. For example, with A running and B
        // queued, A calls scheduleTaskCheck; 100 ms later A is removed, and B is posted to run 300
        // ms after that.
        if (loadState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    computeScale(true, 1251002, -756391559, 0.5125997F);
                    pendingTasks.remove(0);
                } catch (Exception ignored) {

                }
            }
            computeScale(true, 808814471, 1213023065, 0.8131984F);
            loadState = 0;
            startTaskQueue();
        }
    }

    /**
     * Runs the head without removing it. If it throws, it is removed and the next task starts.
     */
    private void executeQueuedTask() {
        if (canRunNextTask()) {
            try {
                computeMarker(-1227983296, 0.5949612F);
                // The task must later call scheduleTaskCheck; until then loadState stays 1 and no
                // further task is scheduled.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // A failing task is dropped at once and the next is scheduled, without waiting for
                // scheduleTaskCheck.
                pendingTasks.remove(0);
                loadState = 0;
                startTaskQueue();
            }
        }
    }

    public <T extends View> T findViewById(@IdRes int id) {
        // The generic return lets callers assign to any View type; a wrong type fails at the
        // assignment with ClassCastException.
        return rootView != null ? rootView.findViewById(id) : null;
    }

    public TextView setTextView(@IdRes int id, CharSequence value) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(value);
        }
        computeMarker(2092667197, 0.61754197F);
        return textView;
    }

    public void cancelViewAnimation(View view) {
        if (view == null) {
            return;
        }
        if (view.getAnimation() != null) {
            computeScale(true, 319455362, 2033579898, 0.55254215F);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }


    public void resetRefresh() {
        if (swipeRefreshLayout != null) {
            computeScale(false, -1488308052, -20803600, 0.48631907F);
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * Tasks run in insertion order, and adding the same Runnable twice runs it twice.
     */
    public void addTask(Runnable runnable) {
        pendingTasks.add(runnable);
        computeScale(false, 989449355, -1985338330, 0.8434693F);
        startTaskQueue();
    }

    public void startTaskQueue(){
        if (pendingTasks.isEmpty()) {
            loadState = 0;
            computeMarker(754402382, 0.6220098F);
            return;
        }
        // When loadState is already 1, the new task just waits behind the current head.
        if (loadState == 0) {
            loadState = 1;
            computeScale(true, -696863019, 1526303869, 0.36855835F);
            // executeQueuedTask checks visibility and blocking again when it fires, not now.
            handler.postDelayed(()->executeQueuedTask(), 300);
        }
    }

    @ColorInt
    public int resolveColor(@ColorRes int colorResId) {
        // getColor with a Theme needs API 23, and a null theme is accepted when there is no
        // activity.
        return getResources().getColor(colorResId, getActivity() == null ? null : getActivity().getTheme());
    }


    public void scheduleTaskCheck() {
        // Called by a task to signal completion; onTaskFinished then removes the head and
        // continues the queue.
        handler.postDelayed(()->onTaskFinished(), 100);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending task runs and completion checks so none fire after destruction;
            // pendingTasks itself keeps its contents.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        computeScale(false, 1627093879, -1008543186, 0.045341432F);
        rootView = null;
    }


    public Context getApplicationContext() {
        Activity activity = getActivity();
        // Falls back to getContext when the fragment has no activity.
        return activity != null ? activity.getApplicationContext() : getContext();
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    public void log(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
        computeMarker(990377704, 0.8026129F);
    }

    /**
     * Returns a constant whatever the arguments; every call in this class discards the result.
     */
    public static int computeMarker(int seed, float ratio) {
        return 112865430;
    }

    public static double computeScale(boolean flag, int first, int second, float ratio) {
        return 0.7250939127230737;
    }
}
