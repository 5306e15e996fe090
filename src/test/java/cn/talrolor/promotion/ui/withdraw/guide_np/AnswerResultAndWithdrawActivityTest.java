package cn.talrolor.promotion.ui.withdraw.guide_np;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.home2.UserInfo;
import app.home2.UserManager;
import app.service.RestTestSupport;
import app.share.WeChatApi;
import cn.talrolor.promotion.R;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AnswerResultAndWithdrawActivityTest {

    /** The WeChat API the app has cached once it found WeChat installed (null: not found yet). */
    private static void weChat(IWXAPI api) throws Exception {
        Field field = WeChatApi.class.getDeclaredField("api");
        field.setAccessible(true);
        field.set(null, api);
    }

    @After
    public void forgetWeChat() throws Exception {
        weChat(null);
    }

    /** Opened as the question guide opens it after a right answer. */
    private static AnswerResultAndWithdrawActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerResultAndWithdrawActivity.class).putExtra("withdraw", 15000);
        AnswerResultAndWithdrawActivity activity = Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class, intent).setup().get();
        // On the default channel the user ticks the agreement before withdrawing.
        ((CheckBox) activity.findViewById(R.id.cbx_privacy)).setChecked(true);
        return activity;
    }

    @Test
    public void boundUserWithdrawsAndTheResultShowsAmountAndTime() throws Exception {
        StandInServer server = StandInServer.start();
        RestTestSupport.start();
        // This phone has WeChat: the app has already found it installed.
        weChat(WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "wx-app", false));
        AnswerResultAndWithdrawActivity activity = open();
        // The logged-in user, WeChat bound, as the login hands it to the user manager.
        UserInfo user = new UserInfo();
        user.wechat = 1;
        UserManager.getInstance().setCallback(user);

        activity.findViewById(R.id.iv_action).performClick();

        assertTrue(RestTestSupport.awaitTrue(activity::isFinishing));
        assertTrue(server.backend.reports.stream().anyMatch(r -> r.contains("per-with-draw-add") && r.contains("isactivate=1")));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnswerWithdrawResultActivity.class.getName(), next.getComponent().getClassName());
        long time = next.getLongExtra("withdrawTime", 0);
        assertTrue("the stand-in's time", time > 0);
        AnswerWithdrawResultActivity result = Robolectric.buildActivity(AnswerWithdrawResultActivity.class, next).setup().get();
        assertEquals("￥1.50", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(time)), ((TextView) result.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void withoutWeChatInstalledTheScreenSaysSoAndStays() throws Exception {
        RestTestSupport.start();
        AnswerResultAndWithdrawActivity activity = open();

        activity.findViewById(R.id.iv_action).performClick();

        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
