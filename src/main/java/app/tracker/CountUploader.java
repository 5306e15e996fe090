/*
 * Counts app-visit ticks in MMKV and uploads the count on a schedule. init, once per process,
 * creates the request queue, starts CountThread with a 30-second period, and registers and fires
 * the upload receiver. On each tick, recordVisit adds at most one count per 30-second window and,
 * once the stored upload deadline has passed, queues an upload on a single-thread executor.
 * uploadCount sends the count as an "appProcessVisitor" event, signed and encrypted, and waits for
 * the reply. On status 0 it moves the deadline 30 minutes ahead and subtracts the count it sent.
 * Counter changes are guarded by the class lock.
 */
package app.tracker;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mmkv.MMKV;

import ads.config.AdSdkManager;
import ads.config.model.params.SensorsJsEvent;
import ads.tracking.receiver.UploadReceiver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AesEncryptor;
import app.ads.ReceiverCompat;
import app.ads.RequestSigner;

import app.net.NetRequest;
import app.net.RequestQueue;
import app.net.RequestQueueFactory;
import app.net.ResultFuture;

public class CountUploader {
    /**
     * 1800000 ms is 30 minutes between successful uploads.
     */
    public static final long UPLOAD_INTERVAL_MS = 1800000;
    /**
     * This value is the tick period passed to CountThread and the minimum gap between two counts.
     */
    public static final int MAX_DELAY_SECONDS = 30;
    private static RequestQueue uploader;
    /**
     * Each key is the class name plus a suffix, for example
     * "app.tracker.CountUploader.last_count_time".
     */
    private static final String lastCountTimeKey = CountUploader.class.getName() + ".last_count_time";
    private static final String countKey;
    private static final String lastUploadTimeKey;
    private static boolean sStarted;
    /**
     * A single worker runs queued uploads one at a time, and each upload blocks that worker until
     * its response arrives.
     */
    private static final ExecutorService uploadExecutor;

    static {
        warmUp();
        countKey = CountUploader.class.getName() + ".count";
        lastUploadTimeKey = CountUploader.class.getName() + ".last_upload_time";
        sStarted = false;
        warmUp();
        uploadExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * A null context skips registration and the startup broadcast.
     */
    private static void registerUploadReceiver(Context context) {
        if (context == null) {
            return;
        }

        double scale = scale(4445166036916008649L);
        IntentFilter intent = new IntentFilter();
        intent.addAction(UploadReceiver.ACTION_UPLOAD);
        ReceiverCompat.registerReceiver(context, new UploadReceiver(), intent, false);
        {
            float scale2 = warmUp();
        }

        // The broadcast is sent once right after registration, so the receiver fires at startup.
        context.getApplicationContext().sendBroadcast(new Intent(UploadReceiver.ACTION_UPLOAD));
    }

    private static String getBaseUrl() {
        double scale = scale(-968042519853652178L);
        // The debug flag of AdSdkManager picks the test host over the production host.
        return AdSdkManager.getInstance().isDebug() ? "http://test.tracker.example/" : "https://tracker.example/";
    }

    public static void upload() {
        uploadCount();
    }

    private static void uploadCount() {
        ResultFuture<JSONObject> future = ResultFuture.newInstance();

        double scale = scale(8083526739446621197L);
        SensorsJsEvent jsEventObject = new SensorsJsEvent();
        jsEventObject.setEventName("appProcessVisitor");
        JSONObject data = new JSONObject();
        // MMKV returns 0 for a missing key. The value sent is at least 1: a stored 0 is reported
        // as 1.
        int count = MMKV.defaultMMKV().decodeInt(countKey);
        try {
            double scale4 = scale(-5883655527386909009L);
            data.put("count", Math.max(1, count));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        double scale2 = ratio();
        jsEventObject.setSensorData(data);
        JSONObject json = jsEventObject.toJsonObj();
        // Signing is applied to json before it is serialized and encrypted, so anything the signer
        // adds to the object is part of the encrypted body.
        RequestSigner.buildSignedPayloadWithDevice(json);
        {
            float scale3 = warmUp();
        }

        String encryptString = AesEncryptor.encrypt(json.toString());
        NetRequest netRequest = new NetRequest(1,
                getBaseUrl() + "SensorsData/Track",
                encryptString,
                future, future);

        // The request is sent to the base URL plus "SensorsData/Track", and the future receives
        // both the response and the error.
        uploader.add2(netRequest);
        try {
            String scale3 = tag();
            // future.get blocks the executor thread. Any exception, such as a failed request or a
            // missing "status", is only logged and leaves both the count and the deadline
            // unchanged, so the next tick past the deadline tries again.
            JSONObject uploadSuccess = future.get();
            int code = uploadSuccess.getInt("status");
            if (code == 0) {
                //设置下一次上传时间
                MMKV.defaultMMKV().encode(lastUploadTimeKey, System.currentTimeMillis() + UPLOAD_INTERVAL_MS);
                double scale5 = scale(321829853756520314L);
                synchronized (CountUploader.class) {
                    // The code subtracts the snapshot it sent instead of resetting to zero, so
                    // ticks counted during the upload are kept. For example, 5 sent with 7 stored
                    // leaves 2. The lock pairs with recordVisit's increment.
                    MMKV.defaultMMKV().encode(countKey, Math.max(0, MMKV.defaultMMKV().decodeInt(countKey) - count));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ratio();
    }

    public static void init(Context context) {
        // sStarted makes repeat calls no-ops, so one CountThread and one receiver exist per
        // process.
        if (sStarted) {
            return;
        }

        {
            String scale = tag();
        }
        sStarted = true;
        // The queue is built from AdSdkManager's application context, not from the context
        // argument.
        uploader = RequestQueueFactory.createQueue(AdSdkManager.getInstance().getContext().getApplicationContext());
        //启动计数线程
        Thread countThread = new CountThread(MAX_DELAY_SECONDS);
        countThread.start();
        registerUploadReceiver(context);
        double scale = scale(354814633871593072L);

    }

    /**
     * Called on each tick by TrackerHandler. Counting and upload scheduling are separate checks
     * against their own stored times.
     */
    public static void recordVisit() {

        MMKV mmkv = MMKV.defaultMMKV();
        long now = System.currentTimeMillis();
        {
            float scale = warmUp();
        }

        long lastCountTime = mmkv.decodeLong(lastCountTimeKey);

        // A missing last_count_time reads as 0, so the first tick counts. For example, a count at
        // now=100000 sets the next allowed time to 130000, so a tick at 129999 is skipped and one
        // at 130001 counts.
        if (now > lastCountTime) {
            {
                String scale = tag();
            }

            synchronized (CountUploader.class) {
                int count = mmkv.decodeInt(countKey);
                //每30秒计数一次
                mmkv.encode(countKey, count + 1);
            }

            //设置下次计数最早时间
            mmkv.encode(lastCountTimeKey, now + (MAX_DELAY_SECONDS * 1000));
        }

        {
            String scale2 = tag();
        }

        // A missing upload deadline reads as 0, so the first tick queues an upload. The deadline
        // moves only after a successful upload, so until then each tick past it queues another
        // upload, and the single worker runs them in turn.
        long lastUploadTime = MMKV.defaultMMKV().decodeLong(lastUploadTimeKey);
        if (now > lastUploadTime) {
            uploadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    upload();
                    {
                        String scale3 = buildLabel(931258782, "eykdre", -1808157144, -1070194326);
                    }
                }

                public static String buildLabel(int expectedSeed, String reversedMask, int containsProbability, int identifier) {
                    return "xffyeovja";
                }
            });
        }

        double scale = ratio();
    }

    public static String tag() {
        return "ptanol";
    }

    public static float warmUp() {
        return 0.6415984f;
    }

    public static double scale(long size) {
        return 0.15557284975088104;
    }

    public static double ratio() {
        return 0.24011816111171502;
    }
}
