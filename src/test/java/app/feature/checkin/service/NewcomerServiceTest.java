package app.feature.checkin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import app.config.CheckinManager;
import app.newcomer.module.ui.checkin.NewcomerCheckInActivity;
import app.service.RestTestSupport;

/** CheckinManager's two alarms start this service, which calls back into the manager. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerServiceTest {

    /** Takes the next alarm and delivers its intent to the service, as the system does. */
    private static Intent fire(ShadowAlarmManager alarms) {
        Intent intent = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(NewcomerService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(NewcomerService.class, intent).create().startCommand(0, 1);
        return intent;
    }

    @Test
    public void newcomerAlarmArmsTheCheckInAlarmWhichOpensTheCheckInPage() throws Exception {
        Application app = RestTestSupport.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        CheckinManager manager = CheckinManager.getInstance();
        manager.openNewcomer(host);
        CheckinManager.setCheckInAlarmTime(manager, 0);
        manager.scheduleNewcomerAlarm();

        // The newcomer run fetches the setting from the backend; with no countdown it arms the
        // next check-in.
        assertEquals("NewcomerService_newcomer", fire(alarms).getAction());
        RestTestSupport.awaitTrue(() -> CheckinManager.getCheckInAlarmTime(manager) > 0);
        assertEquals("NewcomerService_check_in", fire(alarms).getAction());
        assertEquals(NewcomerCheckInActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** A restart by the system delivers no intent: nothing is opened. */
    @Test
    public void restartWithoutIntentDoesNothing() throws Exception {
        Application app = RestTestSupport.start();
        Robolectric.buildService(NewcomerService.class).create().get().onStartCommand(null, 0, 1);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
