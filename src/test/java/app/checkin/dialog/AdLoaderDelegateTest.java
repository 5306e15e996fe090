package app.checkin.dialog;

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

import ads.config.AdTestConfig;
import app.config.CheckinManager;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderDelegateTest {

    /**
     * The newcomer ad step (started by CheckinManager when the setting asks for an ad) plays the
     * newcomer reward video, then re-arms the newcomer alarm and closes.
     */
    @Test
    public void playsTheNewcomerVideoThenReArmsTheAlarm() {
        AdTestConfig.start("{\"model\":{\"adTurn\":1,\"position\":[{\"code\":\"np_reward\",\"csj_unEnable\":1,\"csj_un\":\"gm_1\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinManager.getInstance().openNewcomer(host);
        Intent intent = new Intent(host, AdLoaderDelegate.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        AdLoaderDelegate step = Robolectric.buildActivity(AdLoaderDelegate.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(step.isFinishing());
        assertTrue(CheckinManager.getNewcomerAlarmTime(CheckinManager.getInstance()) > 0);
        AlarmManager alarms = (AlarmManager) host.getSystemService(Context.ALARM_SERVICE);
        assertTrue(shadowOf(alarms).getNextScheduledAlarm() != null);
    }
}
