package pub.core.egret.ui.anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;

import cn.talrolor.promotion.R;

@RunWith(RobolectricTestRunner.class)
public class AntiAddictionActivityTest {

    /** Opens the notice the way the anti-addiction manager does, from the game screen. */
    private static AntiAddictionActivity open(int type) {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        AntiAddictionActivity.start(game, type);
        return Robolectric.buildActivity(AntiAddictionActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
    }

    @Test
    public void rulesNoticeClosesAndTheAppGoesOn() {
        AntiAddictionActivity notice = open(0);
        notice.findViewById(R.id.btn_positive).performClick();
        assertTrue(notice.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void limitAndCurfewNoticesEndTheApp() {
        SecurityManager noExit = new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        };
        for (int type : new int[]{1, 2}) {
            AntiAddictionActivity notice = open(type);
            assertTrue(((TextView) notice.findViewById(R.id.tv_desc)).getText().toString()
                    .contains(type == 1 ? "1.5小时" : "22:00-8:00"));
            System.setSecurityManager(noExit);
            try {
                notice.findViewById(R.id.btn_positive).performClick();
                fail("the app exits");
            } catch (SecurityException exit) {
                assertEquals("exit 0", exit.getMessage());
            } finally {
                System.setSecurityManager(null);
            }
            assertTrue(notice.isFinishing());
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
            ShadowProcess.clearKilledProcesses();
        }
    }

    @Test
    public void backKeyLeavesTheNoticeOpen() {
        AntiAddictionActivity notice = open(2);
        notice.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        notice.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        notice.onBackPressed();
        assertFalse(notice.isFinishing());
    }
}
