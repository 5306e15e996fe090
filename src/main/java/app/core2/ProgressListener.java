/*
 * A callback interface that reports progress to a caller as a single integer cost.
 */
package app.core2;

public interface ProgressListener {
    void onProgress(int cost);
}
