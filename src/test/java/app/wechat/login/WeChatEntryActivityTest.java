package app.wechat.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import android.content.pm.ActivityInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import app.service.RestTestSupport;
import sdk.login.SdkLoginManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class WeChatEntryActivityTest {

    private Application app;
    private WeChatEntryActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RestTestSupport.start();
        activity = Robolectric.buildActivity(WeChatEntryActivity.class).get();
    }

    @Test
    public void authorizedLoginStoresTheWeChatUser() throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "c1";
        activity.onResp(resp);
        assertTrue(RestTestSupport.awaitTrue(() -> "wx-c1".equals(QfqPreferencesUtil.getString(app, "login_wx_openid"))));
        assertTrue(QfqPreferencesUtil.getString(app, "login_wx_info_detail").contains("wx-c1"));
        assertTrue(QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false));
    }

    /** WeChat's answer opens the screen under the manifest's wxapi name; it reads the WeChat app of the backend's ad config. */
    @Test
    public void weChatAnswerOpensTheEntryWithTheConfiguredApp() {
        Intent answer = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity");
        ActivityInfo entry = app.getPackageManager().resolveActivity(answer, 0).activityInfo;
        assertEquals(WeChatEntryActivity.class.getName(), entry.targetActivity);
        Robolectric.buildActivity(WeChatEntryActivity.class, answer).setup();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAnswerIsBroadcastAsSuccessOrFailure() {
        AtomicInteger result = new AtomicInteger(-1);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                result.set(intent.getIntExtra("SHARE_RESULT", -1));
            }
        }, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        activity.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, result.get());
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        activity.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, result.get());
    }

    /** An auth answer WeChat could not send ends the pending login as a failure, as a cancel does. */
    @Test
    public void unsentAuthAnswerReportsTheLoginAsFailed() {
        assertTrue(SdkLoginManager.getInstance().isInitialized());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        activity.onResp(resp);
        assertFalse(SdkLoginManager.getInstance().isInitialized());
        assertTrue(SdkLoginManager.getInstance().isLoginInProgress());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLoginClearsTheStoredUser() {
        QfqPreferencesUtil.putString(app, "login_wx_openid", "old");
        activity.handleLoginFailure("net");
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_openid", ""));
        assertFalse(QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false));
    }
}
