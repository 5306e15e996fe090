package dnp6.xob3.vfroyu3.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import ad.listener.RewardDialogInfo;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;

/** The reward pop-up shows the reward and hands the chosen button's data back to its caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RewardResultActivityTest {

    @Test
    public void doubleButtonReportsItsData() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RewardDialogInfo info = new RewardDialogInfo().setTitle("恭喜获得").setRewardCount(88).setRewardUnit("金币")
                .setMultipleCount(1).setTopButtonText("翻倍").setTopButtonData("click-double");
        AtomicReference<String> result = new AtomicReference<>();
        RewardResultActivity.startPopupWithFrom(host, info, "checkin-reward", result::set);

        Intent intent = shadowOf(host).getNextStartedActivity();
        RewardResultActivity popup = Robolectric.buildActivity(RewardResultActivity.class, intent).setup().get();
        assertEquals("+88金币", ((TextView) popup.findViewById(R.id.tv_reward)).getText().toString());

        popup.findViewById(R.id.btn_positive).performClick();
        assertEquals("click-double", result.get());
        assertTrue(popup.isFinishing());
    }
}
