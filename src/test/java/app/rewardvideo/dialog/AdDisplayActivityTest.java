package app.rewardvideo.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.popwindow.WebViewActivity;
import ads.config.AdTestConfig;
import app.jsbridge.JsBridge2;

/** The page's "QFQ" bridge opens the ad host, which closes once its interstitial is gone. */
@RunWith(RobolectricTestRunner.class)
public class AdDisplayActivityTest {

    @Before
    public void setUp() {
        AdTestConfig.start();
    }

    private static void awaitFinishing(AdDisplayActivity activity) throws InterruptedException {
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pageOpensTheHostWhichShowsTheInterstitialAndClosesAfterIt() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("ext_webView_from_url", "https://web.rewards.example/page/game");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        JsBridge2 bridge = (JsBridge2) shadowOf((android.webkit.WebView) page.getWebView().getView())
                .getJavascriptInterface("QFQ");
        bridge.openInteractionDialog("p_un", 0, "{\"actionId\":\"a1\",\"taskId\":\"t1\",\"launchActivity\":true}");

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(AdDisplayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("p_un", started.getStringExtra("code"));
        assertEquals("t1", started.getStringExtra("taskId"));
        AdDisplayActivity host = Robolectric.buildActivity(AdDisplayActivity.class, started).create().get();
        // Open while the ad shows, closed once it is dismissed.
        assertFalse(host.isFinishing());
        awaitFinishing(host);
        assertTrue(host.isFinishing());
    }

    /** A code with no ad position gets no loader: the host closes at once instead of staying empty. */
    @Test
    public void unknownCodeClosesTheHostAtOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdDisplayActivity.class).putExtra("code", "p_none");
        assertTrue(Robolectric.buildActivity(AdDisplayActivity.class, intent).create().get().isFinishing());
    }
}
