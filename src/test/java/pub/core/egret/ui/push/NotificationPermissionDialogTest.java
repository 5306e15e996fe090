package pub.core.egret.ui.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.service.RestTestSupport;
import cn.talrolor.promotion.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionDialogTest {

    /** The backend's ad config (ads on, a WeChat app) has loaded; notifications are off. */
    @Before
    public void notificationsOffAndAWeChatApp() throws Exception {
        RestTestSupport.start();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(false);
    }

    @Test
    public void promptOpensOnceADay() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationPermissionDialog.launchIfNeeded(game);
        Intent prompt = shadowOf(game).getNextStartedActivity();
        assertEquals(NotificationPermissionDialog.class.getName(), prompt.getComponent().getClassName());

        NotificationPermissionDialog.launchIfNeeded(game);
        assertNull("asked already today", shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void goOpensTheSettingsAndThenTheGuide() {
        NotificationPermissionDialog dialog = Robolectric.buildActivity(NotificationPermissionDialog.class).setup().get();
        dialog.findViewById(R.id.tv_go).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        boolean guide = false;
        int started = 0;
        for (Intent next; (next = shadowOf(dialog).getNextStartedActivity()) != null; started++) {
            guide |= next.getComponent() != null && next.getComponent().getClassName().equals(NotificationGuideActivity.class.getName());
        }
        assertTrue("settings and guide", guide && started == 2);
    }
}
