package app.loading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ad.popwindow.WebViewActivity2;
import app.jsbridge.JsBridge2;
import cn.talrolor.promotion.R;
import sdk.common.app.ui.widget.progress.ProgressWidget;

/** The loading views that a page puts over itself through the "QFQ" bridge. */
@RunWith(RobolectricTestRunner.class)
public class LoadingViewsTest {

    private ViewGroup content;
    private JsBridge2 bridge;

    @Before
    public void openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class)
                .putExtra("ext_webView_from_url", "https://web.rewards.example/page/task");
        WebViewActivity2 page = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().get();
        bridge = (JsBridge2) shadowOf(page.getWebView()).getJavascriptInterface("QFQ");
        content = page.findViewById(android.R.id.content);
    }

    @Test
    public void loadingTipCoversThePageUntilHiddenOrSixSecondsPass() {
        int before = content.getChildCount();
        bridge.showLoading("领取中", "1");
        assertEquals(before + 1, content.getChildCount());
        assertEquals("领取中", ((TextView) content.getChildAt(1).findViewById(R.id.tip)).getText().toString());
        bridge.hideLoading();
        assertEquals(before, content.getChildCount());

        bridge.showLoading("领取中", "1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(before, content.getChildCount());
    }

    @Test
    public void failedLoadTurnsTheProgressToFailure() {
        bridge.showToastWithType(3, "");
        ProgressWidget progress = content.getChildAt(1).findViewById(R.id.progress);
        assertEquals(ProgressWidget.Status.Loading, progress.getStatus());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(ProgressWidget.Status.LoadFail, progress.getStatus());
    }
}
