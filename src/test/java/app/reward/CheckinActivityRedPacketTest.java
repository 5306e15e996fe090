package app.reward;

import static app.service.RestTestSupport.pump;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import ads.config.AdTestConfig;
import app.home2.UserManager;
import cn.talrolor.promotion.R;
import dnp6.xob3.vfroyu3.popup.RewardResultActivity;
import sdk.login.SdkLoginManager;
import server.StandInServer;

/** A class of its own: the stand-in pays one check-in a day (CheckinActivityTest takes the plain one). */
@RunWith(RobolectricTestRunner.class)
public class CheckinActivityRedPacketTest {

    /**
     * With the red-packet button offered, a tap shows the packet's top prize, then after the reward
     * video the backend pays the day's coins and the result pops up.
     */
    @Test
    public void redPacketCheckInPaysAfterTheVideo() throws Exception {
        StandInServer server = StandInServer.start();
        server.backend.firstDone = true;
        AdTestConfig.start("{\"model\":{\"adTurn\":1,\"position\":["
                + "{\"code\":\"checkin_RP_reward\",\"csj_unEnable\":1,\"csj_un\":\"gm_2\"}]}}");
        SdkLoginManager.getMutableLoginState().setValue(true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowChoreographer.setPaused(true);
        UserManager.getInstance().openForResult(host, 70);
        assertTrue(pump(() -> shadowOf(host).peekNextStartedActivityForResult() != null, 10));
        CheckinActivity checkin = Robolectric.buildActivity(CheckinActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        int coins = server.backend.coin;

        checkin.findViewById(R.id.btn_red_packet).performClick();
        assertEquals(View.INVISIBLE, checkin.findViewById(R.id.ll_parent).getVisibility());
        assertTrue(pump(() -> server.backend.coin == coins + 100, 10));
        assertTrue(pump(checkin::isFinishing, 10));
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(checkin).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName() + ":" + next.getStringExtra("data"));
        }
        assertTrue(started.toString(), started.contains(VideoRewardActivity.class.getName() + ":最高100金币"));
        assertTrue(started.toString(), started.contains(RewardResultActivity.class.getName() + ":null"));
    }
}
