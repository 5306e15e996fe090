package app.checkin.dialog;

import static app.service.RestTestSupport.awaitTrue;
import static app.service.RestTestSupport.shownWord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.config.CheckinManager;
import app.service.RestTestSupport;
import cn.talrolor.promotion.R;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CheckinDialogTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    /** Opens the check-in dialog the way CheckinManager's alarm does and waits for its setting. */
    private static CheckinDialog openFromManager(Activity host) throws InterruptedException {
        CheckinManager manager = CheckinManager.getInstance();
        manager.openCheckInFeed(host);
        manager.performCheckIn();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CheckinDialog.class.getName(), intent.getComponent().getClassName());
        CheckinDialog dialog = Robolectric.buildActivity(CheckinDialog.class, intent).setup().get();
        awaitTrue(() -> dialog.checkInInfo != null || dialog.isFinishing());
        assertNotNull(dialog.checkInInfo);
        return dialog;
    }

    private static String dayTitle(CheckinDialog dialog, int day) {
        return ((TextView) dialog.dayViews[day - 1].findViewById(R.id.tv_day_title)).getText().toString();
    }

    /** The only test that checks in at the stand-in backend, so today's check-in is still open. */
    @Test
    public void checkInRecordsCoinsThenTheDayIsDoneAndASecondIsRefused() throws Exception {
        // The doubling's reward video comes from the backend's ad config, loaded at the app's start.
        RestTestSupport.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinDialog dialog = openFromManager(host);
        int day = dialog.checkInInfo.currentDay;
        assertEquals("可领1次", dayTitle(dialog, day));
        int coinsBefore = server.backend.coin;

        dialog.findViewById(R.id.ll_action).performClick();
        awaitTrue(dialog::isFinishing);

        Intent result = shadowOf(dialog).getNextStartedActivity();
        assertEquals(CheckinResultActivity.class.getName(), result.getComponent().getClassName());
        int reward = result.getIntExtra("rewardCount", 0);
        assertTrue(reward > 0);
        assertEquals(coinsBefore + reward, server.backend.coin);

        // The result offers doubling; after the reward video the backend pays the reward again.
        CheckinResultActivity resultScreen = Robolectric.buildActivity(CheckinResultActivity.class, result).setup().get();
        int multiple = result.getIntExtra("multiple", 0);
        assertTrue(multiple > 0);
        assertEquals("x" + (multiple + 1) + "倍",
                ((TextView) resultScreen.findViewById(R.id.tv_multiple)).getText().toString());
        assertEquals("奖励翻倍", shownWord(resultScreen.findViewById(R.id.btn_action)));
        resultScreen.findViewById(R.id.btn_action).performClick();
        // The backend's coins move before its answer reaches the screen: wait for the screen it starts.
        Intent[] received = new Intent[1];
        awaitTrue(() -> (received[0] = shadowOf(resultScreen).getNextStartedActivity()) != null);
        assertEquals(coinsBefore + 2 * reward, server.backend.coin);
        assertEquals(RewardReceivedActivity.class.getName(), received[0].getComponent().getClassName());
        // That screen counts down, then its button turns to taking the red packet, which closes the screen.
        RewardReceivedActivity receivedScreen = Robolectric.buildActivity(RewardReceivedActivity.class, received[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("收下红包", shownWord(receivedScreen.findViewById(R.id.btn_action)));
        receivedScreen.findViewById(R.id.btn_action).performClick();
        awaitTrue(receivedScreen::isFinishing);
        assertTrue(receivedScreen.isFinishing());

        // Reopened, the same day shows as received and the button offers more coins instead.
        CheckinDialog again = openFromManager(host);
        assertEquals("已领取", dayTitle(again, day));
        assertEquals("赚取更多金币", ((TextView) again.findViewById(R.id.tv_countdown)).getText().toString());

        // A second check-in request the same day is refused: the window closes with no result
        // screen and no coins.
        again.checkInNow();
        awaitTrue(again::isFinishing);
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(coinsBefore + 2 * reward, server.backend.coin);
    }
}
