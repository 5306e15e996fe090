package ads.sdk.lib.core.popwindow.reward;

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
public class SimpleRewardActivityTest {

    private static final String PAGE = "https://web.rewards.example/simple.html";

    /** Window type 3 opens the simple reward pop-up; its open button answers the page. */
    @Test
    public void windowType3OpensThePopupAndAnswersThePage() {
        List<String> received = new ArrayList<>();
        NotificationDispatcher.getInstance().addListener(RequestSigner.md5(PAGE), received::add);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.openPopupWindow(3, PAGE, page, "{\"text1\":\"+20金币\",\"topButtonInfo\":{\"data\":\"open\"}}");
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(SimpleRewardActivity.class.getName(), intent.getComponent().getClassName());

        SimpleRewardActivity popup = Robolectric.buildActivity(SimpleRewardActivity.class, intent).setup().get();
        assertEquals("+20金币", ((TextView) popup.findViewById(R.id.packRewardText1Tv)).getText().toString());
        popup.findViewById(R.id.packRewardOpenIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[open]", received.toString());
        assertTrue(popup.isFinishing());
    }
}
