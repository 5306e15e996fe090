package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.main.module.ui.setting.UserSettingActivity;
import web.WebJsBridge;

/** The consent/inner web page registers the "DRQFQ" bridge next to QFQ and QFQ2019. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    private WebPageActivity page;
    private WebJsBridge bridge;

    private void openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class)
                .putExtra("ext_webView_from_url", "https://web.rewards.example/page/agreement");
        page = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        ShadowWebView webView = shadowOf(page.getWebView());
        assertNotNull(webView.getJavascriptInterface("QFQ"));
        assertNotNull(webView.getJavascriptInterface("QFQ2019"));
        bridge = (WebJsBridge) webView.getJavascriptInterface("DRQFQ");
    }

    @Test
    public void innerWebOpensAnotherPageFromTheWeb() {
        openPage();
        bridge.openInnerWeb("https://web.rewards.example/page/rule", "{\"toolbar\":{\"title\":\"规则\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://web.rewards.example/page/rule", started.getStringExtra("ext_webView_from_url"));
        assertEquals("{\"toolbar\":{\"title\":\"规则\"}}", started.getStringExtra("ext_webView_pageconfig"));
        assertTrue(started.getBooleanExtra("fromweb", false));
    }

    @Test
    public void settingsTabOpensTheSettingsScreen() {
        openPage();
        bridge.switchTab("QFQ_SETTING");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserSettingActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** Only alipay can be bound: any other platform is refused through the page's callback. */
    @Test
    public void unsupportedPlatformIsRefusedThroughTheCallback() {
        openPage();
        bridge.bindAuthPlatform("qq");
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(page.getWebView()).getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:afterBindAuthPlatform(\"0\","));
    }
}
