/*
 * Declares callbacks a loader implements to receive result strings, page events, visibility
 * changes and loaded accounts tied to an activity.
 */
package app.web.common;

import android.app.Activity;

import app.ads3.UserAdManager;

import ads.reward.model.UserAccount;

public interface InfoLoader {

    void onResultReceived(UserAdManager.UserInfoCallback callback, String value);

    @Deprecated
    void onPageEvent(Activity activity, String value);

    void onVisibilityChanged(Activity activity, boolean visible);
    @Deprecated
    void onAccountLoaded(UserAccount userAccount);
}
