/*
 * Receives the results the WeChat SDK sends back to the app and routes them. onCreate and
 * onNewIntent each pass the current intent to an IWXAPI built from the configured WeChat app ID,
 * which calls onReq or onResp on this activity. Share results go out as a local broadcast. Auth
 * results trade the returned code for user info at the server, then log in or bind through
 * SdkLoginManager depending on the config's isUserConsent flag. Type 19 re-reads the user and
 * relaunches the app. saveLoginInfo keeps the stored openid, user JSON and bind flag in step with
 * each outcome, and every response path calls finish().
 */
package app.wechat.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import dnp6.xob3.vfroyu3.http.HttpRequest;
import sdk.login.SdkLoginManager;

import org.json.JSONObject;

import app.module.ModuleManager;

import app.home2.ServerUrls;
import app.home2.UserInfo;

import app.ads5.ToastUtil;

import app.share.LoginStatus;
import app.share.WeChatApi;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 微信sdk回调接口
 */

public class WeChatEntryActivity extends android.app.Activity implements IWXAPIEventHandler {
    /**
     * Response type that marks a share result, matched against resp.getType() in onResp.
     */
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    /**
     * Reports a share outcome to in-process listeners under the extra SHARE_RESULT; onResp passes
     * 1 for errCode 0 and 0 for any other code.
     */
    private void sendShareResult(int result) {
        Intent shareReceiver = new Intent();
        shareReceiver.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        shareReceiver.putExtra("SHARE_RESULT", result);
        // 发送结果
        LocalBroadcastManager.getInstance(this).sendBroadcast(shareReceiver);
    }

    /**
     * Writes or removes all three keys together, so after any call they are either all set or all
     * gone; on failure the openid and userinfo arguments are ignored, which is why callers pass
     * null.
     */
    private void saveLoginInfo(boolean isSuccess, String openid, String userinfo) {
        if (isSuccess) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openid);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", userinfo);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", true);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh IWXAPI is built for each delivery; if createApi returns null the intent is not
        // handled and the activity is not finished here.
        final IWXAPI api = WeChatApi.createApi(this, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (api != null) api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so getIntent() below returns the new intent rather than the one that
        // created the activity, which would otherwise be handled again.
        setIntent(intent);
        final IWXAPI api = WeChatApi.createApi(this, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (api != null) api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not acted on; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {

        final String result = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode
                + " rsp msg:" + resp.errStr;
        switch (resp.getType()) {
            case RETURN_MSG_TYPE_SHARE: {
                // Any nonzero errCode, user cancel included, is reported as a failed share (0).
                if (resp.errCode != 0) {
                    sendShareResult(0);
                    finish();
                } else {
                    sendShareResult(1);
                    finish();
                }

            }
            break;
            case ConstantsAPI.COMMAND_SENDAUTH: {
                // msg stays empty for ERR_OK and for any error code not listed below, so those
                // cases show no toast.
                String msg = "";
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        handleLoginDenied();
                        msg = "登陆被拒绝";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        handleLoginCancel();
                        msg = "登陆取消";
                        break;
                    case BaseResp.ErrCode.ERR_OK: {
                        // Only a SendAuth.Resp carries the one-time code; for any other class
                        // nothing is requested and the activity still finishes below.
                        if (resp instanceof SendAuth.Resp) {
                            SendAuth.Resp authResp = (SendAuth.Resp) resp;
                            final String authCode = authResp.code;
                            // Posts the code and this app's login app ID to WeiXin/GetUserInfo on
                            // the V2 server; success goes to handleUserInfo with the returned
                            // JSON, failure to handleLoginFailure, which also clears the stored
                            // login keys.
                            HttpRequest.post(ServerUrls.getV2Url(), "WeiXin/GetUserInfo")
                                    .addParam("code", authCode)
                                    .addParam("appId", SdkLoginManager.getInstance().getConfig().getAppId())//添加appid
                                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject json) {
                                            handleUserInfo(json);
                                        }

                                        @Override
                                        public void onFailure(String errMsg) {
                                            super.onFailure(errMsg);
                                            handleLoginFailure(errMsg);
                                        }
                                    });

                        }
                    }
                    break;
                    default:
                        // Unlisted error codes take the same login-versus-bind split as the
                        // handlers: in the login flow SdkLoginManager gets the SDK's errStr,
                        // otherwise binding is disabled and, with msg left empty, no toast is
                        // shown.
                        if (SdkLoginManager.getInstance().getConfig().isUserConsent()) {
                            SdkLoginManager.getInstance().onLoginFailed("登陆失败:" + resp.errStr);
                        } else {
                            LoginStatus.getInstance().setEnabled(false);
                        }
                        break;
                }

                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showShortToast(getApplicationContext(), msg);
                }
                //关闭本页

                finish();
            }
            break;
            case 19: {
                // Finishes first, then re-reads the user from the main server to record whether
                // the WeChat bind took effect, and brings up the app's launcher activity.
                finish();
                HttpRequest.post(ServerUrls.getMainUrl(), "v1/getuser").execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(final UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        final QfqStatistics qfq = QfqStatistics.create("bind_wechat");
                        // The bind state comes from the server's UserInfo, not from resp.errCode;
                        // errStr is attached only when the user is not bound.
                        if(userInfo.isWechatBound()){
                            qfq.params("bind_state","微信绑定成功");
                        }else {
                            qfq.params("bind_state","微信绑定失败")
                                    .params("bind_fail",resp.errStr);
                        }
                        qfq.send();
                    }
                });
                //加载主界面
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                // getLaunchIntentForPackage gives null when the package has no launcher activity,
                // in which case nothing is started.
                if (launchIntent != null) {
                    // NEW_TASK with RESET_TASK_IF_NEEDED opens the launcher activity the way a
                    // home-screen launch would.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntent);
                    } catch (Exception e) {

                    }
                }
            }
            break;
            default: {
                finish();
            }
            break;
        }
    }

    /**
     * In the login flow the failure goes to SdkLoginManager; otherwise it is treated as a failed
     * bind and LoginStatus is disabled.
     */
    public void handleLoginFailure(String errMsg) {
        // Stored login keys are cleared in both flows before reporting, so no openid from a failed
        // exchange is left behind.
        saveLoginInfo(false, null, null);
        if (SdkLoginManager.getInstance().getConfig().isUserConsent()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + errMsg).send();
            SdkLoginManager.getInstance().onLoginFailed("微信授权成功后,提交后端失败");
        } else {
            LoginStatus.getInstance().setEnabled(false);
            ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
        }
    }


    /**
     * Handles a cancel on the WeChat auth screen; in the bind flow only LoginStatus is disabled,
     * and the cancel toast is shown by onResp.
     */
    public void handleLoginCancel() {
        if (SdkLoginManager.getInstance().getConfig().isUserConsent()) {
            SdkLoginManager.getInstance().onLoginFailed("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            LoginStatus.getInstance().setEnabled(false);
        }

    }

    // 获取微信用户的相关资料, doEvent after 微信登陆
    public void handleUserInfo(JSONObject userJson) {
        // optString gives an empty value when openid is absent, so a null body and a missing key
        // both fail the isEmpty checks below.
        final String openid = (null == userJson) ? null : userJson.optString("openid");

        // 更新用户信息
        if (SdkLoginManager.getInstance().getConfig().isUserConsent()) {

            // In the login flow a missing openid reports failure to SdkLoginManager, after
            // clearing the keys and logging the cause.
            if (TextUtils.isEmpty(openid)) {
                saveLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                SdkLoginManager.getInstance().onLoginFailed("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                // Saved before autoLoginWeChat is called, so the stored openid and JSON are in
                // place when it runs.
                saveLoginInfo(true, openid, userJson.toString());
                SdkLoginManager.getInstance().autoLoginWeChat(getApplicationContext());
            }
        } else {
            // Without user consent the response is treated as a bind, and a missing openid counts
            // as a failed bind.
            if (TextUtils.isEmpty(openid)) {
                // 微信用户信息登陆失败 - 认定为绑定微信失败

                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginInfo(false, null, null);
                LoginStatus.getInstance().setEnabled(false);
                // 未得到有效的 openid
                ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                // Stored before bindWeChatAccount is called, matching the order in the login
                // branch.
                saveLoginInfo(true, openid, userJson.toString());

                //发送绑定事件
                SdkLoginManager.getInstance().bindWeChatAccount(getApplicationContext());
            }

        }

    }

    /**
     * Same split as handleLoginCancel for ERR_AUTH_DENIED; the denied toast is also left to
     * onResp.
     */
    public void handleLoginDenied() {
        if (SdkLoginManager.getInstance().getConfig().isUserConsent()) {
            SdkLoginManager.getInstance().onLoginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            LoginStatus.getInstance().setEnabled(false);
        }
    }

}
