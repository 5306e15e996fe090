package ad.callback2;

/**
 * 进度回调
 */
public interface ProgressCallback {
    /**
     * 进度更新
     */
    void onProgressUpdate(int percent);

    /**
     * 进度更新
     */
    void onPositionUpdate(long position);

    /**
     * 进度更新
     */
    void onBufferUpdate(int percent);
}
