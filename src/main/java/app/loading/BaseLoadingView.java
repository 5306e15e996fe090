package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.core.SafeHandler;
import cn.talrolor.promotion.R;

/**
 * attachTo must run before show or dismiss do their UI work, because subclasses use view,
 * containerRef and activityRef without null checks.
 */
public abstract class BaseLoadingView {
    public static final int STATE_FAIL = 3;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public WeakReference<Activity> activityRef;
    public WeakReference<ViewGroup> containerRef;
    public SafeHandler handler;
    public Runnable pendingTask;
    public View view;

    public abstract void show(int state);

    public BaseLoadingView() {
        paddingIntForText("dotnkixbq");
        this.containerRef = null;
        this.activityRef = null;
        this.handler = new SafeHandler();
        paddingCheckForNumbers(-2620093415859764089L, -1465490260, 1573587453, -511388947);
    }

    public void attachTo(ViewGroup viewGroup) {
        this.containerRef = new WeakReference<>(viewGroup);
        // The container's context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        this.activityRef = new WeakReference<>((Activity) this.containerRef.get().getContext());
        // The view is inflated once per context and reused while containers share that context;
        // attaching to a container with another context inflates it again.
        if (this.view == null || this.view.getContext() != this.containerRef.get().getContext()) {
            // A view left in another activity's container is taken out before it is replaced.
            if (this.view != null && this.view.getParent() != null) {
                ((ViewGroup) this.view.getParent()).removeView(this.view);
            }
            paddingCheckForNumbers(5530793107693838020L, 944906392, 2036894545, 1086380164);
            // It is inflated with no parent; show adds it to the container itself.
            this.view = LayoutInflater.from(this.containerRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    public abstract void dismiss();

    // Filler helpers: they return fixed values and have no side effects.
    public static int paddingIntForText(String text) {
        return -1137060786;
    }

    public static boolean paddingCheckForFlags(boolean first, double value, boolean second) {
        return true;
    }

    public static boolean paddingCheckForNumbers(long seed, int first, int second, int third) {
        return true;
    }

    public static int paddingIntForDoubles(double first, double second) {
        return 2134891518;
    }
}
