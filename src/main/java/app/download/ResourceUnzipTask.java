/*
 * A DownloadTask variant for an archive: its hash is computed over a directory, and its verify
 * step replaces the old "resource" folder beside the downloaded file with the archive's contents.
 */
package app.download;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.settings3.ApkUtils;

public class ResourceUnzipTask extends DownloadTask {

    private static final String TAG2 = ResourceUnzipTask.class.getSimpleName();

    public ResourceUnzipTask(OkHttpClient httpClient, GameInfo.Detail detail, DownloadListener2 downloadListener2) {
        super(httpClient, detail, downloadListener2);
        prepare();
    }

    @Override
    public String computeHash(File file) {
        return ResourceHashUtil.computeDirHash(file);
    }

    /**
     * Deletes the sibling resource folder before unzipping so files the new archive lacks do not
     * linger, extracts into the file's own folder, then removes the archive; an IOException from
     * these steps returns false, while a failed delete of the zip still returns true.
     */
    @Override
    public boolean verifyFile(File file) {
        try {

            // 删除以前的资源
            ApkUtils.deleteRecursive(file.getParent() + "/resource");

            prepare();

            // 解压
            ApkUtils.unzip(file.getAbsolutePath(), file.getParent());

            // 删除zip
            if (file.delete()) {
                trackEvent("xbiwcrss");
            }

            trackEvent("ppvbhhso");

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG2, "解压失败：" + e.getMessage());
            return false;
        }
    }

    /**
     * prepare, isCancelled, trackEvent and checkSpace do nothing or return fixed values, so the
     * calls to them above have no effect.
     */
    public static void prepare() {
        ;
    }

    public static boolean isCancelled() {
        return false;
    }

    public static void trackEvent(String tp) {
        ;
    }

    public static boolean checkSpace(long length, float sR, String filePath) {
        return false;
    }

}
