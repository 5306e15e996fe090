package app.newcomer.module.ui.checkin;

import static app.service.RestTestSupport.awaitTrue;
import static app.service.RestTestSupport.shownWord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import app.config.CheckinManager;
import cn.talrolor.promotion.R;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NewcomerCheckInActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    /**
     * The newcomer entry's alarm opens the seven-day page, which shows each day's coins from the setting
     * and offers the check-in: the plain check-in reaches the server and earns the day's coins.
     */
    @Test
    public void newcomerEntryOpensTheSevenDayPageAndChecksIn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Frames wait for the clock, so the buttons' endless pulse doesn't keep the looper busy.
        ShadowChoreographer.setPaused(true);
        CheckinManager manager = CheckinManager.getInstance();
        manager.openNewcomer(host);
        manager.performCheckIn();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(NewcomerCheckInActivity.class.getName(), intent.getComponent().getClassName());

        NewcomerCheckInActivity page = Robolectric.buildActivity(NewcomerCheckInActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && page.checkInInfo == null && !page.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertNotNull(page.checkInInfo);
        // Days 3 and 7 carry their prize in the art and show no amount; the others show the coins.
        for (int day = 1; day <= 7; day++) {
            TextView coins = page.dayViews[day - 1].findViewById(R.id.tv_day_coin);
            assertEquals(day == 3 || day == 7 ? "" : String.valueOf(page.checkInInfo.dayRewards.get(day - 1)),
                    coins.getText().toString());
        }

        assertEquals("签到红包", shownWord(page.findViewById(R.id.btn_red_packet)));
        View normal = page.findViewById(R.id.btn_normal);
        assertEquals(View.VISIBLE, normal.getVisibility());
        int before = server.backend.coin;
        int reward = page.checkInInfo.dayRewards.get(page.checkInInfo.currentDay - 1);
        normal.performClick();
        assertTrue(awaitTrue(() -> server.backend.coin == before + reward));
    }
}
