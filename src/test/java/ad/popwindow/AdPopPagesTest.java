package ad.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ads.config.AdTestConfig;
import app.jsbridge.JsBridge;
import cn.talrolor.promotion.R;

/** The red-packet page ad (opened by the "QFQ2019" page call openPageAd) and the pop-up ad screen. */
@RunWith(RobolectricTestRunner.class)
public class AdPopPagesTest {

    /** The test config's csj position, with the originality style that the backend sends for it. */
    @Before
    public void startAds() {
        AdTestConfig.start(AdTestConfig.CONFIG.replace("\"csjRenderType\":1,", "\"csjRenderType\":1,\"originalities\":{\"csj\":100,\"csjStyle\":1},"));
    }

    @Test
    public void pageAdFromThePageShowsTheFeedAdAndUnlocksCloseAfterTheCountdown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class)
                .putExtra("ext_webView_from_url", "https://web.rewards.example/page/task");
        WebViewActivity2 page = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();
        ((JsBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ2019")).openPageAd("{\"code\":\"p_csj\"}");

        PageAdActivity ad = Robolectric.buildActivity(PageAdActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertFalse(ad.isFinishing());
        assertTrue("feed ad in place", ((ViewGroup) ad.findViewById(R.id.adIvLayout)).getChildCount() > 0);
        View close = ad.findViewById(R.id.closeBtnRl);
        assertFalse(close.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(close.isEnabled());
        close.performClick();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void popAdUnlocksCloseAfterItsCountdownAndTakesTwoTapsOverAShownAd() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopAdActivity.class).putExtra("ad_code", "p_csj");
        PopAdActivity ad = Robolectric.buildActivity(PopAdActivity.class, intent).setup().get();
        assertFalse(ad.isFinishing());
        assertTrue("ad in place", ((ViewGroup) ad.findViewById(R.id.qfq_pop_ad_container)).getChildCount() > 0);
        View close = ad.findViewById(R.id.qfq_pop_ad_close_rl);
        assertFalse(close.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, close.getVisibility());
        assertTrue(close.isEnabled());
        close.performClick();
        assertFalse(ad.isFinishing());
        close.performClick();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void popAdWithoutACodeCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopAdActivity.class).putExtra("ad_code", "");
        assertTrue(Robolectric.buildActivity(PopAdActivity.class, intent).create().get().isFinishing());
    }
}
