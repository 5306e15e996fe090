package com.sdk.ad.core.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ad.payload.PkgDownloadInfo;
import app.settings3.ApkUtils;

/**
 * Downloads an advertised app's APK into the app's download folder, one file per start, and
 * reports the progress (0..100, or -1 when it fails) as a local broadcast carrying the
 * PkgDownloadInfo. A finished package is then installed unless its disAutoInstall is 1.
 */
public class ApkDownloadService extends Service {

    public static final String ACTION_DOWNLOAD = "qufenqian.sdk.ad:action_download_broad_cast";

    public static final String EXTRA_INFO = "download_apk_info";

    public static void launch(Context context, PkgDownloadInfo info) {
        Intent intent = new Intent(context, ApkDownloadService.class);
        intent.putExtra(EXTRA_INFO, info);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final PkgDownloadInfo info = intent == null ? null : intent.getParcelableExtra(EXTRA_INFO);
        if (info == null || info.pkUrl == null || info.pkUrl.isEmpty()) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(info);
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    private void download(PkgDownloadInfo info) {
        HttpURLConnection connection = null;
        File file = null;
        try {
            connection = (HttpURLConnection) new URL(info.pkUrl).openConnection();
            long total = connection.getContentLength();
            String name = (info.pkName == null || info.pkName.isEmpty() ? "download" : info.pkName) + ".apk";
            file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastProgress = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int progress = total > 0 ? (int) (done * 99 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        sendProgress(info, progress);
                    }
                }
            }
            sendProgress(info, 100);
            if (info.disAutoInstall != 1) {
                ApkUtils.installApkFile(getApplicationContext(), file.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed download leaves no partial file, and its listeners hear -1.
            if (file != null) {
                file.delete();
            }
            sendProgress(info, -1);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void sendProgress(PkgDownloadInfo info, int progress) {
        Intent intent = new Intent(ACTION_DOWNLOAD);
        // A copy per broadcast: local broadcasts are delivered later and are not parcelled.
        intent.putExtra(EXTRA_INFO, new PkgDownloadInfo(info.pkUrl, info.pkName, info.pgCallback, info.jsonOpt, progress, info.disAutoInstall));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
