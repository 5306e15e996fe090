package app.auth;

import android.app.Activity;

import sdk.auth.PlatformAuthApi;

/**
 * Opens the authorization of a sign-in platform (type 2 = Alipay) through the platform's session
 * and hands its answer (success, nickname or error) to the callback.
 */
public class DialogManager {

    private static final DialogManager instance = new DialogManager();

    public static DialogManager getInstance() {
        return instance;
    }

    public void showAuthDialog(Activity activity, String appId, int type, PlatformAuthApi.AuthCallback callback) {
        PlatformAuthApi session = SessionCache.getSession(type);
        if (session == null) {
            callback.onResult(false, "不支持该授权平台");
            return;
        }
        session.authorize(activity, appId, type, callback);
    }

    public void showAuthDialogWithCallback(Activity activity, String appId, int type, PlatformAuthApi.AuthCallback callback) {
        PlatformAuthApi session = SessionCache.getSession(type);
        if (session == null) {
            callback.onResult(false, "不支持该授权平台");
            return;
        }
        session.authorizeAsync(activity, appId, type, callback);
    }
}
