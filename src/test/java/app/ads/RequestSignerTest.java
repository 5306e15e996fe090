package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Iterator;
import java.util.TreeMap;

import ads.config.AdSdkManager;
import app.ads3.AdRequestConfig;

@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {

    @Before
    public void setUp() {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(),
                new AdRequestConfig.Builder().setAppId("1").setAppName("key").setSdkKey("secret").build(), false, null);
    }

    /** md5 of the values in key order followed by the app secret. */
    static String expectedSign(JSONObject signed) throws Exception {
        TreeMap<String, String> sorted = new TreeMap<>();
        Iterator<String> keys = signed.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!key.equals("_sign")) {
                sorted.put(key, signed.getString(key));
            }
        }
        StringBuilder source = new StringBuilder();
        for (String value : sorted.values()) {
            source.append(value);
        }
        return RequestSigner.md5(source + "secret");
    }

    @Test
    public void signCoversEveryFieldAndTheSecret() throws Exception {
        JSONObject params = new JSONObject().put("coin", "3000").put("androidId", "a1");
        JSONObject signed = new JSONObject(RequestSigner.buildSignedPayloadWithDevice(params));
        assertEquals(expectedSign(signed), signed.getString("_sign"));
        // Device ids travel only inside _pData.
        assertFalse(signed.has("androidId"));
        assertTrue(signed.has("_pData"));

        JSONObject other = new JSONObject(RequestSigner.buildSignedPayloadWithDevice(new JSONObject().put("coin", "3001")));
        assertNotEquals(signed.getString("_sign"), other.getString("_sign"));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", RequestSigner.md5("123456"));
    }
}
