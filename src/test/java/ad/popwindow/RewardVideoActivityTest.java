package ad.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.config.model.AdInfo;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;
import helper.DeviceInfo;
import server.StandInServer;

/** The in-house H5 reward video: its "QFQAd" bridge reports to the listener of whoever started it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RewardVideoActivityTest {

    private final List<String> events = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @After
    public void clearListener() {
        DeviceInfo.listener = null;
    }

    private RewardVideoActivity open() {
        return build().create().get();
    }

    private ActivityController<RewardVideoActivity> build() {
        DeviceInfo.listener = new DeviceInfo.RewardVideoListener() {
            public void onAdShow() { events.add("show"); }
            public void onAdClicked() { events.add("click"); }
            public void onAdClose() { events.add("close"); }
            public void onVideoComplete() { events.add("complete"); }
            public void onError(int code, String message) { events.add("error " + code); }
            public void onDownloadFinished(String packageName) { events.add("downloaded " + packageName); }
            public void onInstalled(String packageName) { events.add("installed " + packageName); }
        };
        AdInfo adInfo = new AdInfo("official-1", "official", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class)
                .putExtra("code", "official_reward").putExtra("adInfo", adInfo);
        return Robolectric.buildActivity(RewardVideoActivity.class, intent);
    }

    @Test
    public void pageEventsReachTheListenerAndStartTheSkipTimer() {
        RewardVideoActivity activity = open();
        RewardVideoActivity.JsBridge bridge = (RewardVideoActivity.JsBridge)
                shadowOf((WebView) activity.findViewById(R.id.qfq_self_video_webView)).getJavascriptInterface("QFQAd");
        bridge.onAdShow();
        bridge.onAdClicked();
        bridge.onAdVideoInfo("{\"time\":5}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.toString(), events.contains("show") && events.contains("click"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qfq_self_video_skip_tv).getVisibility());
    }

    /** The backend lists no in-house ad: the listener hears the error and the page closes. */
    @Test
    public void emptyAdListEndsWithAnError() throws Exception {
        RewardVideoActivity activity = open();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertTrue(events.toString(), events.contains("error 1400"));
    }

    /** Close is enabled on the first resume: tapping it before the ad list arrives just closes the page. */
    @Test
    public void closeBeforeTheAdListArrivesClosesThePage() {
        RewardVideoActivity activity = build().create().start().resume().get();
        View close = activity.findViewById(R.id.qfq_self_close_Rl);
        assertTrue(close.isEnabled());
        close.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(events.toString(), events.contains("close"));
    }
}
