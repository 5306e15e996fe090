package pub.core.egret.ui.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.talrolor.promotion.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationGuideActivityTest {

    @Test
    public void guideFromThePromptIsAStripThatLetsTheScreenWorkAndClosesAfterFiveSeconds() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(false);
        NotificationPermissionDialog prompt = Robolectric.buildActivity(NotificationPermissionDialog.class).setup().get();
        prompt.findViewById(R.id.tv_go).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent open = null;
        for (Intent next; (next = shadowOf(prompt).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(NotificationGuideActivity.class.getName())) {
                open = next;
            }
        }
        assertNotNull(open);

        NotificationGuideActivity guide = Robolectric.buildActivity(NotificationGuideActivity.class, open).setup().get();
        WindowManager.LayoutParams params = guide.getWindow().getAttributes();
        int passThrough = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        assertEquals(passThrough, params.flags & passThrough);
        assertEquals(Gravity.BOTTOM | Gravity.LEFT, params.gravity);
        ImageView icon = guide.findViewById(R.id.notification_large_icon);
        assertEquals(R.drawable.umeng_push_notification_default_large_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(guide.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(guide.isFinishing());
    }
}
