package pub.core.egret.moneybox;

import static app.service.RestTestSupport.pump;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.talrolor.promotion.R;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MoneyBoxActivityTest {

    private static String text(MoneyBoxActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void fullBoxIsPaidOutOnTap() throws Exception {
        StandInServer server = StandInServer.start();
        server.backend.savingPot = 120;
        int coins = server.backend.coin;
        MoneyBoxActivity activity = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        assertTrue(pump(() -> text(activity, R.id.coin_tv).equals("120"), 20));
        assertEquals("红包可领", text(activity, R.id.get_redpacket_tv));

        activity.findViewById(R.id.get_redpacket_pnl).performClick();

        assertTrue("the stand-in paid the box out", pump(() -> server.backend.savingPot == 0, 20));
        assertEquals(coins + 120, server.backend.coin);
    }

    @Test
    public void emptyBoxAsksToComeBackTomorrow() throws Exception {
        StandInServer.start().backend.savingPot = 0;
        MoneyBoxActivity activity = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        assertTrue(pump(() -> text(activity, R.id.get_redpacket_tv).equals("明天可领"), 20));

        activity.findViewById(R.id.get_redpacket_pnl).performClick();

        assertEquals("明天才能领哦!", ShadowToast.getTextOfLatestToast());
    }
}
