package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.storage.ResponseHandler;
import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class EgretHttpClientTest {

    @Test
    public void gameRequestGoesOutThroughOkHttpAndComesBackToHandler() throws Exception {
        StandInServer.start();
        EgretConfigure.appContext = RuntimeEnvironment.getApplication();
        final AtomicReference<EgretResponse> result = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        EgretHttpClient.getInstance().onRequest(new EgretRequest.Builder().url("https://api.rewards.example/v1/getuser").build(),
                new ResponseHandler() {
                    @Override
                    public void onResponse(EgretResponse response) {
                        result.set(response);
                        done.countDown();
                    }
                });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(result.get().isSuccess());
        assertEquals(200, result.get().getStatusCode());
        assertEquals("10001", new JSONObject(result.get().getBody().toString()).getJSONObject("model").getString("id"));
    }
}
