package app.util4;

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
import app.sdk.RequestModule;
import app.service.RequestService;
import app.service.ServiceManager;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdRequestConfig.Builder().setAppId("1").setAppName("key").setSdkKey("secret").build(), false, null);
        ServiceManager.getInstance().addService(new RequestModule());
    }

    static <T> T await(AtomicReference<T> holder) throws InterruptedException {
        for (int i = 0; i < 200 && holder.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return holder.get();
    }

    /** Records what the request service hands back. */
    static class Recorder implements RequestService.RequestCallback<JSONObject> {
        final AtomicReference<JSONObject> data = new AtomicReference<>();
        final AtomicReference<String> error = new AtomicReference<>();

        @Override
        public Class<JSONObject> getResultType() {
            return JSONObject.class;
        }

        @Override
        public void onExtResponse(JSONObject response) {
        }

        @Override
        public void onSuccess(JSONObject value) {
            data.set(value);
        }

        @Override
        public void onError(String message) {
            error.set(message);
        }

        @Override
        public void onFinish(boolean isSuccess) {
        }
    }

    @Test
    public void sendGoesThroughRequestServiceToServer() throws Exception {
        Recorder list = new Recorder();
        HttpRequest.newSyncAt("https://api4.rewards.example/api/", "application/alipay-every-day-withdraw-list").send(list);
        assertEquals(7, await(list.data).getJSONArray("list").length());

        // Withdrawing more coins than the wallet holds is refused by the server.
        Recorder withdraw = new Recorder();
        HttpRequest.newAsyncAt("https://api4.rewards.example/api/", "Withdraw/Withdraw").addParam("coin", 3000).send(withdraw);
        assertEquals("金币不足", await(withdraw.error));
    }
}
