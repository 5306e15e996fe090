package app.rewardvideo.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ads.config.AdTestConfig;
import cn.talrolor.promotion.R;
import dnp6.xob3.vfroyu3.adbridge.AdFacade;

/** The text dialog of the video-with-dialog flow, opened by AdFacade through RewardVideoLauncher. */
@RunWith(RobolectricTestRunner.class)
public class PullVideoDialogActivityTest {

    @Before
    public void setUp() {
        AdTestConfig.start();
    }

    @Test
    public void textDialogShowsItsTextsIgnoresBackAndClosesAfterItsTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdFacade.loadTextDialogAd(activity, 4, "p_un", "恭喜获得金币", "视频马上开始", (success, message) -> { });
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PullVideoDialogActivity.class.getName(), started.getComponent().getClassName());

        // Created only: a shown window would run the endless rotation, which moves the test clock on.
        PullVideoDialogActivity dialog = Robolectric.buildActivity(PullVideoDialogActivity.class, started).create().get();
        assertEquals("恭喜获得金币", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals("视频马上开始", ((TextView) dialog.findViewById(R.id.qfq_pull_dialog_tip_tv)).getText().toString());
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        // AdFacade sets the time to 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void missingModelClosesTheDialogAtOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PullVideoDialogActivity.class);
        assertTrue(Robolectric.buildActivity(PullVideoDialogActivity.class, intent).create().get().isFinishing());
    }
}
