/*
 * Platform authorization contract: setup with SDK info, then authorize for an app id and platform
 * code, reporting success and nickname through AuthCallback.
 */
package sdk.auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

public interface PlatformAuthApi {
    void initSdk(QfqSdkInfo sdkInfo);

    void authorize(Activity activity, String appid, int platform, AuthCallback callback);

    void authorizeSilently(Activity activity, String appid, int platform);

    void authorizeAsync(Activity activity, String appid, int platform, AuthCallback authCallback);

    interface AuthCallback {
        void onResult(boolean ret, String nickname);
    }
}
