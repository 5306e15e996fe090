package pub.core.egret.manager.anti_addiction;

import static app.service.RestTestSupport.pump;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.TimeZone;

import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AntiAddictionManagerTest {

    private static StandInServer server;
    private Activity activity;
    private boolean finished;
    private final TimeZone zone = TimeZone.getDefault();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        // The manager is process-wide: each test starts with a fresh one, as a fresh start would.
        Field instance = AntiAddictionManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        server.backend.idCard = null;
        server.backend.playedMinutes = 0;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(zone);
    }

    /** Moves the local time zone so that the wall clock (which the app and the stand-in read) shows about this hour. */
    private static void clockAt(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = Math.floorMod(hour - utcHour + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    private Intent runCheck() throws InterruptedException {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // earlier notices are not this check's
        }
        AntiAddictionManager.getInstance().init(activity, () -> finished = true);
        assertTrue("the check hands back to the game screen", pump(() -> finished, 20));
        pump(() -> shadowOf(activity).peekNextStartedActivity() != null, 20);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void userWithoutRealNameIsSentToTheRealNameScreen() throws Exception {
        clockAt(14);
        Intent next = runCheck();
        assertNotNull(next);
        assertEquals(RealNameAuthActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void minorIsStoppedAtCurfewAndAfterTheDailyLimit() throws Exception {
        server.backend.idCard = "11010120150307123X";
        clockAt(23);
        Intent curfew = runCheck();
        assertNotNull(curfew);
        assertEquals(AntiAddictionActivity.class.getName(), curfew.getComponent().getClassName());
        assertEquals(2, curfew.getIntExtra("type", 0));

        finished = false;
        setUp();
        server.backend.idCard = "11010120150307123X";
        clockAt(14);
        server.backend.playedMinutes = 90;
        Intent limit = runCheck();
        assertNotNull(limit);
        assertEquals(1, limit.getIntExtra("type", 0));
    }

    @Test
    public void minorInTheDaytimeUnderTheLimitPlaysOnWithAnAlarmSet() throws Exception {
        server.backend.idCard = "11010120150307123X";
        clockAt(14);
        AntiAddictionManager.getInstance().init(activity, () -> finished = true);
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertTrue("the next check is scheduled", pump(() -> shadowOf(alarms).peekNextScheduledAlarm() != null, 20));
        assertTrue(finished);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
