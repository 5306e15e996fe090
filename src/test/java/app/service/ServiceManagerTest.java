package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import config.ConfigStore;

@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {

    @Before
    public void setUp() throws Exception {
        RestTestSupport.start();
    }

    @Test
    public void configServiceAnswersTheAbBucketAndKeepsIt() throws Exception {
        AtomicReference<String> bucket = new AtomicReference<>();
        ServiceManager.getConfigService().fetchConfig(7, bucket::set);
        assertTrue(RestTestSupport.await(bucket).matches("[AB]"));

        // The bucket is kept: the next ask is answered from the store at once.
        JSONObject stored = ConfigStore.getInstance().readJson("qfq_abtest_7");
        assertEquals(bucket.get(), stored.getString("parameters"));
        AtomicReference<String> again = new AtomicReference<>();
        ServiceManager.getConfigService().fetchConfig(7, again::set);
        assertEquals(bucket.get(), again.get());
    }

    @Test
    public void expiredBucketIsAskedAgain() throws Exception {
        MMKV.defaultMMKV().encode("qfq_abtest_8", "{\"parameters\":\"old\",\"expiredAt\":1}");
        assertNull(ConfigStore.getInstance().readJson("qfq_abtest_8"));
        AtomicReference<String> bucket = new AtomicReference<>();
        ServiceManager.getConfigService().fetchConfig(8, bucket::set);
        assertTrue(RestTestSupport.await(bucket).matches("[AB]"));
    }

    @Test
    public void userServiceHostsFollowTheTestSwitch() {
        UserService users = ServiceManager.getUserService();
        String production = users.getApiV2BaseUrl();
        sdk.login.SdkLoginManager.getInstance().getConfig().setDebugMode(true);
        try {
            assertEquals("https://site-c.example/v2/", production);
            assertEquals("http://stage-f.example/v2/", users.getApiV2BaseUrl());
        } finally {
            sdk.login.SdkLoginManager.getInstance().getConfig().setDebugMode(false);
        }
    }
}
