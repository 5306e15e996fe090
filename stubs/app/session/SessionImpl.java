// Stand-in for the Alipay authorization SDK session (sign-in service, not available here).
package app.session;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import app.home2.ServerUrls;
import qfq.loader.impl.NetworkLoaderImpl;
import sdk.auth.PlatformAuthApi;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Answers as a user who signs in: the Alipay client's auth code goes on to the backend through the
 * app's network loader, which binds the account and answers its nickname. A refused code answers
 * "not authorized" with the backend's message.
 */
public class SessionImpl implements PlatformAuthApi {

    private int codes;

    @Override
    public void initSdk(QfqSdkInfo sdkInfo) {
    }

    @Override
    public void authorize(Activity activity, String appid, int platform, AuthCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("appId", appid).put("authCode", "auth-" + platform + "-" + (++codes) + "-" + System.currentTimeMillis());
        } catch (JSONException e) {
            return;
        }
        new NetworkLoaderImpl().postQfqDataWithPath(ServerUrls.getMainUrl(), "v1/bindalipay", params, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                boolean bound = response.optInt("status", -1) == 0;
                if (callback != null) {
                    callback.onResult(bound, bound ? response.optJSONObject("model").optString("nickname") : response.optString("msg"));
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    callback.onResult(false, error);
                }
            }
        });
    }

    @Override
    public void authorizeSilently(Activity activity, String appid, int platform) {
    }

    @Override
    public void authorizeAsync(Activity activity, String appid, int platform, AuthCallback authCallback) {
        authorize(activity, appid, platform, authCallback);
    }
}
