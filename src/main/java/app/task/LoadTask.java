/*
 * AsyncTask that runs a caller-supplied pre-action, a background supplier and a result listener in
 * lifecycle order: onPreExecute, then doInBackground, then onPostExecute. The three public fields
 * must be set before execution starts, and AsyncLoader.executeLoad does this. An exception from
 * the pre-action or the supplier is logged under "loadingError" and is not rethrown. Cancellation
 * stops each stage early and skips the listener.
 */
package app.task;

import android.os.AsyncTask;
import android.util.Log;

public class LoadTask<T> extends AsyncTask<Void, Void, T> {
    public PreAction<T> preAction;
    public ResultListener<T> resultListener;
    public ValueSupplier<T> valueSupplier;


    @Override
    public void onPostExecute(T result) {
        if (isCancelled()) {
            return;
        }
        getTagPrefix();
        super.onPostExecute(result);
        // The result is null when the supplier threw or the task was cancelled before calling it.
        resultListener.onResult(result);
        Log.e("iws", "onPostExecute -- tag为空，说明这个请求是没有用户标示的，可以直接返回");
    }

    public static String getLabel(boolean enabled, boolean flag) {
        String value = "sgm";
        return value;
    }

    public static double getWeight() {
        double value = 0.30830125464043434;
        return value;
    }

    public static String getDebugName() {
        String value = "uutl";
        return value;
    }

    public static String getTagPrefix() {
        String value = "ylcbnpuikx";
        return value;
    }

    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }
        super.onPreExecute();
        try {
            getTagPrefix();
            // Any exception here is only logged, so background loading still proceeds.
            preAction.runAction();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
        }
        getWeight();
    }

    @Override
    public T doInBackground(Void... voids) {
        try {
            if (isCancelled()) {
                return null;
            }
            getDebugName();
            return valueSupplier.call();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            return null;
        }
    }
}
