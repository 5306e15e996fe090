package app.reward.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppRouter;
import app.ads.RequestSigner;
import app.core.NotificationDispatcher;
import cn.talrolor.promotion.R;

@RunWith(RobolectricTestRunner.class)
public class PackRewardPopActivityTest {

    private static final String PAGE = "https://web.rewards.example/task.html";
    private static final String JSON = "{\"text1\":\"+88金币\",\"topButtonInfo\":{\"data\":\"open_pack\",\"text\":\"开\"},"
            + "\"closeButton\":{\"data\":\"close_pack\"}}";

    private Activity open(int type) {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.openPopupWindow(type, PAGE, page, JSON);
        Intent intent = shadowOf(page).getNextStartedActivity();
        Class<? extends Activity> screen = intent.getComponent().getClassName().equals(TakeRewardPopup.class.getName())
                ? TakeRewardPopup.class : PackRewardPopActivity.class;
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A web page opens the pack popup; its text shows and the open button's data goes back to the page. */
    @Test
    public void packPopupShowsTextAndAnswersThePage() {
        List<String> received = new ArrayList<>();
        NotificationDispatcher.getInstance().addListener(RequestSigner.md5(PAGE), received::add);
        Activity popup = open(2);
        assertEquals("+88金币", ((TextView) popup.findViewById(R.id.packRewardText1Tv)).getText().toString());

        popup.findViewById(R.id.packRewardOpenIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals("open_pack", received.get(0));
        assertTrue(popup.isFinishing());
    }

    /** Window types 4 and 5 open the take-reward popup; closing it sends the close button's data. */
    @Test
    public void takeRewardPopupCloseAnswersThePage() {
        List<String> received = new ArrayList<>();
        NotificationDispatcher.getInstance().addListener(RequestSigner.md5(PAGE), received::add);
        Activity popup = open(4);
        assertTrue(popup instanceof TakeRewardPopup);
        popup.findViewById(R.id.packRewardCloseIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("close_pack", received.get(0));
        assertTrue(popup.isFinishing());
    }
}
