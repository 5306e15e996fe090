package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import com.google.gson.Gson;

import ads.config.AdSdkManager;
import ads.config.model.UserInfoBean;
import app.jsbridge.JsBridge2;
import app.service.RestTestSupport;
import app.settings3.JsonUtils;
import vch.qqf.common.dto.QfqModuleConfig;

/** The web tab (module QFQ_WEB): the page from the module config, with QFQ, QFQ2019 and DRQFQ. */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    /** The tab loads once the SDK is up and the user is known, as after the app's start and sign-in. */
    private static void signedIn() {
        AdSdkManager.getInstance().getInitializedRef().set(true);
        AdSdkManager.getInstance().setAdInfo(new Gson().fromJson("{\"status\":0,\"model\":{\"id\":\"1001\","
                + "\"time\":\"2024-01-01 10:00:00\"},\"ext\":{\"coin\":100}}", UserInfoBean.class));
    }

    private WebFragment openTab() {
        QfqModuleConfig config = JsonUtils.fromJson("{\"url\":\"https://web.rewards.example/page/home\","
                + "\"ext\":{\"buttonInfo\":{\"hasRefresh\":false}}}", QfqModuleConfig.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebFragment fragment = WebFragment.newInstance(config);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private ShadowWebView webViewOf(WebFragment fragment) {
        return shadowOf((android.webkit.WebView) fragment.getWebView().getView());
    }

    @Test
    public void tabRegistersTheBridgesAndLoadsItsPage() {
        signedIn();
        WebFragment fragment = openTab();
        ShadowWebView webView = webViewOf(fragment);
        assertTrue(webView.getJavascriptInterface("QFQ") instanceof JsBridge2);
        assertNotNull(webView.getJavascriptInterface("QFQ2019"));
        assertTrue(webView.getJavascriptInterface("DRQFQ") instanceof app.bridge2.JsBridge);
        assertEquals("https://web.rewards.example/page/home", webView.getLastLoadedUrl());
    }

    /** A page refused by DRQFQ hears it through afterBindAuthPlatform. */
    @Test
    public void unsupportedBindIsAnsweredOnThePage() {
        WebFragment fragment = openTab();
        app.bridge2.JsBridge bridge = (app.bridge2.JsBridge) webViewOf(fragment).getJavascriptInterface("DRQFQ");
        bridge.bindAuthPlatform("qq");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:afterBindAuthPlatform(\"0\",\"不支持次平台\")", webViewOf(fragment).getLastLoadedUrl());
    }

    /** A page's DRQFQ.fetchAbTest gets the backend's bucket back through fetchAbTest. */
    @Test
    public void abTestAnswerReachesThePage() throws Exception {
        RestTestSupport.start();
        WebFragment fragment = openTab();
        ((app.bridge2.JsBridge) webViewOf(fragment).getJavascriptInterface("DRQFQ")).fetchAbTest("12");
        assertTrue(RestTestSupport.awaitTrue(() -> String.valueOf(webViewOf(fragment).getLastLoadedUrl())
                .matches("javascript:fetchAbTest\\(\"12\",\"[AB]\"\\)")));
    }
}
