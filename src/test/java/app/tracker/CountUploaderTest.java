package app.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.config.AdSdkManager;
import app.ads3.AdRequestConfig;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CountUploaderTest {

    @Test
    public void appStartStartsTheVisitCounter() {
        boolean counting = false;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            counting |= thread instanceof CountThread && thread.isAlive();
        }
        assertTrue(counting);
    }

    @Test
    public void uploadSendsVisitsAndClearsTheCountOnSuccess() throws Exception {
        StandInServer.start();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdRequestConfig.Builder().setAppId("1").setAppName("key").setSdkKey("secret").build(), false, null);
        String countKey = CountUploader.class.getName() + ".count";
        MMKV.defaultMMKV().encode(countKey, 3);

        // upload blocks until the answer is delivered on the main thread, so it runs aside.
        Thread upload = new Thread(new Runnable() {
            @Override
            public void run() {
                CountUploader.upload();
            }
        });
        upload.start();
        for (int i = 0; i < 200 && upload.isAlive(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, MMKV.defaultMMKV().decodeInt(countKey));
    }
}
