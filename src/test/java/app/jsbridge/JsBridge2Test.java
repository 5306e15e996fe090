package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ad.popwindow.ExtWebActivity;
import ad.popwindow.WebViewActivity2;
import app.rewardvideo.dialog.CoinVideoDialogActivity;
import cn.talrolor.promotion.R;

/** The "QFQ" bridge, called on the object the browser page registers, as page script calls it. */
@RunWith(RobolectricTestRunner.class)
public class JsBridge2Test {

    private WebViewActivity2 page;
    private JsBridge2 bridge;

    private void openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class)
                .putExtra("ext_webView_from_url", "https://web.rewards.example/page/task")
                .putExtra("ext_webView_pageconfig", "{\"toolbar\":{\"title\":\"任务\"},\"buttonInfo\":{\"hasBack\":true}}");
        page = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();
        bridge = (JsBridge2) shadowOf(page.getWebView()).getJavascriptInterface("QFQ");
    }

    @Test
    public void readyPageIsToldItIsShown() {
        openPage();
        bridge.onQfqReady();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onShow()", shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void pageConfigFromScriptRetitlesThePage() {
        openPage();
        bridge.setupWebPageConfig("{\"toolbar\":{\"title\":\"签到\"},\"buttonInfo\":{\"hasBack\":true}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("签到", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void shortToastShowsTheMessage() {
        openPage();
        bridge.showToastWithType(1, "已领取");
        assertEquals("已领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void externalPagesOpenInThePlainBrowser() {
        openPage();
        bridge.openWebModuleWithType(1, "https://site-a.example/news");
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ExtWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://site-a.example/news", started.getStringExtra("ext_webView_from_url"));
    }

    @Test
    public void videoDialogOpensBeforeTheVideo() {
        openPage();
        bridge.pullVideoWithDialog(1, "{\"title\":\"看视频领金币\",\"adConfig\":{\"adType\":4,\"adCode\":\"video_coin\",\"time\":3}}");
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(CoinVideoDialogActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getSerializableExtra("ext_pull_video_dialog_model"));
    }
}
