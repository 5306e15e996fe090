package ad.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import cn.talrolor.promotion.R;

/** External pages open in the plain browser: config applied, no native bridge for them. */
@RunWith(RobolectricTestRunner.class)
public class ExtWebActivityTest {

    @Test
    public void opensTheUrlWithItsToolbarAndNoBridge() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtWebActivity.class)
                .putExtra("ext_webView_from_url", "https://site-a.example/news")
                .putExtra("ext_webView_pageconfig", "{\"toolbar\":{\"title\":\"资讯\"},\"buttonInfo\":{\"hasBack\":true,\"hasClose\":true,\"hasRefresh\":false}}");
        ExtWebActivity activity = Robolectric.buildActivity(ExtWebActivity.class, intent).setup().get();

        assertEquals("资讯", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.refresh_iv).getVisibility());
        ShadowWebView webView = shadowOf((android.webkit.WebView) activity.findViewById(R.id.tbsWebview));
        assertEquals("https://site-a.example/news", webView.getLastLoadedUrl());
        assertNull(webView.getJavascriptInterface("QFQ"));
        assertNull(webView.getJavascriptInterface("QFQ2019"));

        activity.findViewById(R.id.close_iv).performClick();
        assertTrue(activity.isFinishing());
    }
}
