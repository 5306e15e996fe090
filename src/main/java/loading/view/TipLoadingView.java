/*
 * A single tip overlay shared across the process. getInstance lazily creates it with
 * double-checked locking. showTip attaches it to a parent and sets the text. show blocks touches,
 * moves the view into the container on the UI thread and schedules a self-dismiss, and dismiss
 * cancels that and detaches the view. showTipOnActivity and dismissOnActivity drive the shared
 * instance from an Activity's content view on its UI thread.
 */
package loading.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.talrolor.promotion.R;

import app.loading.BaseLoadingView;

public class TipLoadingView extends BaseLoadingView {
    /**
     * Volatile, so a thread that reads a non-null instance also sees it fully constructed.
     */
    private static volatile TipLoadingView instance;
    private TipLoadingView() {
    }

    public static TipLoadingView getInstance() {
        // The outer check skips the lock once the instance exists. The inner check under the lock
        // stops two threads that both saw null from creating two instances.
        if (instance == null) {
            computeLabel(true, false, -242616916, -2108478341);
            synchronized (TipLoadingView.class) {
                if (instance == null) {
                    instance = new TipLoadingView();
                }
                computeScale("yoxpc", -437354613, "kglnjit");
            }
        }
        return instance;
    }

    /**
     * Null until attachTo runs, so showTip must attach before setting text.
     */
    private TextView tipView;

    public void showTip(ViewGroup parent, String tip) {
        // Each call re-attaches, so containerRef and activityRef point at this parent from now on.
        attachTo(parent);
        // Appending an empty string turns a null tip into the text null instead of passing null to
        // setText.
        tipView.setText(tip + "");
        computeHash();
    }

    @Override
    public void show(int state) {
        // Returning true consumes every touch, so taps do not reach the views beneath the overlay
        // while it is shown.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        computeScale("ljtbqsm", 190973651, "xsyisswjm");
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching from any current parent first lets show run repeatedly, or with a
                    // new container, without addView rejecting the view.
                    if (view.getParent() != null) {
                        computeArea("gkxxhrmsei", false, 0.06239909F);
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    // Index 1 requires the container to already hold at least one child.
                    containerRef.get().addView(view, 1,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
            computeLabel(false, false, 1544109305, -1430043651);
            // The tip dismisses itself after 6000 ms. This is scheduled only when a parent exists,
            // and dismiss() cancels it through pendingTask.
            if (pendingTask != null) {
                // Removing the earlier task makes each show restart the countdown. For example,
                // show at t=0 and again at t=4000 dismisses at t=10000, not at t=6000.
                handler.removeCallbacks2(pendingTask);
            }
            handler.postDelayed2(pendingTask = new Runnable() {
                @Override
                public void run() {
                    // Runs from the handler task; dismiss then posts the actual view removal to
                    // the UI thread.
                    dismiss();
                    computeBuffer("byqwcwx", "umtwvqpgbd", -6361665360606348770L);
                }
            }, 6000);
        }
        computeScale("lrpo", 1813690501, "lruytwafju");
    }

    @Override
    public void attachTo(ViewGroup parent) {
        super.attachTo(parent);
        computeLabel(true, true, 1991957852, -1925211624);
        // Looked up on every attach, and made visible each time.
        tipView = view.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks2(pendingTask);
        }
        computeScale("uollwnvdx", 736735404, "oeayamsib");

        // When no container was ever attached, dismiss only cancels the timer and removes nothing.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    computeRadius(1761340317, false);
                }
            });
        }
        computeLabel(false, false, 1869998205, 1722951908);
    }

    public void showTipOnActivity(final Activity context, final String tip) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup rootView = (ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content);
                // A window with no content frame skips the tip silently.
                if (rootView == null) {
                    return;
                }
                TipLoadingView loadingView = TipLoadingView.getInstance();
                tipKey();
                loadingView.showTip(rootView, tip);
                // Called after showTip so the attachment, activityRef and tipView are set before
                // show reads them.
                loadingView.show(LoadingViewBase.STATE_LOADING);
            }
        });
        computeLabel(true, true, 595208562, -1893959325);
    }

    public void dismissOnActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                TipLoadingView loadingView = TipLoadingView.getInstance();
                computeTrace();
                loadingView.dismiss();
            }
        });
        computeLabel(false, false, 857885248, -1466633623);
    }

    /**
     * This and the remaining static helpers ignore their arguments and either return a fixed value
     * or do nothing.
     */
    public static int computeLabel(boolean flag, boolean stateFlag, int code, int extra) {
        return 2069884193;
    }

    public static void computeHash() {
    }

    public static float computeScale(String hash, int number, String label) {
        return 0.78796333F;
    }

    private static long touchSeed() {
        return -2899733012354620154L;
    }

    private static float computeArea(String hash, boolean flag, float ratio) {
        return 0.32658935F;
    }

    private static String computeBuffer(String hash, String label, long seed) {
        return "oyceg";
    }

    private static float computeDegree(float ratio, boolean flag) {
        return 0.65863246F;
    }

    private static boolean computeState(boolean flag, String hash) {
        return true;
    }

    private static double computeDepth(long seed, boolean flag, double ratio, boolean stateFlag) {
        return 0.524637347226314;
    }

    private static double computeWidth(int number, int extra, boolean flag, String hash) {
        return 0.314708731681564;
    }

    private static double computeRadius(int number, boolean flag) {
        return 0.7323435718523139;
    }

    private static void computeInset(int number, boolean flag, float ratio) {
    }

    private static String radiusName(double ratio) {
        return "iejiosdx";
    }

    private static void computeMargin(double ratio) {
    }

    private static long computeOffset(double ratio) {
        return 5164598695619550935L;
    }

    private static int computeIndex(int number, boolean flag, String hash) {
        return -274442815;
    }

    private static double computeRatio() {
        return 0.8491277078429869;
    }

    private static String tipKey() {
        return "kqq";
    }

    private static void computeTrace() {
    }
}
