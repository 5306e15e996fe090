/*
 * Keeps one lazily created IWXAPI, stored only once WeChat is found installed, and builds login
 * and mini-program requests.
 */
package app.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ads5.ToastUtil;

/** Holds the shared WeChat SDK instance. */
public class WeChatApi {

    private static IWXAPI api;

    public static void launchMiniProgram(Context context, String appId,
                                         String username, String path) {
        // Creates a fresh API on each call, without the install check or caching that createApi
        // applies.
        IWXAPI mApi = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        mApi.sendReq(req);
    }

    public static void sendAuthRequest(Context context, String appId) {
        // Returns early when WeChat is missing; the request state is "sendAuth_" followed by the
        // package name.
        if (createApi(context, appId) == null) return;
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "sendAuth_" + context.getPackageName();
        api.sendReq(req);
    }

    public static IWXAPI createApi(Context context, String appId) {
        // Once cached, the instance is returned for any later appId. A failed install check caches
        // nothing, so the next call checks again.
        if (api == null) {
            IWXAPI newApi = WXAPIFactory.createWXAPI(context, appId, true);
            if (newApi.isWXAppInstalled()) {
                api = newApi;
                api.registerApp(appId);
            } else {
                ToastUtil.showShortToast(context, "没有安装微信");
                return null;
            }
        }
        return api;
    }
}
