package app.ads.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import ads.config.model.response.AdResponse;
import app.service.RestTestSupport;
import com.sdk.ad.core.download.ApkDownloadService;

/** The HTML feed ad's page asks for an app: the download service fetches it from the page's URL. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdViewTest {

    @Test
    public void pageDownloadFetchesTheUrl() throws Exception {
        Application app = RestTestSupport.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdResponse ad = new Gson().fromJson("{\"model\":{\"adsList\":[{\"width\":640,\"height\":320}]}}", AdResponse.class);
        FeedAdView view = new FeedAdView(activity, ad, 640);
        view.loadAd();
        FeedAdView.FeedJsBridge bridge = (FeedAdView.FeedJsBridge)
                shadowOf((android.webkit.WebView) view.webView.getView()).getJavascriptInterface("QFQAd");
        bridge.downloadApp("com.example.feed", "https://web3.rewards.example/download/feed-1.apk", "", "");

        Intent start = shadowOf(activity).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(ApkDownloadService.class, start).create().startCommand(0, 1);
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "com.example.feed.apk");
        assertTrue(RestTestSupport.awaitTrue(() -> apk.length() > 0));
    }
}
