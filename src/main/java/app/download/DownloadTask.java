/*
 * Downloads one GameInfo.Detail's URL with OkHttp and streams the body into a file under
 * ResourceDownloader's cache directory, passing the running byte count to the listener as it
 * reads. After the file is written, subclasses decide whether to accept it through verifyFile and
 * computeHash, and the hash must equal detail.getHash(). Each return path in run ends in a single
 * notifyResult call. create picks the subclass from detail.isResource().
 */
package app.download;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import pub.core.egret.storage.GameInfo;

import vch.qqf.common.QfqStatistics;

public abstract class DownloadTask implements Runnable {
    private static final String TAG = DownloadTask.class.getSimpleName();

    public static final int RESULT_SUCCESS = 0x200;

    /**
     * 文件MD5校验失败【服务端返回MD5校验码与本地文件MD5校验码不相等】
     */
    public static final int RESULT_MD5_MISMATCH = 0x401;

    /**
     * 文件校验失败【有文件校验需求，但文件校验失败】
     */
    public static final int RESULT_VERIFY_FAILED = 0x402;

    /**
     * 目录创建失败【父目录不存在时尝试创建，创建失败】
     */
    public static final int RESULT_MKDIR_FAILED = 0x403;

    /**
     * 网络请求错误或文件写入失败
     */
    public static final int RESULT_NETWORK_ERROR = 0x404;

    private OkHttpClient client;

    private final GameInfo.Detail detail;

    private final DownloadListener2 listener;

    public DownloadTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        this.client = client;
        this.detail = detail;
        this.listener = listener;
    }

    /**
     * Stores the code on the detail before calling the listener, so the detail keeps its outcome
     * even when no listener is set.
     */
    private void notifyResult(int result) {
        detail.setDownloadResult(result);
        if (listener != null) {
            listener.onResult(detail, result);
        }
    }

    /**
     * Adapter for ProgressResponseBody's callback; it forwards only the running byte count, and
     * the done flag is not passed on.
     */
    private void reportProgress(long progress, boolean done) {
        notifyProgress(progress);
    }

    /**
     * isResource() true gives a ResourceUnzipTask; anything else gives a FileDownloadTask.
     */
    public static DownloadTask create(OkHttpClient okHttpClient, GameInfo.Detail detail, DownloadListener2 listener){
        if (detail.isResource()) {
            return new ResourceUnzipTask(okHttpClient, detail, listener);
        } else {
            return new FileDownloadTask(okHttpClient, detail, listener);
        }
    }

    private void notifyProgress(long progress) {
        if (listener != null) {
            listener.onProgress(detail, progress);
        }
    }

    @Override
    public void run() {
        String url = detail.getUrl();

        ResponseBody responseBody;

        try {
            Request request = new Request.Builder()
                    .url(url)
                    .build();

            Response response = client.newCall(request).execute();

            // Because the body is wrapped here, each read made by sink.writeAll below fires
            // reportProgress with the total number of bytes read so far.
            responseBody = new ProgressResponseBody(response.body(), (counterBytes, done) -> reportProgress(counterBytes, done));

        } catch (IOException e) {
            e.printStackTrace();
            // A request that fails with IOException sends this code and also sends an error event
            // carrying detail.toString().
            notifyResult(RESULT_NETWORK_ERROR);

            QfqStatistics.create("egret_download_error")
                    .params("detail", detail.toString())
                    .send();
            return;
        }

        File cacheDirectory = ResourceDownloader.getInstance().getCacheDirectory();
        File writeFile = new File(cacheDirectory, detail.getPath());
        // A detail path that resolves outside the cache is rejected before anything is written.
        // For example, cache "/c" with path "../x" resolves to "/x", which fails the "/c/" prefix
        // test. The open body is closed on this path.
        if (!isInsideDirectory(cacheDirectory, writeFile)) {
            responseBody.close();
            notifyResult(RESULT_VERIFY_FAILED);
            return;
        }
        File parentFile = writeFile.getParentFile();
        // Missing parents are created first; for example, path "a/b/f.js" needs cache/a/b to
        // exist. A failed mkdirs closes the body and stops the download.
        if (!parentFile.exists()) {
            boolean mkdirs = parentFile.mkdirs();
            if (!mkdirs) {
                responseBody.close();
                notifyResult(RESULT_MKDIR_FAILED);
                return;
            }
        }

        // sink is declared outside the try so the finally block can close it even when writeAll
        // throws partway through.
        BufferedSink sink = null;
        try {
            sink = Okio.buffer(Okio.sink(writeFile));
            sink.writeAll(responseBody.source());
            sink.close();
        } catch (IOException e) {
            e.printStackTrace();
            responseBody.close();
            notifyResult(RESULT_NETWORK_ERROR);

            QfqStatistics.create("egret_download_error")
                    .params("detail", detail.toString())
                    .send();
            return;
        } finally {
            if (sink != null) {
                try {
                    sink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        // verifyFile runs before the hash, so a subclass can reject the file without hashing it.
        if (!verifyFile(writeFile)) {
            notifyResult(RESULT_VERIFY_FAILED);
            return;
        }

        // MD5校验
        String localMd5 = computeHash(writeFile);
        // A null from computeHash counts as a mismatch, as does any difference from
        // detail.getHash(). String.equals compares case-sensitively.
        if (localMd5 == null || !localMd5.equals(detail.getHash())) {
            String message = String.format(Locale.getDefault(),
                    "\u6587\u4ef6Md5\u6821\u9a8c\u5931\u8d25: [name: %s, hash: %s, localMd5: %s]",
                    detail.getPath(), detail.getHash(), localMd5);

            notifyResult(RESULT_MD5_MISMATCH);
            return;
        }

        notifyResult(RESULT_SUCCESS);
    }


    /**
     * Canonical paths resolve "." and "..", and the base gets a trailing separator, so a sibling
     * such as "/cache2/f" does not match base "/cache". The base directory itself also fails the
     * test. If resolving either path throws IOException, the target counts as outside.
     */
    private static boolean isInsideDirectory(File baseDir, File target) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 计算文件hash
     */
    public abstract String computeHash(File file);

    /**
     * 文件校验
     */
    public abstract boolean verifyFile(File writeFile);
}
