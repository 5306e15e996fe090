// Stand-in for the Alipay authorization SDK session (sign-in service, not available here).
package app.session;

import android.app.Activity;

import sdk.auth.PlatformAuthApi;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * No Alipay client can be reached on this host: every authorization answers "not authorized".
 */
public class SessionImpl implements PlatformAuthApi {

    @Override
    public void initSdk(QfqSdkInfo sdkInfo) {
    }

    @Override
    public void authorize(Activity activity, String appid, int platform, AuthCallback callback) {
        if (callback != null) {
            callback.onResult(false, "支付宝授权不可用");
        }
    }

    @Override
    public void authorizeSilently(Activity activity, String appid, int platform) {
    }

    @Override
    public void authorizeAsync(Activity activity, String appid, int platform, AuthCallback authCallback) {
        authorize(activity, appid, platform, authCallback);
    }
}
