package app.charge.api;

import static app.service.RestTestSupport.pump;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.risk.RiskActivity;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.function.egret.MainEgretGameActivityTest;
import server.StandInServer;

/** The device risk control of the ad SDK, from the launcher against the backend's risk limits. */
@RunWith(RobolectricTestRunner.class)
public class RiskControlTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
        // The backend's risk limits: two ads shown in a day are too many, from the first such day on.
        server.backend.riskDisplayCount = 2;
        server.backend.riskDayLimit = 1;
    }

    private final MainEgretGameActivityTest launcher = new MainEgretGameActivityTest();

    @After
    public void closeGame() throws InterruptedException {
        launcher.closeGameScreen();
    }

    private static boolean reported(String path) {
        synchronized (server.backend) {
            return server.backend.reports.stream().anyMatch(r -> r.startsWith("/v1/" + path + " "));
        }
    }

    /** The risk screens started so far, by their type. */
    private static List<Integer> riskScreens(List<Integer> seen) {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && RiskActivity.class.getName().equals(next.getComponent().getClassName())) {
                seen.add(next.getIntExtra("TYPE", 0));
            }
        }
        return seen;
    }

    /** After the sign-in the SDK checks the device at the backend: the risk check, then its days. */
    @Test
    public void afterSignInTheDeviceIsCheckedAtTheBackend() throws Exception {
        launcher.startLauncher();
        assertTrue(pump(() -> reported("RiskDeviceCheck") && reported("RiskDeviceDaysCheck"), 30));
    }

    /** Ads shown up to the daily limit (two of the game's videos; splash ads don't count): the device is reported and told so. */
    @Test
    public void adsShownPastTheLimitReportTheDeviceAndShowTheNotice() throws Exception {
        ViewGroup game = launcher.startLauncher().findViewById(R.id.game_container);
        assertTrue(pump(() -> game.getChildCount() > 0, 30));
        MainEgretGameActivityTest.sendFromGame("openVideoAd", "game_reward", "1");
        List<Integer> screens = new ArrayList<>();
        pump(() -> false, 2);
        assertTrue("one video is within the limit", !reported("RiskDeviceDaysAdd") && riskScreens(screens).isEmpty());
        MainEgretGameActivityTest.sendFromGame("openVideoAd", "game_reward", "1");
        assertTrue(pump(() -> riskScreens(screens).contains(2), 30));
        assertTrue(reported("RiskDeviceDaysAdd"));
        assertTrue(reported("RiskDeviceCollect"));
    }

    /** The risk service fails: the check goes on to the days check, and the failure is tracked at the backend. */
    @Test
    public void failedRiskCheckGoesOnToTheDaysCheckAndIsTracked() throws Exception {
        server.backend.riskServiceDown = true;
        try {
            launcher.startLauncher();
            assertTrue(pump(() -> reported("RiskDeviceDaysCheck"), 30));
            assertTrue(pump(() -> reported("InsertTrackDB"), 10));
            assertTrue(reported("RiskDeviceCheck"));
            assertEquals(new ArrayList<Integer>(), riskScreens(new ArrayList<>()));
        } finally {
            server.backend.riskServiceDown = false;
        }
    }
}
