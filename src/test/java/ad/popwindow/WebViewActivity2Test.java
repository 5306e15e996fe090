package ad.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sdk.ad.core.download.ApkDownloadService;

import ad.payload.PkgDownloadInfo;
import app.ads.AppRouter;
import app.ads.RequestSigner;
import app.service.RestTestSupport;
import app.core.NotificationDispatcher;
import app.jsbridge.JsBridge;
import app.jsbridge.JsBridge2;
import cn.talrolor.promotion.R;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivity2Test {

    private static final String URL = "https://web.rewards.example/page/task";

    @Test
    public void opensUrlWithPageConfigAndBridges() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class)
                .putExtra("ext_webView_from_url", URL)
                .putExtra("ext_webView_pageconfig", "{\"toolbar\":{\"title\":\"任务\",\"toolbarBgColor\":\"#ff0000\"},"
                        + "\"buttonInfo\":{\"hasBack\":true,\"hasClose\":false,\"hasRefresh\":true}}");
        WebViewActivity2 activity = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.title_tv);
        assertEquals("任务", title.getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.close_iv).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refresh_iv).getVisibility());

        ShadowWebView webView = shadowOf(activity.getWebView());
        assertEquals(URL, webView.getLastLoadedUrl());
        assertTrue(webView.getJavascriptInterface("QFQ") instanceof JsBridge2);
        assertTrue(webView.getJavascriptInterface("QFQ2019") instanceof JsBridge);
    }

    @Test
    public void withoutUrlTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class);
        WebViewActivity2 activity = Robolectric.buildActivity(WebViewActivity2.class, intent).create().get();
        assertTrue(activity.isFinishing());
    }

    /** AppRouter.openGamePage hands over only the page model: its URL and settings are used. */
    @Test
    public void gamePageOpensFromItsModel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.openGamePage(host, "1002");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started.getSerializableExtra("ext_webView_model"));

        WebViewActivity2 activity = Robolectric.buildActivity(WebViewActivity2.class, started).setup().get();
        assertEquals("https://web.games.example/page/game/scratchcard", shadowOf(activity.getWebView()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.back_iv).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.close_iv).getVisibility());
    }

    @Test
    public void restoredPageKeepsItsUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class)
                .putExtra("ext_webView_from_url", URL);
        android.os.Bundle state = new android.os.Bundle();
        Robolectric.buildActivity(WebViewActivity2.class, intent).setup().saveInstanceState(state);
        assertEquals(URL, state.getString("ext_webView_from_url"));
    }

    /** A pop-up's button reaches the page that opened it, keyed by the page's URL. */
    @Test
    public void dialogButtonIsPassedToThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class)
                .putExtra("ext_webView_from_url", URL);
        WebViewActivity2 activity = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();
        NotificationDispatcher.getInstance().notifyListener(RequestSigner.md5(URL), "confirm");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:QFQ.onDialogButtonClick('confirm','" + URL + "')",
                shadowOf(activity.getWebView()).getLastLoadedUrl());
    }

    /** APK download progress goes to the callback the page named when it started the download. */
    @Test
    public void downloadProgressReachesThePageCallback() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class)
                .putExtra("ext_webView_from_url", URL);
        WebViewActivity2 activity = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("qufenqian.sdk.ad:action_download_broad_cast")
                .putExtra("download_apk_info", new PkgDownloadInfo("https://site-b.example/app.apk", "com.example.game", "onProgress", null, 55)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onProgress('55')", shadowOf(activity.getWebView()).getLastLoadedUrl());
    }

    /** The page's reinstall downloads the package, and its callback hears the progress up to the end. */
    @Test
    public void reinstallProgressReachesThePageCallback() throws Exception {
        RestTestSupport.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class)
                .putExtra("ext_webView_from_url", URL);
        WebViewActivity2 activity = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();
        ((JsBridge2) shadowOf(activity.getWebView()).getJavascriptInterface("QFQ"))
                .reinstallApk("https://web3.rewards.example/download/app-2.apk", "onReinstall", "{}");
        Intent start = shadowOf(activity).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(ApkDownloadService.class, start).create().startCommand(0, 1);
        assertTrue(RestTestSupport.awaitTrue(() -> "javascript:QFQ:onReinstall('100')".equals(shadowOf(activity.getWebView()).getLastLoadedUrl())));
    }
}
