package app.reward;

import static app.service.RestTestSupport.pump;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import ads.config.AdTestConfig;
import app.home2.UserManager;
import cn.talrolor.promotion.R;
import dnp6.xob3.vfroyu3.popup.RewardResultActivity;
import sdk.login.SdkLoginManager;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CheckinActivityTest {

    /** Ad position of the doubling video. */
    private static final String AD_CONFIG = "{\"model\":{\"adTurn\":1,\"position\":["
            + "{\"code\":\"checkin_multiple_reward\",\"csj_unEnable\":1,\"csj_un\":\"gm_1\"}]}}";

    private StandInServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // A user past the newcomer reward, logged in.
        server.backend.firstDone = true;
        AdTestConfig.start(AD_CONFIG);
        SdkLoginManager.getMutableLoginState().setValue(true);
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Frames wait for the clock, so the buttons' endless pulse doesn't keep the looper busy.
        ShadowChoreographer.setPaused(true);
    }

    /** The tab screen's timer asks for the setting; the popup opens by itself from the intent it builds. */
    private CheckinActivity openFromSetting() throws InterruptedException {
        UserManager.getInstance().openForResult(host, 70);
        assertTrue(pump(() -> shadowOf(host).peekNextStartedActivityForResult() != null, 10));
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(CheckinActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CheckinActivity.class, intent).setup().get();
    }

    private static Intent nextStarted(Activity activity, Class<?> type) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /**
     * The plain check-in pays the first day's coins, the result offers doubling and after the video
     * the backend pays them again; a window still showing the old setting is refused the same day.
     */
    @Test
    public void plainCheckInPaysDoublesAndIsRefusedTheSameDay() throws Exception {
        CheckinActivity checkin = openFromSetting();
        assertEquals("100", ((TextView) checkin.findViewById(R.id.tv_day1_coin)).getText().toString());
        int coins = server.backend.coin;

        checkin.findViewById(R.id.btn_normal).performClick();
        assertTrue(pump(() -> server.backend.coin == coins + 100, 10));
        Intent[] result = new Intent[1];
        assertTrue(pump(() -> (result[0] = nextStarted(checkin, RewardResultActivity.class)) != null, 10));
        assertEquals(View.INVISIBLE, checkin.findViewById(R.id.ll_parent).getVisibility());

        RewardResultActivity popup = Robolectric.buildActivity(RewardResultActivity.class, result[0]).setup().get();
        popup.findViewById(R.id.btn_positive).performClick();
        assertTrue(pump(() -> server.backend.coin == coins + 200, 10));
        assertTrue(pump(checkin::isFinishing, 10));

        CheckinActivity stale = Robolectric.buildActivity(CheckinActivity.class,
                new Intent(host, CheckinActivity.class).putExtra("isLatestData", true)).setup().get();
        stale.findViewById(R.id.btn_normal).performClick();
        assertTrue(pump(stale::isFinishing, 10));
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(coins + 200, server.backend.coin);
    }
}
