/*
 * Keeps one shared loading overlay that shows a tip text over an activity's content and removes
 * itself after six seconds. showText finds the activity's content view and attaches the overlay
 * there through attachText and attachTo, which set the text. It then calls show, which adds the
 * overlay on the UI thread and arms a 6000 ms timeout that calls dismiss. dismiss, or hide,
 * cancels that timeout and removes the overlay. The timeout task in pendingTask is shared by show
 * and dismiss, so a newer show replaces an older timer. attachTo must run before show, since show
 * uses the inflated view at once.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.talrolor.promotion.R;

public class LoadingView extends BaseLoadingView {
    /**
     * Volatile so that the double-checked lazy creation in getInstance publishes a fully built
     * object to other threads.
     */
    private static volatile LoadingView instance;
    private TextView tipView;

    private LoadingView() {
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner one stops two threads that both saw null from creating two instances.
     */
    public static LoadingView getInstance() {
        if (instance == null) {
            synchronized (LoadingView.class) {
                paddingInt();
                if (instance == null) {
                    instance = new LoadingView();
                }
            }
        }
        paddingInt();
        return instance;
    }

    @Override
    public void show(int state) {
        // The listener consumes every touch, so while the overlay is shown touches do not reach
        // the views beneath it. The state argument is never read, so every call behaves the same.
        this.view.setOnTouchListener(new View.OnTouchListener() {

            public static double touchPaddingDouble(boolean flag, double value, long seed) {
                return 0.033504548719549;
            }

            public static void touchPaddingNoOp(int value) {
            }

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // With no attached container, only the touch listener is set and no timeout is armed.
        if (!(this.containerRef == null || this.containerRef.get() == null)) {
            paddingLong(true, -4423025958052340252L, 0.5960916734569315);
            this.activityRef.get().runOnUiThread(new Runnable() {

                public static int attachPaddingInt(float value) {
                    return 1441107569;
                }

                @Override
                public void run() {
                    // Removed from any earlier parent first, because a View that still has a
                    // parent cannot be added to another one.
                    if (LoadingView.this.view.getParent() != null) {
                        ((ViewGroup) LoadingView.this.view.getParent()).removeView(LoadingView.this.view);
                    }
                    attachPaddingInt(0.0111839175F);
                    // Index 1 places the overlay after the container's first child, so it is drawn
                    // above that child; the container must already hold at least one child for
                    // this index.
                    LoadingView.this.containerRef.get().addView(LoadingView.this.view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
            // Cancelling the previous timer makes repeated show calls restart the countdown: a
            // show at 0 s and another at 4 s dismiss at 10 s, not at 6 s.
            if (!(this.pendingTask == null || this.handler == null)) {
                this.handler.removeCallbacks2(this.pendingTask);
            }
            this.pendingTask = new Runnable() {

                public static float timeoutPaddingFloat(int value) {
                    return 0.7371149F;
                }

                public static String timeoutPaddingText(double value) {
                    return "mxqtwle";
                }

                @Override
                public void run() {
                    LoadingView.this.dismiss();
                }
            };
            // Dismisses the overlay 6000 ms after the latest show unless dismiss runs first.
            this.handler.postDelayed2(this.pendingTask, 6000);
        }
        paddingInt();
    }

    @Override
    public void attachTo(ViewGroup viewGroup) {
        super.attachTo(viewGroup);
        paddingInt();
        // Looked up again on each attach because attachTo may have inflated a new view for a
        // different context.
        this.tipView = (TextView) this.view.findViewById(R.id.tip);
        this.tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        // Cancels the timeout so that a pending timer does not fire after this explicit dismissal.
        if (!(this.pendingTask == null || this.handler == null)) {
            this.handler.removeCallbacks2(this.pendingTask);
        }
        paddingLong(true, 2540188522742663606L, 0.5312856451308618);
        // Removal is posted to the activity's UI thread, so dismiss can be called from any thread;
        // nothing is removed when no container is attached.
        if (!(this.containerRef == null || this.containerRef.get() == null)) {
            this.activityRef.get().runOnUiThread(new Runnable() {

                public static float removePaddingFloat() {
                    return 0.8726968F;
                }

                @Override
                public void run() {
                    if (LoadingView.this.view.getParent() != null) {
                        ((ViewGroup) LoadingView.this.view.getParent()).removeView(LoadingView.this.view);
                    }
                    removePaddingFloat();
                }
            });
        }
        paddingInt();
    }

    /**
     * The instance this is called on is not used: it dismisses the shared singleton on the given
     * activity's UI thread.
     */
    public void hide(Activity activity) {
        activity.runOnUiThread(new Runnable() {

            public static void hidePaddingNoOp(String text, float first, float second) {
            }

            @Override
            public void run() {
                LoadingView.getInstance().dismiss();
                hidePaddingNoOp("llfdn", 0.89089185F, 0.91711324F);
            }
        });
        paddingLong(true, -2840642886851697663L, 0.9631400528976237);
    }

    /**
     * Everything, including the lookup of the content view, runs on the activity's UI thread.
     */
    public void showText(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {

            public static int showTextPaddingInt(float first, float second, long third, long fourth) {
                return -14433361;
            }

            public static float showTextPaddingFloat(float first, float second, boolean flag) {
                return 0.8512566F;
            }

            public static boolean showTextPaddingCheck(boolean first, int value, boolean second, String label) {
                return false;
            }

            public static String showTextPaddingText(double first, double second) {
                return "xekwpidpxc";
            }

            @Override
            public void run() {
                // android.R.id.content is the frame that holds the activity's own layout; the
                // overlay is added into it.
                ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                showTextPaddingInt(0.083980024F, 0.8455713F, 4968382756684572370L, -476180907351396253L);
                if (viewGroup == null) {
                    return;
                }
                LoadingView loadingView = LoadingView.getInstance();
                loadingView.attachText(viewGroup, text);
                showTextPaddingCheck(true, -1553863496, true, "edmnmmkj");
                loadingView.show(BaseLoadingView.STATE_LOADING);
            }
        });
        paddingLong(true, 7482549221453070355L, 0.09568864018546863);
    }

    public void attachText(ViewGroup viewGroup, String text) {
        attachTo(viewGroup);
        paddingLong(true, 5911889493071559281L, 0.8191740944628227);
        // Concatenating with an empty string turns a null text into the word "null" instead of
        // failing.
        this.tipView.setText("" + text);
    }

    // Filler helpers: they return fixed values and have no side effects.
    public static int paddingInt() {
        return -39609249;
    }

    public static long paddingLong(boolean flag, long seed, double value) {
        return -5051915725146987055L;
    }
}
