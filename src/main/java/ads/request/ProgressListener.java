/*
 * Receives progress updates as a single int; the scale of that value is chosen by whoever calls
 * onProgress.
 */
package ads.request;

public interface ProgressListener {
    void onProgress(int progress);
}
