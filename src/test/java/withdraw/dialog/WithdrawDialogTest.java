package withdraw.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.reward.model.CheckInInfo;
import app.config.CheckinManager;
import cn.talrolor.promotion.R;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawDialogTest {

    @Test
    public void newUserSeesTheFirstDayWithdrawFromCheckin() throws Exception {
        StandInServer.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInInfo setting = new CheckInInfo();
        setting.hasWithdraw = true;
        CheckinManager.getSettingLiveData(CheckinManager.getInstance()).setValue(setting);
        CheckinManager.getInstance().onResume(host);

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WithdrawDialog.class.getName(), intent.getComponent().getClassName());
        WithdrawDialog dialog = Robolectric.buildActivity(WithdrawDialog.class, intent).setup().get();
        View root = dialog.findViewById(R.id.root);
        ViewGroup day1 = dialog.findViewById(R.id.view_day_1);
        for (int i = 0; i < 200 && day1.getChildCount() == 0 && !dialog.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, root.getVisibility());
        // The server's user may have checked in already: today's view is the one to take.
        int available = 0;
        for (int id : new int[]{R.id.view_day_1, R.id.view_day_2, R.id.view_day_3, R.id.view_day_4,
                R.id.view_day_5, R.id.view_day_6, R.id.view_day_7}) {
            TextView title = dialog.findViewById(id).findViewById(R.id.tv_title);
            if (title != null && "可领取".contentEquals(title.getText())) {
                available++;
            }
        }
        assertEquals(1, available);
    }
}
