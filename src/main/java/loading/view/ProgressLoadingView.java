/*
 * Loading overlay backed by a ProgressWidget. attachTo must run first, because it finds
 * progressView inside the parent class's view. show adds that view to the container right away
 * and, after a delay, switches the widget to success or failure on the Activity's UI thread.
 * dismiss cancels the pending switch, stops the widget animation and removes the view. The static
 * compute helpers return fixed values or do nothing, and their results are discarded.
 */
package loading.view;

import android.view.ViewGroup;

import cn.talrolor.promotion.R;

import app.loading.BaseLoadingView;

import sdk.common.app.ui.widget.progress.ProgressWidget;

public class ProgressLoadingView extends BaseLoadingView {
    /**
     * Null until attachTo runs; dismiss checks for that before clearing the animation.
     */
    private ProgressWidget progressView;

    public ProgressLoadingView() {
        computeFontSize(0.99589854F);
    }

    @Override
    public void show(final int state) {
        // The status change runs 250 ms later. Its Runnable is kept in pendingTask so that
        // dismiss() within that window cancels it.
        handler.postDelayed2(pendingTask = new Runnable() {
            @Override
            public void run() {
                // STATE_LOADING leaves the widget untouched; only success and failure change its
                // status.
                switch (state) {
                    case LoadingViewBase.STATE_LOADING:
                        computeDelay(0.52255195F);
                        break;
                    case LoadingViewBase.STATE_SUCCESS:
                        // Widget updates go through runOnUiThread, so they run on the Activity's
                        // UI thread whichever thread runs the delayed task.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check makes a repeat a no-op: show(STATE_SUCCESS)
                                // twice calls refreshSuccess once, because the second run already
                                // sees LoadSuccess.
                                if (progressView.getStatus() != ProgressWidget.Status.LoadSuccess) {
                                    computeColor();
                                    progressView.setStatus(ProgressWidget.Status.LoadSuccess);
                                    progressView.refreshSuccess();
                                }
                            }
                        });
                        computeGravity(418322382);
                        break;
                    case LoadingViewBase.STATE_FAILED:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressView.getStatus() != ProgressWidget.Status.LoadFail) {
                                    computeBackground(4843906226400169917L);
                                    progressView.setStatus(ProgressWidget.Status.LoadFail);
                                    progressView.refreshFail();
                                }
                            }
                        });
                        break;
                }
                computeGravity(1280643431);
            }
        }, 250L);

        // The view is added at once, before the delayed switch, at child index 1 and filling the
        // parent. That index needs the container to already hold at least one child. show must not
        // be called again before dismiss, since addView rejects a view that already has a parent.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    containerRef.get().addView(view, 1,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                    computeShadow(2795584586717097246L, 0.639721F);
                }
            });
        }
    }

    @Override
    public void attachTo(ViewGroup parent) {
        super.attachTo(parent);
        // Relies on super.attachTo having set view, and repeats the lookup on every attach.
        progressView = view.findViewById(R.id.progress);
        computeFontSize(0.18663323F);
    }

    @Override
    public void dismiss() {
        // Cancelling first keeps a switch still waiting in its delay from touching the widget
        // after the overlay is taken down.
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks2(pendingTask);
        }
        computeFontSize(0.23049319F);
        if (progressView != null) {
            progressView.clearAnimation();
        }
        // 移除流程
        if (containerRef != null && containerRef.get() != null) {
            // Removal is posted to the UI thread, so the view may still be attached when dismiss
            // returns.
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    containerRef.get().removeView(view);
                    computeTracker(-8535866332019878224L, 1565849175);
                }
            });
        }
        computeProgress(0.3743290565445272, 0.2058847F, false);
    }

    public static int computeProgress(double score, float factor, boolean flag) {
        return 58847154;
    }

    public static float computeScale(double score) {
        return 0.919038F;
    }

    public static float computeFontSize(float score) {
        return 0.8525236F;
    }

    private static float computeDelay(float score) {
        return 0.9607238F;
    }

    private static void computeGravity(int code) {
    }

    private static double computeBackground(long seed) {
        return 0.3649189187871109;
    }

    private static String colorName(double hue, boolean flag, float factor, double weight) {
        return "ejn";
    }

    private static float computeAlpha(int code) {
        return 0.35116267F;
    }

    private static double computeRatio(int width, int height) {
        return 0.6674570725271514;
    }

    private static float computeColor() {
        return 0.09204751F;
    }

    private static float computeTint(float score, boolean flag, String key) {
        return 0.47925466F;
    }

    private static boolean acceptSize(long width, int height) {
        return true;
    }

    private static boolean acceptDelta(String key, double factor, long seed) {
        return false;
    }

    private static double computeShadow(long seed, float score) {
        return 0.2878962382327982;
    }

    private static long computeTracker(long seed, int code) {
        return -4099305843625628240L;
    }

    private static long toHue(int code) {
        return 1793939015166571094L;
    }

}
