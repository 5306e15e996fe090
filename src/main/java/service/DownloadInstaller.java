package service;

import android.app.Activity;

import app.ads5.ApkInstaller;
import download.DownloadInfo;

/**
 * Offers a downloaded package to the system installer.
 */
public class DownloadInstaller {
    public static final int REQUEST_CODE_INSTALL = 71;

    public interface Callback {
        /**
         * 0 when the installer was opened, -1 when the file could not be offered.
         */
        void onResult(int result);
    }

    public static void installPackage(Activity activity, DownloadInfo info, Callback callback) {
        boolean started = info != null && info.filePath != null
                && ApkInstaller.installApk(activity, info.filePath, REQUEST_CODE_INSTALL);
        if (callback != null) {
            callback.onResult(started ? 0 : -1);
        }
    }
}
