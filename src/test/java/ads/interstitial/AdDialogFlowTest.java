package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.payload.RewardAdInfo;
import ads.config.AdTestConfig;
import app.ads.RequestSigner;
import app.core.NotificationDispatcher;
import app.rewardvideo.dialog.CoinVideoDialogActivity;
import dnp6.xob3.vfroyu3.adbridge.AdFacade;

/**
 * The pop window with its result channel (DialogAd) and the video-with-dialog flow
 * (RewardVideoLauncher), each from AdFacade.
 */
@RunWith(RobolectricTestRunner.class)
public class AdDialogFlowTest {

    private Activity activity;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        AdTestConfig.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void popWindowResultComesBackThroughItsChannel() {
        AdFacade.loadPopWindow(activity, "", 1, "{\"title\":\"t\"}", results::add);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        RewardAdInfo info = (RewardAdInfo) started.getSerializableExtra("ext_popwindow_model");
        // The page answers on the key made from the id it was opened with.
        NotificationDispatcher.getInstance().notifyListener(RequestSigner.md5(info.fromUrl), "coin");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[coin]", results.toString());
    }

    @Test
    public void timedDialogOpensTheDialogPageThenPlaysTheRewardVideo() {
        AdFacade.loadTimedDialogAd(activity, 4, "p_un", "再领", 2, "小时",
                (success, message) -> results.add(String.valueOf(success)));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CoinVideoDialogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("[]", results.toString());
        // The video starts after the dialog's time (3 s) and its close ends the flow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[true]", results.toString());
    }
}
