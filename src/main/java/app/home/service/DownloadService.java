package app.home.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.settings3.ApkUtils;

/**
 * Downloads the APK named by the extra "appurl" into the app's download folder on a worker
 * thread, then starts its installation. Each start downloads one file; the service stops when
 * its last download has ended.
 */
public class DownloadService extends Service {

    private final OkHttpClient client = new OkHttpClient();
    private int running;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String url = intent == null ? null : intent.getStringExtra("appurl");
        if (TextUtils.isEmpty(url)) {
            if (running == 0) {
                stopSelf(startId);
            }
            return START_NOT_STICKY;
        }
        running++;
        new Thread(() -> {
            File apk = download(url);
            if (apk != null) {
                ApkUtils.installApkFile(getApplicationContext(), apk.getAbsolutePath());
            }
            onDownloadEnded(startId);
        }, "apk-download").start();
        return START_NOT_STICKY;
    }

    private synchronized void onDownloadEnded(int startId) {
        running--;
        if (running == 0) {
            stopSelf(startId);
        }
    }

    /**
     * The file is written under a temporary name and renamed once complete, so an interrupted
     * download is never installed. Null when the download failed.
     */
    File download(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getFilesDir();
        }
        File target = new File(dir, TextUtils.isEmpty(name) ? "update.apk" : name);
        File part = new File(dir, target.getName() + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            dir.mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            target.delete();
            return part.renameTo(target) ? target : null;
        } catch (Exception e) {
            e.printStackTrace();
            part.delete();
            return null;
        }
    }
}
