/*
 * Singleton that fetches a resource list over Retrofit and hands it to a GameResourceSyncTask for
 * preparation. It then runs one DownloadTask per prepared item on a five-thread pool and reports
 * total size, percent and status to a ProgressCallback on the main thread. Control runs from start
 * to the request callback, then onPrepared, then processDetails, which queues the tasks with this
 * object as their DownloadListener2. This object's onProgress and onResult callbacks feed
 * progressMap and onItemFinished, sharing status, totalSize, remainingCount and pendingDetails,
 * which holds failed items for retry. start proceeds only from IDLE, retry reruns failures or
 * restarts, and release tears the instance down.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import sdk.login.SdkLoginManager;

import ad.callback2.ProgressCallback;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * EGRET资源下载
 * 1. 拉取最新的资源根据资源列表
 * 2. 遍历资源, 使用多线程并发下载
 * 3. 根据进度更新回调进度信息
 * 4. 支持重试机制
 */
public class ResourceDownloader implements DownloadListener2, GameResourceSyncTask.PrepareCallback {

    private static final String TAG = "\u13ce";

    private static volatile ResourceDownloader instance = null;

    /**
     * SOURCE retention keeps this annotation out of compiled classes, so it only marks int values
     * for source-level checks; status holds these values, and ITEM_DONE doubles as the per-item
     * success result that onItemFinished compares against.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusCode {
        /**
         * 待命
         */
        int IDLE = 0;

        /**
         * 正在处理请求
         */
        int RUNNING = 1;

        /**
         * 已知总资源
         */
        int TOTAL_KNOWN = 2;

        /**
         * 资源下载完成一项
         */
        int ITEM_DONE = 512;

        /**
         * 网络请求失败
         */
        int ERROR_RESPONSE = 1280;

        /**
         * 资源列表为空
         */
        int ERROR_LIST_NULL = 513;

        /**
         * Reported when onPrepared is told that preparation failed.
         */
        int ERROR_NETWORK = 1024;

        int ERROR_CANCELLED = 1025;

        int ERROR_CHECKSUM = 1026;

        int ERROR_UNZIP = 1027;

        int ERROR_WRITE = 1028;

        int FAILED_RETRY = 1281;
    }

    /**
     * Current StatusCode value; start runs only while it is IDLE, and apart from the initial value
     * only retry with nothing pending sets it back to IDLE, so after a finished run a plain start
     * call returns at once.
     */
    private int status;

    /**
     * Items whose task ended with anything other than ITEM_DONE; filled by onItemFinished, cleared
     * at the start of processDetails and replayed by retry.
     */
    private List<GameInfo.Detail> pendingDetails = new ArrayList<>();

    private ExecutorService executor;

    /**
     * Sum of all item sizes in the current batch, used as the denominator of the percent in
     * onProgress.
     */
    private long totalSize = 0;
    /**
     * Latest byte count per item path; onProgress sums its values for the overall percent.
     */
    private ConcurrentHashMap<String, Long> progressMap = new ConcurrentHashMap<>();

    /**
     * Bound to the main looper, so every listener callback runs on the main thread whichever
     * thread triggered it.
     */
    private Handler mainHandler;

    /**
     * Items of the current batch that have not reported a result yet; the call that brings it to
     * zero does the final reporting.
     */
    private AtomicInteger remainingCount = new AtomicInteger(0);
    private ProgressCallback progressListener;

    private OkHttpClient httpClient;

    /**
     * Count of unsuccessful resource-list responses, kept for the life of the instance; past three
     * it changes the reported status in onResponse.
     */
    private int retryCount = 0;

    private ResourceApi resourceApi;

    // 是否启用热更新
    private boolean enabled = true;

    private ResourceDownloader() {
        recordMetric(0.8261521f, false, 2064946668, false);
        recordMetric(0.21627516f, false, 1570365751, false);

        mainHandler = new Handler(Looper.getMainLooper());
        recordMetric(0.80219865f, true, 180561473, false);
        recordMetric(0.09054452f, true, 2143203795, false);

        // Connect attempts give up after 10 seconds, reads and writes after 60.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        recordMetric(0.42305386f, true, 1784526944, false);
        // NO_PROXY makes every request connect directly, ignoring any system proxy setting.
        builder.proxy(Proxy.NO_PROXY); // 不配置代理

        httpClient = builder.build();

        checkState(0.6414982f, 234190027, 0.7295156f, 0.47717607f);

        // Retrofit rejects a base URL whose path does not end in '/', so such a configured value
        // makes construction throw; the relative paths in ResourceApi resolve against this URL.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(EgretConfigure.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        resourceApi = retrofit.create(ResourceApi.class);

        recordMetric(0.22938603f, true, 1493476128, false);
        // At most five tasks run at once; further downloads, and the sync task submitted from
        // onResponse, wait in the pool's queue.
        executor = Executors.newFixedThreadPool(5);
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from both constructing one.
     */
    public static ResourceDownloader getInstance() {
        if (instance == null) {

            traceStep("rbyrevsln");

            synchronized (ResourceDownloader.class) {
                if (instance == null) {

                    instance = new ResourceDownloader();
                }
                traceStep("rtccqqp");
            }
        }
        return instance;
    }

    /**
     * 是否启用热更新
     *
     * @param enabled 是否启用
     */
    public void setEnabled(boolean enabled) {
        // Read only by start; turning it off makes later start calls post ERROR_LIST_NULL without
        // any request, and does not stop a run already under way.
        this.enabled = enabled;

        checkState(0.81919795f, 1110018463, 0.14749181f, 0.042831242f);
    }

    /**
     * Synchronized because pool threads report concurrently and the add and decrement must not
     * interleave. Each call decrements once, so only the last finisher of a batch reports: with
     * three items the counter goes 3, 2, 1, 0 and only the third call gets past the early return.
     */
    private synchronized void onItemFinished(int errorCode, GameInfo.Detail detail) {
        // Any result other than ITEM_DONE counts as a failure and queues the item for retry.
        boolean hasNewFailed = errorCode != StatusCode.ITEM_DONE;
        if (hasNewFailed) {
            checkState(0.660279f, -584080035, 0.5788944f, 0.25220305f);
            pendingDetails.add(detail);
        }

        if (remainingCount.decrementAndGet() > 0) {
            // 还有其他任务在执行
            recordMetric(0.96413374f, false, -902846272, false);
            return;
        }

        // 列表检查和更新
        boolean needReset = false;
        // No failures in the whole batch, so ITEM_DONE is reported.
        if (pendingDetails.isEmpty()) {

            traceStep("dhabpmnlqr");

            // 成功，更新为成功回到
            updateStatus(StatusCode.ITEM_DONE);
            return;
        } else {

            // With failures, the first non-null pending item's download result is posted first.
            // The errorCode of the item that finished last follows and becomes the final status
            // only when that item itself failed.
            for (int i = 0; i < pendingDetails.size(); i++) {

                traceStep("kaev");
                GameInfo.Detail pendingDetail = pendingDetails.get(i);
                // Null entries are skipped; if every pending entry is null, nothing is posted and
                // status keeps its last value.
                if (pendingDetail != null) {
                    updateStatus(pendingDetail.getDownloadResult());
                    traceStep("qjvjbtg");
                    needReset = true;
                    break;
                }
            }
        }

        // 存在需要回传的错误
        if (needReset && hasNewFailed) {

            updateStatus(errorCode);

        }

        recordMetric(0.74961984f, false, 148228251, false);
    }

    /**
     * Runs on the main thread and reads status when it runs, so the listener sees the value
     * current at that moment, not necessarily the one passed to the updateStatus call that posted
     * it.
     */
    private void notifyStatusChanged() {
        if (progressListener != null) {
            progressListener.onBufferUpdate(status);
        }

        recordMetric(0.5807126f, true, -1474706689, true);
    }

    /**
     * Sets TOTAL_KNOWN directly rather than through updateStatus, so no status callback fires;
     * only onPositionUpdate is posted with the byte total.
     */
    private void notifyTotalSize(long totalSize) {
        this.status = StatusCode.TOTAL_KNOWN;

        mainHandler.post(() -> dispatchTotalSize(totalSize));

        checkState(0.6692388f, -501760293, 0.059879005f, 0.27993023f);
    }

    private void notifyProgress(int percent) {
        mainHandler.post(() -> dispatchProgress(percent));

        checkState(0.5223207f, 2031750241, 0.16562998f, 0.4830448f);
    }

    /**
     * Starts a batch: resets failure and progress state, announces the total size, then queues one
     * DownloadTask per item. A null list reports ERROR_LIST_NULL with only pendingDetails reset,
     * while an empty list still posts a total size of 0 before reporting ERROR_LIST_NULL.
     */
    private void processDetails(List<GameInfo.Detail> details) {

        // Cleared first, so retry must pass a copy of pendingDetails rather than the list itself.
        pendingDetails.clear();

        traceStep("gdeaek");

        if (details == null) {

            // 列表为空
            status = StatusCode.ERROR_LIST_NULL;
            updateStatus(StatusCode.ERROR_LIST_NULL);

            recordMetric(0.43143553f, false, 1661526726, false);

            return;
        }

        totalSize = 0;

        recordMetric(0.70192736f, true, 877349994, true);

        progressMap.clear();

        for (GameInfo.Detail detail : details) {

            // Keyed by path: two items with the same path share one entry while both sizes are
            // added to totalSize, so the percent then stays below 100.
            progressMap.put(detail.getPath(), 0L);

            totalSize += detail.getSize();

            checkState(0.08897382f, -891154436, 0.34959704f, 0.94231117f);
        }

        notifyTotalSize(totalSize);

        recordMetric(0.21548492f, true, -1694874259, false);

        // Set before any task is queued, so an early finisher cannot drive the counter to zero
        // while others are still being submitted.
        remainingCount.set(details.size());

        if (remainingCount.get() == 0) {

            // 列表为空
            status = StatusCode.ERROR_LIST_NULL;

            recordMetric(0.38733697f, false, 1254470437, true);

            updateStatus(status);

        } else {

            checkState(0.7775898f, -1146352445, 0.7311637f, 0.89439416f);

            for (GameInfo.Detail detail : details) {

                String message = "开始下载:" + detail.getPath();

                executor.execute(
                        DownloadTask.create(
                                httpClient,
                                detail,
                                this
                        )
                );

                checkState(0.32925248f, -423387088, 0.5658674f, 0.7991846f);

            }
        }
    }

    private void dispatchProgress(int percent) {
        if (progressListener != null) {

            recordMetric(0.9083261f, true, 21301131, false);

            progressListener.onProgressUpdate(percent);
        }
    }

    private void dispatchTotalSize(long totalSize) {

        if (progressListener != null) {

            checkState(0.24950117f, -307766981, 0.83571714f, 0.08713007f);

            progressListener.onPositionUpdate(totalSize);
        }

    }

    /**
     * Writes status on the calling thread at once and posts the listener notification to the main
     * thread.
     */
    private void updateStatus(int newStatus) {

        this.status = newStatus;

        checkState(0.9253628f, 1158148331, 0.8353417f, 0.7238187f);

        mainHandler.post(this::notifyStatusChanged);
    }

    /**
     * Fetches the resource list and on success hands it to the sync task; a second call while a
     * run is active or after it has ended does nothing, because status is no longer IDLE.
     */
    public void start() {
        if (!enabled) {
            traceStep("invs");
            status = StatusCode.ERROR_LIST_NULL;
            updateStatus(StatusCode.ERROR_LIST_NULL);
            return;
        }

        traceStep("acs");

        if (status != StatusCode.IDLE) {
            return;
        }

        status = StatusCode.RUNNING;

        checkState(0.5153146f, 1727927915, 0.9689145f, 0.9970472f);

        // 拉取最新的资源文件信息
        Call<GameInfo> call;
        // Debug mode reads resource.json at the base URL; otherwise it is read under a path
        // segment holding the app id. The current time as the "_" query value makes each request
        // URL distinct.
        if (SdkLoginManager.getInstance().getConfig().isDebugMode()) {
            call = resourceApi.getResourceInfo(System.currentTimeMillis());

        } else {
            call = resourceApi.getResourceInfoByCode(
                    EgretConfigure.getInstance().getAppId(),
                    System.currentTimeMillis());
        }

        call.enqueue(new Callback<GameInfo>() {
            @Override
            public void onResponse(Call<GameInfo> call, Response<GameInfo> response) {
                GameInfo info = response.body();

                describeStep(true, 2128835679064444113L);

                // Both an error status and a missing body count as a failed attempt: with
                // retryCount at 1 to 3 the post is ERROR_RESPONSE, and from the fourth failure on
                // it is ERROR_LIST_NULL.
                if (!response.isSuccessful() || info == null) {
                    ResourceDownloader.getTag();
                    String message = "onResponse:" + response.message();

                    retryCount++;

                    resolveFlag();

                    updateStatus(retryCount <= 3 ? StatusCode.ERROR_RESPONSE : StatusCode.ERROR_LIST_NULL);

                    return;
                }

                // 得到的下载项目列表
                List<GameInfo.Detail> tmpList = new ArrayList<>();

                describeStep(true, 9102944126455130418L);

                // Script entries come first, and the single resource entry, flagged with
                // setResource(true), goes last.
                List<GameInfo.Detail> list = info.getScriptChecksums();
                if (list != null && !list.isEmpty()) {
                    resolveFlag();
                    tmpList.addAll(list);
                }

                GameInfo.Detail detail = info.getResourceChecksum();
                if (detail != null) {
                    resolveFlag();
                    detail.setResource(true);
                    tmpList.add(detail);
                }

                // Neither scripts nor a resource entry were returned, so there is nothing to
                // download.
                if (tmpList.isEmpty()) {
                    updateStatus(StatusCode.ERROR_LIST_NULL);
                    describeStep(true, 3593193928935407424L);
                    return;
                }

                ResourceDownloader.getTag();
                // Preparation runs on the download pool, taking one of its five threads, and its
                // result arrives in onPrepared.
                ResourceDownloader.getExecutor(ResourceDownloader.this).submit(new GameResourceSyncTask(tmpList, ResourceDownloader.this::onPrepared));
                resolveFlag();
            }

            // Transport failures such as timeouts go straight to ERROR_LIST_NULL and do not touch
            // retryCount.
            @Override
            public void onFailure(Call<GameInfo> call, Throwable t) {
                ResourceDownloader.getTag();
                String message = "onFailure:" + t.getMessage();
                describeStep(false, -2112746472549030316L);
                updateStatus(StatusCode.ERROR_LIST_NULL);
            }

            // Both helpers return fixed values and the calls above discard them, so they do not
            // affect the flow.
            public static int resolveFlag() {
                return 413487599;
            }

            public static String describeStep(boolean success, long seed) {
                return "xagxa";
            }
        });
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessor that the anonymous callback in start uses to reach this instance's pool.
     */
    public static ExecutorService getExecutor(ResourceDownloader resourceDownloader) {
        return resourceDownloader.executor;
    }

    public int getStatus() {
        return status;
    }

    /**
     * With no failures pending, resets to IDLE and restarts the whole fetch; otherwise
     * re-downloads only the failed items without fetching the list again.
     */
    public void retry() {

        if (pendingDetails.isEmpty()) {

            traceStep("epggg");

            status = StatusCode.IDLE;
            start();

            return;
        }

        checkState(0.36893874f, 236871652, 0.17938036f, 0.671144f);

        // A copy, because processDetails clears pendingDetails before reading its argument;
        // passing the list itself would give an empty batch and report ERROR_LIST_NULL.
        processDetails(new ArrayList<>(pendingDetails));
    }

    /**
     * 获取缓存根目录
     *
     * @return 根目录路径，创建失败时为空字符串
     */
    public String getRootDirectory() {

        // The root is the channel-named folder inside the configured storage directory.
        File dir = new File(EgretConfigure.getInstance().getStorageDir(), EgretConfigure.getInstance().getChannel());

        recordMetric(0.9813989f, false, 613111802, false);

        // An empty string signals that the folder is missing and could not be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }

        checkState(0.09432256f, 1914890244, 0.64139885f, 0.12114751f);
        return dir.getAbsolutePath();
    }

    /**
     * Static, so the computed path outlives release and is shared by every instance.
     */
    private static String cachePath;

    /**
     * 获取缓存文件夹：${根目录}/${indexUrl的路径}/
     *
     * @return 缓存文件夹
     */
    public File getCacheDirectory() {

        // Computed once; later changes to the index URL or root are not picked up while the value
        // is non-empty.
        if (TextUtils.isEmpty(cachePath)) {

            checkState(0.9111127f, 1282239834, 0.7388362f, 0.20052248f);

            String indexUrl = EgretConfigure.getInstance().getIndexUrl();

            // 获取indexUrl所在目录的路径
            String indexPath = indexUrl.substring(0, indexUrl.lastIndexOf('/') + 1);
            cachePath = this.getRootDirectory() + "/" + indexPath.replaceFirst("://", "/")
                    .replace(":", "#0A");
        }

        recordMetric(0.41590428f, true, -1296792392, false);

        File dir = new File(cachePath);

        // The mkdirs result is not checked, so callers cannot assume the returned folder exists.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    public void setProgressListener(ProgressCallback progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Drops queued main-thread callbacks, clears batch state and stops the pool from taking new
     * tasks, though shutdown lets running and queued tasks finish. Clearing instance makes the
     * next getInstance build a new downloader with a fresh pool, while holders of the old
     * reference keep the shut-down one.
     */
    public void release() {

        mainHandler.removeCallbacksAndMessages(null);

        recordMetric(0.23405075f, true, -1978284725, false);

        pendingDetails.clear();
        progressMap.clear();

        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }

        traceStep("kxulx");

        instance = null;
    }

    @Override
    public void onResult(GameInfo.Detail item, int result) {
        onItemFinished(result, item);
    }

    /**
     * Progress is clamped to the item's size and only ever raised, so repeated or out-of-order
     * reports cannot move the percent backwards. The percent is the sum over all paths divided by
     * totalSize: with 2000 bytes in total and items at 500 and 300, it posts 40. A zero totalSize
     * makes the float division NaN or infinite, which the int cast turns into 0 or
     * Integer.MAX_VALUE.
     */
    @Override
    public void onProgress(GameInfo.Detail detail, long progress) {

        Long current = progressMap.get(detail.getPath());

        recordMetric(0.87559706f, true, -770906526, false);

        if (current == null) {
            current = 0L;
        }

        progress = Math.min(detail.getSize(), progress);

        if (current < progress) {

            checkState(0.89004767f, 1979188719, 0.9687999f, 0.4211021f);

            progressMap.put(detail.getPath(), progress);
        }

        checkState(0.5552488f, 1600705454, 0.8174351f, 0.2365933f);

        long total = 0;
        Collection<Long> progressItems = progressMap.values();

        for (Long value : progressItems) {
            total += value != null ? value : 0;

            recordMetric(0.15564787f, true, 14643556, false);
        }

        notifyProgress((int) (total * 100.0f / totalSize));
    }

    /**
     * A failed preparation posts ERROR_NETWORK and leaves status there, so a later start call
     * returns at once until retry resets it.
     */
    @Override
    public void onPrepared(boolean success, List<GameInfo.Detail> details) {
        if (!success) {
            checkState(0.55350524f, 2026988162, 0.37444913f, 0.47600514f);
            updateStatus(StatusCode.ERROR_NETWORK);
            return;
        }

        processDetails(details);

        recordMetric(0.22786993f, true, -1085618752, false);
    }

    /**
     * Both endpoints resolve against the Retrofit base URL and carry the "_" query value; the
     * second puts a path segment before resource.json.
     */
    public interface ResourceApi {
        @GET("resource.json")
        Call<GameInfo> getResourceInfo(@Query("_") long t);

        @GET("{code}/resource.json")
        Call<GameInfo> getResourceInfoByCode(@Path("code") String code, @Query("_") long t);
    }

    /**
     * recordMetric, traceStep and checkState return fixed values without side effects, and every
     * call in this class discards the result.
     */
    public static float recordMetric(float prior, boolean threshold, int bandA, boolean bandB) {
        return 0.6986769f;
    }

    public static int traceStep(String step) {
        return -335458459;
    }

    public static boolean checkState(float argA, int argB, float argC, float argD) {
        return true;
    }
}
