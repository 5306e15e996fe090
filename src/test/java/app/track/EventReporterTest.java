package app.track;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import ads.config.AdSdkManager;
import app.ads3.AdRequestConfig;
import app.error.AdError2;
import app.net.Response2;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdRequestConfig.Builder().setAppId("1").setAppName("key").setSdkKey("secret").build(), false, null);
    }

    static int daysAfterReport() throws InterruptedException {
        final AtomicReference<JSONObject> result = new AtomicReference<>();
        EventReporter.getInstance().postJson(null, "RiskDeviceDaysAdd", new JSONObject(), new Response2.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                result.set(response);
            }
        }, new Response2.ErrorListener() {
            @Override
            public void onError(AdError2 adError) {
                result.set(new JSONObject());
            }
        });
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get().optJSONObject("model").optInt("days");
    }

    @Test
    public void signedEncryptedReportReachesServer() throws Exception {
        int days = daysAfterReport();
        assertEquals(days + 1, daysAfterReport());
    }
}
