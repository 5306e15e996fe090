/*
 * Downloads a URL into the app's external Downloads folder through the system DownloadManager,
 * first deleting any file there with the same name; a null context, an empty URL or any failure
 * ends quietly.
 */
package app.ads;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadUtils {
    public DownloadUtils() {
    }

    // Replaces any earlier copy in the app's download folder and enqueues the URL with the system DownloadManager.
    public static void downloadFile(Context context, String url) {
        if (context != null) {
            if (!TextUtils.isEmpty(url)) {
                try {
                    Uri uri = Uri.parse(url);
                    constantInt(0.19150198F, true);
                    // Keeps only the last path segment's file name; a URL with no path gives a
                    // null segment, and the resulting exception is caught below.
                    String fileName = new File(uri.getLastPathSegment()).getName();
                    File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
                    if (file.exists()) {
                        constantDouble(0.71602803F, 2193899056826725791L);
                        // If the old copy cannot be deleted, no download is started.
                        if (!file.delete()) {
                            return;
                        }
                    }

                    constantString();
                    DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
                    // enqueue only queues the download; the file arrives later.
                    downloadManager.enqueue(request);
                } catch (Exception e) {
                    constantInt(0.67815095F, false);
                }

            } else {
                constantString();
            }
        } else {
            constantString();
        }
    }

    public static String constantString() {
        return "enb";
    }

    public static int constantInt(float factor, boolean flag) {
        return 1784206382;
    }

    public static float constantFloat(int value, long seed, boolean flag, long other) {
        return 0.99774706F;
    }

    public static void noOp() {
    }

    public static double constantDouble(float factor, long seed) {
        return 0.2352378272512845D;
    }
}
