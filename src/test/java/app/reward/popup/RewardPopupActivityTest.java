package app.reward.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.config.AdTestConfig;
import app.ads.AppRouter;
import app.ads.RequestSigner;
import app.core.NotificationDispatcher;
import cn.talrolor.promotion.R;

/** The reward pop-up a web page opens (window types 0 and 1): its buttons answer the page. */
@RunWith(RobolectricTestRunner.class)
public class RewardPopupActivityTest {

    private static final String PAGE = "https://web.rewards.example/task.html";

    private final List<String> received = new ArrayList<>();

    @Before
    public void setUp() {
        AdTestConfig.start();
        NotificationDispatcher.getInstance().addListener(RequestSigner.md5(PAGE), received::add);
    }

    private RewardPopupActivity open(String json) {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.openPopupWindow(1, PAGE, page, json);
        Intent intent = shadowOf(page).getNextStartedActivity();
        return Robolectric.buildActivity(RewardPopupActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The banner shows above the pop-up and frees the extra button; the top button answers the page. */
    @Test
    public void topButtonSendsItsDataToThePage() {
        RewardPopupActivity popup = open("{\"adCode\":\"p_un\",\"title\":\"恭喜获得\",\"hasReward\":1,"
                + "\"rewardCount\":\"+50\",\"rewardUnit\":\"金币\",\"topButtonInfo\":{\"text\":\"翻倍领取\","
                + "\"data\":\"double\",\"multipleCount\":2},\"extraButton\":{\"text\":\"更多\",\"data\":\"more\"},"
                + "\"bounceAdInfo\":{\"noCode\":0}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isFinishing());
        assertEquals("恭喜获得", text(popup, R.id.qfq_popwindow_title_tv));
        assertEquals("X2倍", text(popup, R.id.qfq_popwindow_mult_tv));
        assertTrue(popup.adShown);
        assertTrue(popup.findViewById(R.id.qfq_popwindow_extra_tv).isEnabled());

        popup.findViewById(R.id.qfq_popwindow_top_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[double]", received.toString());
        assertTrue(popup.isFinishing());
    }

    /** The close area counts its seconds down before a tap sends the close button's data. */
    @Test
    public void closeAreaTakesTapsAfterItsCountdown() {
        RewardPopupActivity popup = open("{\"adCode\":\"p_un\",\"closeButton\":{\"time\":2,\"data\":\"closed\"}}");
        View close = popup.findViewById(R.id.qfq_popwindow_close_rl);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals("2", text(popup, R.id.qfq_popwindow_count_tv));
        close.performClick();
        assertFalse(popup.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[closed]", received.toString());
        assertTrue(popup.isFinishing());
    }

    @Test
    public void pageClosesThePopup() {
        RewardPopupActivity popup = open("{\"adCode\":\"p_un\",\"title\":\"t\"}");
        NotificationDispatcher.getInstance().notifyListener("notification_popwindow_finish" + RequestSigner.md5(PAGE), "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isFinishing());
        assertEquals("[]", received.toString());
    }

    /** Without an ad slot for its code the pop-up hands "inherit" back at once and closes. */
    @Test
    public void withoutAdSlotThePopupInheritsAndCloses() {
        RewardPopupActivity popup = open("{\"adCode\":\"no_such_code\",\"title\":\"t\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[inherit]", received.toString());
        assertTrue(popup.isFinishing());
    }
}
