package ads.config.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.listener.AdOptionsBuilder;
import ads.config.AdTestConfig;
import dnp6.xob3.vfroyu3.adbridge.AdFacade;
import server.StandInServer;

/**
 * The event reports the adapters send for the ad callbacks reach the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportBuilderTest {

    private static long eventReports(StandInServer server) {
        synchronized (server.backend) {
            return server.backend.reports.stream().filter(r -> r.toLowerCase().contains("/eventreport")).count();
        }
    }

    @Test
    public void theCallbacksOfAShownAdAreReported() throws Exception {
        StandInServer server = StandInServer.start();
        long before = eventReports(server);
        AdTestConfig.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        AdFacade.loadRewardedVideo(activity, new AdOptionsBuilder().setTitle("p_un"),
                (success, adId) -> results.add(String.valueOf(success)));
        long end = System.currentTimeMillis() + 10000;
        // The show, the reward, the completion and the close are each reported once.
        while (eventReports(server) - before < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("[true]", results.toString());
        assertTrue(String.valueOf(eventReports(server) - before), eventReports(server) - before == 4);
    }
}
