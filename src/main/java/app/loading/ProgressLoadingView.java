/*
 * Shows an overlay that holds a progress widget and moves that widget to a success or failure
 * status after a short delay. attachTo inflates the shared layout and finds the widget. show posts
 * a 250 ms task, kept in pendingTask, that changes the widget status on the UI thread, and it adds
 * the overlay to the container right away. dismiss cancels that task, stops the widget's animation
 * and removes the overlay. Unlike LoadingView, each instance is created with new, and show arms no
 * automatic dismiss.
 */
package app.loading;

import android.view.ViewGroup;

import cn.talrolor.promotion.R;
import sdk.common.app.ui.widget.progress.ProgressWidget;

public class ProgressLoadingView extends BaseLoadingView {
    /**
     * Set by attachTo; show's delayed tasks and dismiss read it, so attachTo must run first.
     */
    private ProgressWidget progressBar;

    public ProgressLoadingView() {
        paddingFloat(false, 3036054013116436088L);
    }

    /**
     * Static accessor that the inner Runnable classes use to reach the widget.
     */
    public static ProgressWidget getProgressBar(ProgressLoadingView loadingView) {
        return loadingView.progressBar;
    }

    @Override
    public void show(final int state) {
        // The status update waits 250 ms, while the add step below is requested straight away.
        // Storing the task in pendingTask lets dismiss cancel it, so a dismiss within those 250 ms
        // stops the status change entirely.
        this.handler.postDelayed2(this.pendingTask = new Runnable() {

            public static String taskPaddingText() {
                return "qodusip";
            }

            public static long taskPaddingLong(float value, String first, int number, String second) {
                return 6413845762407223915L;
            }

            public static long taskPaddingConstant() {
                return 3915839351058639839L;
            }

            public static boolean taskPaddingCheck() {
                return false;
            }

            public static float taskPaddingFloat(float value, double other) {
                return 0.76923716F;
            }

            @Override
            public void run() {
                int current = state;
                // STATE_LOADING leaves the widget as it is, and any value other than the three
                // states does nothing either.
                if (current != BaseLoadingView.STATE_LOADING) {
                    if (current != BaseLoadingView.STATE_SUCCESS) {
                        if (current == BaseLoadingView.STATE_FAIL) {
                            ProgressLoadingView.this.activityRef.get().runOnUiThread(new Runnable() {

                                public static float failPaddingFloat(boolean flag) {
                                    return 0.074498534F;
                                }

                                public static long failPaddingLong(boolean flag, long seed) {
                                    return -1894627447330312868L;
                                }

                                public static float failPaddingMix(float value, long first, long second) {
                                    return 0.8038117F;
                                }

                                @Override
                                public void run() {
                                    // Skips the change when the widget already reports LoadFail,
                                    // so showing STATE_FAIL twice calls refreshFail only once.
                                    if (ProgressLoadingView.getProgressBar(ProgressLoadingView.this).getStatus() != ProgressWidget.Status.LoadFail) {
                                        failPaddingFloat(true);
                                        ProgressLoadingView.getProgressBar(ProgressLoadingView.this).setStatus(ProgressWidget.Status.LoadFail);
                                        ProgressLoadingView.getProgressBar(ProgressLoadingView.this).refreshFail();
                                    }
                                }
                            });
                        }
                    } else {
                        ProgressLoadingView.this.activityRef.get().runOnUiThread(new Runnable() {

                            public static boolean successPaddingCheck() {
                                return false;
                            }

                            public static void successPaddingNoOp() {
                            }

                            public static boolean successPaddingCheckFor(long seed, float value) {
                                return false;
                            }

                            @Override
                            public void run() {
                                // The same guard for success: a second STATE_SUCCESS finds
                                // LoadSuccess and does not call refreshSuccess again.
                                if (ProgressLoadingView.getProgressBar(ProgressLoadingView.this).getStatus() != ProgressWidget.Status.LoadSuccess) {
                                    successPaddingNoOp();
                                    ProgressLoadingView.getProgressBar(ProgressLoadingView.this).setStatus(ProgressWidget.Status.LoadSuccess);
                                    ProgressLoadingView.getProgressBar(ProgressLoadingView.this).refreshSuccess();
                                }
                            }
                        });
                        taskPaddingLong(0.006860614F, "ukpghopw", 132176786, "crkrshej");
                    }
                } else {
                    taskPaddingLong(0.9844789F, "iychisqfh", -196411457, "faqfev");
                }
                taskPaddingFloat(0.93703353F, 0.27743630518273565);
            }
        }, 250);
        paddingDouble(0.370637927704659, true, true);
        // Without a container the delayed task is still posted, but the overlay is not added.
        if (!(this.containerRef == null || this.containerRef.get() == null)) {
            this.activityRef.get().runOnUiThread(new Runnable() {

                public static long addPaddingLong() {
                    return -7049866003493223952L;
                }

                public static float addPaddingFloat(long first, long second, int number, boolean flag) {
                    return 0.8190787F;
                }

                public static long addPaddingLongFor(double value) {
                    return -7245189519213173890L;
                }

                public static int addPaddingInt(int first, double value, int second, int third) {
                    return 1183705680;
                }

                @Override
                public void run() {
                    // Index 1 puts the overlay above the container's first child and needs at
                    // least one child to be present; the layout params make it fill the container.
                    ProgressLoadingView.this.containerRef.get().addView(ProgressLoadingView.this.view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    addPaddingInt(1244285891, 0.16305302996359416, 1838162270, 1811318863);
                }
            });
        }
    }

    @Override
    public void attachTo(ViewGroup viewGroup) {
        super.attachTo(viewGroup);
        // Read after super.attachTo, which may have inflated a fresh view, so the widget found
        // belongs to the current view.
        this.progressBar = (ProgressWidget) this.view.findViewById(R.id.progress);
        paddingCheckForPair(-5113636306727484124L, 721503968);
    }

    @Override
    public void dismiss() {
        // Cancels a status update that is still waiting in its 250 ms delay.
        if (!(this.pendingTask == null || this.handler == null)) {
            this.handler.removeCallbacks2(this.pendingTask);
        }
        paddingCheckForPair(-1178775670492124632L, 1414182008);
        if (this.progressBar != null) {
            // Stops any running animation on the widget before the overlay is taken away.
            this.progressBar.clearAnimation();
        }
        if (!(this.containerRef == null || this.containerRef.get() == null)) {
            this.activityRef.get().runOnUiThread(new Runnable() {

                public static void removePaddingNoOp(int value) {
                }

                public static String removePaddingText(boolean first, boolean second) {
                    return "vmkexbkeyh";
                }

                @Override
                public void run() {
                    // Removes the view only from the attached container; the removal runs on the
                    // UI thread.
                    ProgressLoadingView.this.containerRef.get().removeView(ProgressLoadingView.this.view);
                    removePaddingText(true, true);
                }
            });
        }
        paddingFloat(true, -5758719894367070248L);
    }

    // Filler helpers: they return fixed values and have no side effects.
    public static boolean paddingCheckForPair(long seed, int value) {
        return true;
    }

    public static float paddingFloat(boolean flag, long seed) {
        return 0.9356901f;
    }

    public static double paddingDouble(double value, boolean first, boolean second) {
        return 0.6368298473732839d;
    }

    public static boolean paddingCheck() {
        return false;
    }

    public static boolean paddingCheckForFloat(float value) {
        return false;
    }
}
