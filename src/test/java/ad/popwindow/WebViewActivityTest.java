package ad.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.jsbridge.JsBridge;
import app.jsbridge.JsBridge2;
import cn.talrolor.promotion.R;

/** The X5 browser opens its URL with the page config and both bridges, like the system one. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void opensUrlWithPageConfigAndBridges() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("ext_webView_from_url", "https://web.rewards.example/page/game")
                .putExtra("ext_webView_pageconfig", "{\"toolbar\":{\"title\":\"游戏\"},\"buttonInfo\":{\"hasBack\":true}}");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("游戏", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        ShadowWebView webView = shadowOf((android.webkit.WebView) activity.getWebView().getView());
        assertEquals("https://web.rewards.example/page/game", webView.getLastLoadedUrl());
        assertTrue(webView.getJavascriptInterface("QFQ") instanceof JsBridge2);
        assertTrue(webView.getJavascriptInterface("QFQ2019") instanceof JsBridge);
    }
}
