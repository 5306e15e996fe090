package pub.core.egret.ui.anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.talrolor.promotion.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RealNameAuthActivityTest {

    @Test
    public void minorWhoRegistersGetsTheRulesNoticeAndTheScreenCloses() throws Exception {
        StandInServer.start().backend.idCard = null;
        // The game screen's anti-addiction check opens this screen for a user without a real name.
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        AntiAddictionManager.getInstance().init(game, () -> { });
        Intent open = null;
        for (long end = System.nanoTime() + 20_000_000_000L; open == null && System.nanoTime() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            open = shadowOf(game).getNextStartedActivity();
        }
        RealNameAuthActivity activity = Robolectric.buildActivity(RealNameAuthActivity.class, open).setup().get();
        ((EditText) activity.findViewById(R.id.edt_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.edt_id_card)).setText("11010120150307123X");

        activity.findViewById(R.id.btn_positive).performClick();

        long end = System.nanoTime() + 20_000_000_000L;
        while (!activity.isFinishing() && System.nanoTime() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("the stand-in accepted the identity", activity.isFinishing());
        // The rules notice (type 0); the play-time check that starts now may add its own.
        boolean rules = false;
        for (Intent notice; (notice = shadowOf(activity).getNextStartedActivity()) != null; ) {
            rules |= notice.getComponent().getClassName().equals(AntiAddictionActivity.class.getName())
                    && notice.getIntExtra("type", -1) == 0;
        }
        assertTrue(rules);
    }

    @Test
    public void idNumberThatFailsTheCheckIsRefusedOnTheSpot() {
        RealNameAuthActivity activity = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.edt_id_card)).setText("11010119900307123");

        activity.findViewById(R.id.btn_positive).performClick();

        assertEquals("身份证校验不通过", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
