/*
 * DownloadTask for plain files: it adds no extra check, and the hash it accepts is
 * Md5Utils.md5File of the written file.
 */
package app.download;

import java.io.File;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.settings3.Md5Utils;

public class FileDownloadTask extends DownloadTask {
    public FileDownloadTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        super(client, detail, listener);
    }

    @Override
    public String computeHash(File file) {
        return Md5Utils.md5File(file);
    }

    @Override
    public boolean verifyFile(File writeFile) {
        return true;
    }
}
