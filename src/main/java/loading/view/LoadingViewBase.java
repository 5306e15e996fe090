/*
 * Base for loading overlays. attachTo records the parent and its Activity through weak references
 * and inflates the loading layout, and subclasses supply showLoading and setLoadState.
 * computeRatio returns a fixed value that both callers discard.
 */
package loading.view;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.talrolor.promotion.R;

import java.lang.ref.WeakReference;

/**
 * 加载View
 */
public abstract class LoadingViewBase {
    public static final int STATE_LOADING = 1;  // 加载中
    public static final int STATE_SUCCESS = 2;  // 加载成功
    public static final int STATE_FAILED = 3;   // 加载失败

    public Handler handler;
    public WeakReference<ViewGroup> parentRef;
    public WeakReference<Activity> activityRef;
    public View rootView;

    public Runnable timeoutTask;

    public LoadingViewBase() {
        computeRatio();
        // No Looper is passed, so the Handler binds to the constructing thread's Looper, and
        // construction must happen on a thread that has one, such as the main thread.
        handler = new Handler();
        parentRef = null;
        activityRef = null;
    }

    /**
     * 绑定父布局
     */
    public void attachTo(ViewGroup parent) {
        parentRef = new WeakReference<ViewGroup>(parent);
        computeRatio();
        // The parent's Context is cast to Activity, so attaching to a parent whose context is not
        // an Activity throws ClassCastException.
        activityRef = new WeakReference<Activity>((Activity) parentRef.get().getContext());
        // Inflated only on the first attach; later attaches reuse the same rootView, even with a
        // different parent.
        if (rootView == null) {
            rootView = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    public static double computeRatio() {
        return 0.8129915243710724;
    }

    public abstract void showLoading();


    /**
     * 设置状态
     */
    public abstract void setLoadState(int state);

}
