package valbera.avxmhvjid2.llmseupqd0.tfeyqpf2.tms0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import ad.config.RewardInfo;
import ads.reward.model.CheckInInfo;
import app.config.CheckinManager;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;

/** The newcomer check-in result: the caller hears which button closed it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CheckinResultDialogTest {

    @Test
    public void multipliedRewardHandsItsDataBackToTheCaller() throws Exception {
        // The newcomer check-in page has loaded the check-in setting (switch off) before this dialog.
        CheckinManager.getSettingLiveData(CheckinManager.getInstance()).setValue(new CheckInInfo());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RewardInfo info = new RewardInfo().setTitle("签到成功").setRewardCount(100).setRewardUnit("金币")
                .setMultipleCount(1).setTopButtonText("翻倍领取");
        AtomicReference<String> result = new AtomicReference<>();
        CheckinResultDialog.startWithCallback(host, info, "newcomer-checkin", result::set);

        Intent intent = shadowOf(host).getNextStartedActivity();
        CheckinResultDialog dialog = Robolectric.buildActivity(CheckinResultDialog.class, intent).setup().get();
        assertEquals("签到成功", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        dialog.findViewById(R.id.btn_positive).performClick();
        String expected = new JSONObject(info.toString()).getJSONObject("topButtonInfo").optString("data");
        assertEquals(expected, result.get());
        assertTrue(dialog.isFinishing());
    }
}
