/*
 * Implements AuthService.authenticate by opening a DialogManager auth dialog with the SDK config's
 * appId. The dialog's (success, token) result is relayed to the caller's callback when one was
 * given.
 */
package app.sdk;

import android.app.Activity;

import app.auth.DialogManager;

import app.service.AuthService;
import app.service.AuthServiceHelper;
import sdk.login.SdkLoginManager;

public class LoginModule implements AuthService {

    @Override
    public void authenticate(final Activity activity, final int loginType, final AuthService.AuthCallback callback) {
        // loginType 2 uses showAuthDialog. Every other value, including 0 and negatives, goes to
        // showAuthDialogWithCallback. Both paths pass loginType on unchanged.
        if (loginType == 2) {
            DialogManager.getInstance().showAuthDialog(activity, SdkLoginManager.getInstance().getConfig().getAppId(), loginType, (success, token) -> {
                if (callback != null) {
                    callback.onAuthResult(success, token);
                }
            });
        } else {
            DialogManager.getInstance().showAuthDialogWithCallback(activity, SdkLoginManager.getInstance().getConfig().getAppId(), loginType, (success, token) -> {
                if (callback != null) {
                    callback.onAuthResult(success, token);
                }
            });
        }
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return AuthServiceHelper.resolveServiceName(this);
    }
}
