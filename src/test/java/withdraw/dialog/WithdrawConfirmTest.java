package withdraw.dialog;

import static app.service.RestTestSupport.awaitTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.reward.model.CheckInInfo;
import app.config.CheckinManager;
import cn.talrolor.promotion.R;
import server.StandInServer;

/** The steps after the seven-day withdraw dialog: the confirm of unbound users and the outcome. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawConfirmTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    private Activity host;

    /** The game screen hands its screen to the check-in manager at start and waits for the setting. */
    @Before
    public void openGameScreen() throws InterruptedException {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean answered = new AtomicBoolean();
        CheckinManager.getInstance().observeAppLifecycle(host, setting -> answered.set(true));
        awaitTrue(answered::get);
    }

    /** The seven-day dialog of a user whose check-in status (-1) skips the ad, with its list loaded. */
    private static WithdrawDialog openWithdrawDialog() throws InterruptedException {
        CheckInInfo setting = new CheckInInfo();
        setting.status = -1;
        CheckinManager.getSettingLiveData(CheckinManager.getInstance()).setValue(setting);
        WithdrawDialog dialog = Robolectric.buildActivity(WithdrawDialog.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawDialog.class)).setup().get();
        ViewGroup day1 = dialog.findViewById(R.id.view_day_1);
        awaitTrue(() -> day1.getChildCount() > 0 || dialog.isFinishing());
        assertFalse(dialog.isFinishing());
        return dialog;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Confirms the day's withdraw: the server knows no bound Alipay account, so the confirm step opens. */
    private static Intent confirmStep(WithdrawDialog dialog) throws InterruptedException {
        dialog.findViewById(R.id.btn_positive).performClick();
        awaitTrue(() -> shadowOf(dialog).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(dialog).peekNextStartedActivityForResult().intent;
        assertEquals(18, shadowOf(dialog).getNextStartedActivityForResult().requestCode);
        assertEquals(WithdrawFailureDialog.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void refusedSignInIsShownAndClosingAbandonsTheWithdraw() throws Exception {
        WithdrawDialog dialog = openWithdrawDialog();
        Intent intent = confirmStep(dialog);

        WithdrawFailureDialog confirm = Robolectric.buildActivity(WithdrawFailureDialog.class, intent).setup().get();
        assertEquals("1", text(confirm, R.id.tv_info));
        // Alipay refuses the sign-in's auth code: the refusal is shown and the dialog stays for another try.
        server.backend.alipayAccepts = false;
        try {
            confirm.findViewById(R.id.btn_positive).performClick();
            awaitTrue(() -> ShadowToast.shownToastCount() > 0);
        } finally {
            server.backend.alipayAccepts = true;
        }
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("支付宝授权失败", toast.getText().toString());
        assertFalse(confirm.isFinishing());

        confirm.findViewById(R.id.iv_close).performClick();
        assertTrue(confirm.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(confirm).getResultCode());
        shadowOf(dialog).receiveResult(intent, Activity.RESULT_CANCELED, null);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void refusedWithdrawShowsTheServersMessage() throws Exception {
        WithdrawDialog dialog = openWithdrawDialog();
        // The confirm step answered OK with no account bound: the server refuses the day's withdraw.
        shadowOf(dialog).receiveResult(confirmStep(dialog), Activity.RESULT_OK, null);
        awaitTrue(() -> dialog.isFinishing());

        Intent intent = shadowOf(dialog).getNextStartedActivity();
        assertEquals(WithdrawResultDialog.class.getName(), intent.getComponent().getClassName());
        WithdrawResultDialog result = Robolectric.buildActivity(WithdrawResultDialog.class, intent).setup().get();
        assertEquals("提现失败", text(result, R.id.tv_title));
        assertEquals("请先绑定支付宝", text(result, R.id.tv_desc));
    }

    @Test
    public void successIsShownAndClosingArmsTheCheckIn() throws Exception {
        // No check-in is pending.
        CheckinManager manager = CheckinManager.getInstance();
        CheckinManager.getSettingLiveData(manager).setValue(new CheckInInfo());
        CheckinManager.setCheckInAlarmTime(manager, 0);

        // As the seven-day dialog opens it once the withdraw is accepted.
        WithdrawResultDialog result = Robolectric.buildActivity(WithdrawResultDialog.class,
                new Intent(host, WithdrawResultDialog.class).putExtra("success", true)).setup().get();
        assertEquals("提现成功", text(result, R.id.tv_title));

        result.findViewById(R.id.btn_positive).performClick();
        assertTrue(result.isFinishing());
        long due = CheckinManager.getCheckInAlarmTime(manager);
        assertTrue(due > 0);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.getSystemService(AlarmManager.class));
        assertTrue(alarms.getScheduledAlarms().stream().anyMatch(alarm -> alarm.triggerAtTime == due
                && "NewcomerService_check_in".equals(shadowOf(alarm.operation).getSavedIntent().getAction())));
    }
}
