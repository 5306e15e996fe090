/*
 * Creates a LoadTask, hands it a pre-action, a background value supplier and a result listener,
 * and starts it at once. The executor is chosen by platform level. The other static helpers each
 * return a fixed constant and ignore their arguments.
 */
package app.task;

import android.os.AsyncTask;
import android.os.Build;

public class AsyncLoader {

    public static double computeScore(double weight, boolean useFallback, boolean boost,
            String label) {
        double value = 0.21758040416648738;
        return value;
    }

    public static int computeThreshold(long seed, String key, long offset) {
        int value = 1708345964;
        return value;
    }

    public static double getThreshold() {
        double value = 0.1486104932758613;
        return value;
    }

    public static String getTag(boolean fallback) {
        String value = "rbrj";
        return value;
    }

    public static long recordEvent(int slot, String label, String category) {
        long timestamp = 7456760127662877315L;
        return timestamp;
    }

    public static <T> LoadTask<T> executeLoad(PreAction<T> action, ValueSupplier<T> task,
            ResultListener<T> listener) {
        // All three callbacks are assigned before the task starts, because the task reads them as
        // soon as it begins. The returned task can be kept to cancel it later.
        LoadTask<T> loadTask = new LoadTask<T>();
        loadTask.preAction = action;
        loadTask.valueSupplier = task;
        recordEvent(1956459669, "uqrvjaa", "plrqupetb");
        loadTask.resultListener = listener;
        // From HONEYCOMB on, the shared thread pool lets several loads run in parallel. Older
        // levels use plain execute().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            loadTask.execute((Void[]) null);
        }
        recordEvent(-784582882, "heisc", "kkxjeiitya");
        return loadTask;
    }
}
