package withdraw.dialog;

import static app.service.RestTestSupport.awaitTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.CheckinManager;
import app.service.RestTestSupport;
import cn.talrolor.promotion.R;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawDialogTest {

    @Test
    public void newUserWithdrawsTheDaysRewardAfterSigningInToAlipay() throws Exception {
        StandInServer server = StandInServer.start();
        // The user has checked in today, the first day: its withdraw is due.
        server.backend.handle("/home/checkin", new HashMap<>());
        // The withdraw's reward video comes from the backend's ad config, loaded at the app's start.
        RestTestSupport.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The game screen hands its screen to the check-in manager at start: the setting offers the withdraw.
        CheckinManager.getInstance().observeAppLifecycle(host, null);
        assertTrue(awaitTrue(() -> shadowOf(host).peekNextStartedActivity() != null));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WithdrawDialog.class.getName(), intent.getComponent().getClassName());
        WithdrawDialog dialog = Robolectric.buildActivity(WithdrawDialog.class, intent).setup().get();
        View root = dialog.findViewById(R.id.root);
        assertTrue(awaitTrue(() -> root.getVisibility() == View.VISIBLE));

        // The first day is the one to take; every day shows its amount in yuan, the unit the view writes beside it.
        int available = 0;
        for (int id : new int[]{R.id.view_day_1, R.id.view_day_2, R.id.view_day_3, R.id.view_day_4,
                R.id.view_day_5, R.id.view_day_6, R.id.view_day_7}) {
            View day = dialog.findViewById(id);
            assertEquals("1", ((TextView) day.findViewById(R.id.tv_info)).getText().toString());
            if ("可领取".contentEquals(((TextView) day.findViewById(R.id.tv_title)).getText())) {
                available++;
            }
        }
        assertEquals(1, available);

        // After the ad, the server knows no bound Alipay account: the confirm step signs in.
        dialog.findViewById(R.id.btn_positive).performClick();
        assertTrue(awaitTrue(() -> shadowOf(dialog).peekNextStartedActivity() != null));
        Intent confirmIntent = shadowOf(dialog).getNextStartedActivity();
        assertEquals(WithdrawFailureDialog.class.getName(), confirmIntent.getComponent().getClassName());
        WithdrawFailureDialog confirm = Robolectric.buildActivity(WithdrawFailureDialog.class, confirmIntent).setup().get();
        confirm.findViewById(R.id.btn_positive).performClick();
        assertTrue(awaitTrue(confirm::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        shadowOf(dialog).receiveResult(confirmIntent, Activity.RESULT_OK, null);
        assertTrue(awaitTrue(dialog::isFinishing));
        Intent resultIntent = shadowOf(dialog).getNextStartedActivity();
        assertEquals(WithdrawResultDialog.class.getName(), resultIntent.getComponent().getClassName());
        WithdrawResultDialog result = Robolectric.buildActivity(WithdrawResultDialog.class, resultIntent).setup().get();
        assertEquals("提现成功", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
    }
}
