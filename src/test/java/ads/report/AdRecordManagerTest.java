package ads.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

import org.junit.Test;

import server.Backend;
import server.StandInServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.listener.FeedCallback;
import ads.config.AdTestConfig;
import app.risk.RiskActivity;
import dnp6.xob3.vfroyu3.adbridge.AdFacade;

/**
 * The impression and click records and the risk rules on them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRecordManagerTest {

    private static String config(String riskIndicator) {
        return "{\"model\":{\"adTurn\":1,\"template\":{\"riskIndicator\":" + riskIndicator + "},\"position\":["
                + "{\"code\":\"p_un\",\"csj_unEnable\":1,\"csj_un\":\"gm_1\"}]}}";
    }

    /** Records are written on the manager's own thread; waits until the condition holds. */
    private static <T> T await(java.util.function.Supplier<T> probe) {
        long end = SystemClock.uptimeMillis() + 5000;
        T value = probe.get();
        while (value == null && SystemClock.uptimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idle();
            value = probe.get();
        }
        return value;
    }

    /** An ad shown without a request id can't be recorded: the SDK reports it to the events host (InsertTrackDB). */
    @Test
    public void anAdThatCantBeRecordedIsReportedAsAnSdkEvent() throws Exception {
        AdTestConfig.start(config("{}"));
        Backend backend = StandInServer.start().backend;
        AdRecordManager.getInstance().recordImpression(null, 0, "10", "csj");
        assertNotNull(await(() -> {
            synchronized (backend) {
                return backend.reports.stream().filter(r -> r.startsWith("/sdk/InsertTrackDB/")).findFirst().orElse(null);
            }
        }));
    }

    @Test
    public void clicksOnOneAdAtTheIntervalOpenTheClickLimitScreen() {
        AdTestConfig.start(config("{\"clickManyTimesInterval\":2}"));
        AdRecordManager.getInstance().recordClick("req_1", 0, "csj");
        AdRecordManager.getInstance().recordClick("req_1", 0, "csj");
        Intent started = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(started);
        assertEquals(RiskActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(false, started.getBooleanExtra("QUIT", true));
    }

    @Test
    public void feedImpressionsAtTheDailyLimitStopFurtherFeedAds() {
        AdTestConfig.start(config("{\"feedLimit\":1}"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        FeedCallback callback = new FeedCallback() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onError(int code, String msg) {
                events.add("error " + code);
            }
        };
        AdFacade.loadFeedAd(activity, new FrameLayout(activity), "p_un", callback);
        shadowOf(Looper.getMainLooper()).idle();
        // The shown feed ad is recorded (type 5); once the record is in, the limit is reached.
        await(() -> AdRecordManager.getInstance().countDistinctType5Impressions(
                "0", String.valueOf(Long.MAX_VALUE)) >= 1 ? Boolean.TRUE : null);
        AdFacade.loadFeedAd(activity, new FrameLayout(activity), "p_un", callback);
        shadowOf(Looper.getMainLooper()).idle();
        // The second feed gets no loader (the caller hears 404, once more for the backup retry).
        assertEquals("show", events.get(0));
        assertEquals(true, events.size() > 1 && events.subList(1, events.size()).stream().allMatch("error 404"::equals));
    }
}
