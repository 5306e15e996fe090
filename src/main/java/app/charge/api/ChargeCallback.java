/*
 * Declares what a charge feature offers its host: state checks, an enable switch, config loading
 * by country that reports back later, and hooks for dismissal, toasts and risk reports.
 */
package app.charge.api;

import android.content.Context;

public interface ChargeCallback {

    boolean isBusy();
    boolean isEnabled();

    void loadConfig(Context context, String countryCode, ResultListener listener);

    boolean setEnabled(boolean isEnabled);

    boolean isReady();

    void onDismiss();

    void showToast(Context context, String text);

    void reportRisk(boolean showExitNow, String tag, String desc);

    /**
     * Reports loading progress as one of three integer states.
     */
    public static interface ResultListener {
        public static final int STATE_NONE = 0;
        public static final int STATE_RUNNING = 1;
        public static final int STATE_DONE = 2;

        void onResult(int state);
    }
}
