package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.error.AdError2;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RequestQueueTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    /** Runs the main looper until the holder is filled (the queue delivers on the main thread). */
    static <T> T await(AtomicReference<T> holder) throws InterruptedException {
        for (int i = 0; i < 200 && holder.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return holder.get();
    }

    @Test
    public void requestReachesListenerWithServerJson() throws Exception {
        RequestQueue queue = RequestQueueFactory.createQueue(RuntimeEnvironment.getApplication());
        final AtomicReference<JSONObject> result = new AtomicReference<>();
        queue.add2(new NetRequest("https://api.rewards.example/v1/getuser", null, new Response2.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                result.set(response);
            }
        }, null));
        JSONObject json = await(result);
        assertNotNull(json);
        assertEquals(0, json.getInt("status"));
        assertEquals("10001", json.getJSONObject("model").getString("id"));
    }

    @Test
    public void httpErrorStatusReachesErrorListener() throws Exception {
        RequestQueue queue = RequestQueueFactory.createQueue(RuntimeEnvironment.getApplication());
        final AtomicReference<AdError2> error = new AtomicReference<>();
        queue.add2(new NetRequest(Request2.Method.POST, "http://test.api.example/v1/NoSuchPath", "{}", null,
                new Response2.ErrorListener() {
                    @Override
                    public void onError(AdError2 adError) {
                        error.set(adError);
                    }
                }));
        assertEquals(404, await(error).networkResponse.statusCode);
    }
}
