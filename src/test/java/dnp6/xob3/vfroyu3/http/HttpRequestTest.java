package dnp6.xob3.vfroyu3.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import app.home2.UserInfo;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdRequestConfig.Builder().setAppId("1").setAppName("key").setSdkKey("secret").build(), false, null);
    }

    static <T> T await(AtomicReference<T> holder) throws InterruptedException {
        for (int i = 0; i < 200 && holder.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return holder.get();
    }

    @Test
    public void getReachesServerAndModelIsParsed() throws Exception {
        final AtomicReference<UserInfo> user = new AtomicReference<>();
        HttpRequest.get("https://api.rewards.example/", "v1/getuser").execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo model) {
                user.set(model);
            }
        });
        assertEquals("10001", await(user).userId);
    }

    @Test
    public void nonSuccessStatusReachesOnFailure() throws Exception {
        final AtomicReference<JSONObject> first = new AtomicReference<>();
        final AtomicReference<String> failure = new AtomicReference<>();
        final AtomicReference<Boolean> finished = new AtomicReference<>();
        HttpRequest.post("https://api.rewards.example/v2/", "Home/Checkin").execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                first.set(model);
            }
        });
        assertEquals(100, await(first).getInt("coin"));
        // The server keeps the day of the check-in, so a second one the same day is refused.
        HttpRequest.post("https://api.rewards.example/v2/", "Home/Checkin").execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFailure(String message) {
                failure.set(message);
            }

            @Override
            public void onFinish(boolean success) {
                finished.set(success);
            }
        });
        assertEquals("今日已签到", await(failure));
        assertFalse(await(finished));
    }
}
