/*
 * Works out which game details need downloading before any download starts. Plain-file details are
 * matched against the files already in the cache directory: unknown or mismatched files are
 * deleted, and details whose file is stale or missing are queued. Resource details are judged as
 * one package by comparing a hash of the cache's "resource" directory with the first resource
 * detail's hash. run does both checks and passes the combined list, with a success flag, to
 * PrepareCallback.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import app.settings3.ApkUtils;
import app.settings3.Md5Utils;

public class GameResourceSyncTask implements Runnable {
    private List<GameInfo.Detail> details;
    private static final String TAG = GameResourceSyncTask.class.getSimpleName();
    private PrepareCallback callback;

    public interface PrepareCallback {
        void onPrepared(boolean success, List<GameInfo.Detail> details);
    }

    public GameResourceSyncTask(List<GameInfo.Detail> details, PrepareCallback callback) {
        this.details = details;
        this.callback = callback;
    }

    /**
     * 遍历游戏资源目录，移除已经过时的文件，并返回需要更新的Detail列表
     */
    private List<GameInfo.Detail> collectStaleFiles(Map<String, GameInfo.Detail> detailMap, File localDir) {
        // A file is stale when its absolute path is not a key of detailMap or its MD5 differs from
        // the detail's hash. Stale files are deleted whether or not they have a detail, but only
        // files with a detail are queued.
        List<GameInfo.Detail> downloadList = new ArrayList<>();
        // A missing, non-directory or empty directory gives an empty list rather than null, so
        // callers can addAll without a check.
        if (localDir == null || !localDir.exists()) {
            return downloadList;
        }
        if (!ApkUtils.isDirectoryPath(localDir)) {
            return downloadList;
        }
        File[] files = localDir.listFiles();
        if (files == null || files.length == 0) {
            return downloadList;
        }
        for (File childFile : files) {
            if (!ApkUtils.isDirectoryPath(childFile)) {
                GameInfo.Detail detail = detailMap.get(childFile.getAbsolutePath());
                // TextUtils.equals treats two nulls as equal. For example, a file with no matching
                // detail is deleted and not queued, while a file whose detail has a different MD5
                // is deleted and queued.
                if (detail == null || !TextUtils.equals(Md5Utils.md5File(childFile), detail.getHash())) {
                    boolean deleted = childFile.delete();
                    if (deleted) {
                        String message = "\u6587\u4ef6\u5df2\u5220\u9664:" + childFile.getAbsolutePath();
                    } else {
                        String message = "\u6587\u4ef6\u5220\u9664\u5931\u8d25:" + childFile.getAbsolutePath();
                    }
                    if (detail != null) {
                        downloadList.add(detail);
                    }
                }
                if (detail != null) {
                    // This is also set for stale files, which are already queued, so the second
                    // pass in collectDownloadList only adds details that have no file at all.
                    detail.setExists(true);
                }
            } else {
                // 避免进入资源包目录
                if (!childFile.getPath().endsWith("resource")) {
                    // The check is a plain string suffix, so any directory ending in "resource",
                    // such as "myresource", is skipped. Plain-file details under it are never
                    // marked existing, so they get queued as missing.
                    List<GameInfo.Detail> subDownloadList = collectStaleFiles(detailMap, childFile);
                    if (!subDownloadList.isEmpty()) {
                        downloadList.addAll(subDownloadList);
                    }
                }
            }
        }
        return downloadList;
    }

    /**
     * 检查资源包是否需要更新
     */
    private List<GameInfo.Detail> checkResourceDetail(List<GameInfo.Detail> detailList) {
        if (!detailList.isEmpty()) {
            File cacheDir = ResourceDownloader.getInstance().getCacheDirectory();
            File resourceDir = new File(cacheDir, "resource");
            // computeDirHash takes the parent of the directory it is given and re-appends
            // "/resource", so this hashes cacheDir/resource. A missing directory gives "", which
            // leads to the download branch.
            final String localDirHash = ResourceHashUtil.computeDirHash(resourceDir);
            // Only the first resource detail is compared and queued; any later resource details
            // are ignored.
            if (!TextUtils.isEmpty(localDirHash)
                    && localDirHash.equals(detailList.get(0).getHash())) {
                return Collections.emptyList();
            } else {
                return Collections.singletonList(detailList.get(0));
            }
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Returns null only when the cache directory had to be created and mkdirs failed; otherwise it
     * returns a list that may be empty.
     */
    private List<GameInfo.Detail> collectDownloadList(List<GameInfo.Detail> detailList) {
        File localDir = ResourceDownloader.getInstance().getCacheDirectory();

        Map<String, GameInfo.Detail> detailMap = new HashMap<>();
        for (GameInfo.Detail detail : detailList) {
            if (!detail.isResource()) {
                // The key is built by plain concatenation with no separator, so it matches the
                // absolute paths seen in collectStaleFiles only when getPath() starts with one,
                // for example "/js/main.js".
                detailMap.put(localDir.getAbsolutePath() + detail.getPath(), detail);
            }
        }

        // 文件夹创建失败
        if (!localDir.exists()) {
            if (!localDir.mkdirs()) {
                return null;
            }

            Context context = EgretConfigure.appContext.getApplicationContext();
            // 拷贝游戏资源
            String gameCacheDir = ResourceDownloader.getInstance().getCacheDirectory().getAbsolutePath();
            // On first creation the bundled "game" assets are copied in, so the scan below keeps
            // any copied file whose MD5 already matches.
            ApkUtils.copyAssetDir(context, "game", gameCacheDir);
        }

        List<GameInfo.Detail> downloadList = new ArrayList<>(collectStaleFiles(detailMap, localDir));
        for (Map.Entry<String, GameInfo.Detail> detailEntry : detailMap.entrySet()) {
            GameInfo.Detail detail = detailEntry.getValue();
            // The contains check, which relies on the detail's equals, prevents queuing a detail
            // twice.
            if (!detail.isExists() && !downloadList.contains(detail)) {
                downloadList.add(detailEntry.getValue());
            }
        }

        return downloadList;
    }

    @Override
    public void run() {
        List<GameInfo.Detail> fileDetails = new ArrayList<>();
        List<GameInfo.Detail> resourceDetails = new ArrayList<>();

        for (GameInfo.Detail detail : details) {
            if (detail.isResource()) {
                resourceDetails.add(detail);
            } else {
                fileDetails.add(detail);
            }
        }

        List<GameInfo.Detail> downloadList = new ArrayList<>();

        // If the cache directory cannot be created, only the success flag is cleared; resource
        // details are still checked and the callback still receives their list.
        boolean success = true;
        List<GameInfo.Detail> fileDownloadList = collectDownloadList(fileDetails);
        if (null == fileDownloadList) {
            success = false;
        } else {
            downloadList.addAll(fileDownloadList);
        }

        downloadList.addAll(checkResourceDetail(resourceDetails));

        callback.onPrepared(success, downloadList);
    }
}
