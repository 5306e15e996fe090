package app.reward;

import static app.service.RestTestSupport.pump;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.config.AdTestConfig;
import app.home2.UserManager;
import cn.talrolor.promotion.R;
import sdk.login.SdkLoginManager;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CheckinPacketActivityTest {

    /**
     * Nothing in the app opens the packet; from its intent, with the check-in setting fetched, it
     * shows the top prize, opens by itself after 1.5 s, and after the reward video the backend pays
     * the day's coins and the screen closes.
     */
    @Test
    public void packetOpensItselfAndPaysAfterTheVideo() throws Exception {
        StandInServer server = StandInServer.start();
        server.backend.firstDone = true;
        AdTestConfig.start("{\"model\":{\"adTurn\":1,\"position\":["
                + "{\"code\":\"checkin_RP_reward\",\"csj_unEnable\":1,\"csj_un\":\"gm_2\"},"
                + "{\"code\":\"checkin_multiple_feed\",\"csj_unEnable\":1,\"csj_un\":\"gm_3\"}]}}");
        SdkLoginManager.getMutableLoginState().setValue(true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserManager.getInstance().openForResult(host, 70);
        assertTrue(pump(() -> UserManager.getInstance().getNavigatorState().getValue() != null, 10));
        int coins = server.backend.coin;

        CheckinPacketActivity packet = Robolectric.buildActivity(CheckinPacketActivity.class,
                new Intent(host, CheckinPacketActivity.class)).setup().get();
        assertEquals("最高100金币", ((TextView) packet.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(CheckinPacketActivity.rewardPending);

        assertTrue(pump(() -> server.backend.coin == coins + 100, 10));
        assertTrue(pump(packet::isFinishing, 10));
        assertFalse(CheckinPacketActivity.rewardPending);
    }
}
