/*
 * Callbacks a download task fires for its detail: running byte counts while reading, then one
 * result code.
 */
package app.download;

import pub.core.egret.storage.GameInfo;

public interface DownloadListener2 {
    /**
     * 下载结果回调
     */
    void onResult(GameInfo.Detail detail, int result);

    /**
     * 下载进度回调
     */
    void onProgress(GameInfo.Detail detail, long progress);
}
