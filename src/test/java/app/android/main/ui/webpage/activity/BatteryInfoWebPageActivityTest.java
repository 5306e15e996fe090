package app.android.main.ui.webpage.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import web.PhoneInfoBridge;

/** The battery page answers "QFQ_SYSTEM": phone info, and battery changes pushed to the page's callback. */
@RunWith(RobolectricTestRunner.class)
public class BatteryInfoWebPageActivityTest {

    private BatteryInfoWebPageActivity page;
    private PhoneInfoBridge bridge;

    private void openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatteryInfoWebPageActivity.class)
                .putExtra("ext_webView_from_url", "https://web.rewards.example/page/battery");
        page = Robolectric.buildActivity(BatteryInfoWebPageActivity.class, intent).setup().get();
        bridge = (PhoneInfoBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ_SYSTEM");
    }

    @Test
    public void phoneInfoIsJson() throws Exception {
        openPage();
        JSONObject info = new JSONObject(bridge.getPhoneInfo());
        assertTrue(info.has("brand"));
        assertTrue(info.has("screenWidth"));
    }

    @Test
    public void batteryChangesReachTheRegisteredCallback() {
        openPage();
        bridge.registerBatteryCallback("onBattery");
        shadowOf(Looper.getMainLooper()).idle();

        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();

        String script = shadowOf(page.getWebView()).getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:onBattery("));
        assertTrue(script, script.contains("42.0") && script.contains("\"Li-ion\""));
    }
}
