package pub.core.egret.service;

import static app.service.RestTestSupport.pump;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AntiAddictionServiceTest {

    @Test
    public void alarmStartsTheServiceWhichReportsTheMinutesPlayed() throws Exception {
        // A minor in the afternoon (the wall clock moved there by time zone), outside the curfew.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", Math.floorMod(14 - utcHour + 12, 24) - 12)));
        StandInServer server = StandInServer.start();
        server.backend.idCard = "11010120150307123X";
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        AntiAddictionManager.getInstance().init(game, () -> { });
        ShadowAlarmManager alarms = shadowOf((AlarmManager) game.getSystemService(Context.ALARM_SERVICE));
        assertTrue(pump(() -> alarms.peekNextScheduledAlarm() != null, 20));
        // The observer's first start and init's own check both report 0 minutes; let the second land too.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        Intent start = shadowOf(game.getApplication()).getNextStartedService();
        assertEquals(AntiAddictionService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(AntiAddictionService.class, start).create().startCommand(0, 1);

        assertTrue("five minutes reported", pump(() -> server.backend.playedMinutes == 5, 20));
    }
}
