/*
 * Combines account actions and ad actions for a user. Callers bind an activity and placement,
 * register callbacks, store a token, read or post user data, page through coin records, log out,
 * and request reward, splash, interstitial or generic ads by slot. Results come back through
 * UserDataCallback, UserInfoCallback, ListCallback and ErrorCallback, and ErrorCallback separates
 * failures from warnings.
 */
package app.ads3;

import android.app.Activity;

import ads.config.model.UserAccount;
import ads.config.model.UserCoin;

import java.util.List;

import org.json.JSONObject;

public interface UserAdManager {

    void bindActivity(Activity activity, String placement);

    void setUserCallback(UserDataCallback callback);

    public interface UserDataCallback {
        void onUserData(String data, String raw);
    }


    void saveToken(String mFrom, String accessToken);


    void setRoundCallback(UserInfoCallback roundInfoCallback);


    void setListener(String placement, UserInfoCallback listener);


    UserAccount getUserInfo();

    void postEvent(String secretKey,
            JSONObject jsonObject,
            UserInfoCallback callback);

    void requestRewardAd(String adSlotId,
            int mUserLogType,
            String logTag,
            ErrorCallback errorCallback);


    /**
     * Paged fetch whose results arrive as a list of UserCoin through onList, or as a text message
     * through onMessage.
     */
    void fetchList(int mPage, boolean mIsLoadMore, ListCallback listCallback);


    void logout();

    void requestSplash(String adSlotId,
            int mUserLogType,
            String logTag,
            ErrorCallback errorCallback);


    void requestInterstitial(String adSlotId,
            int mUserLogType,
            String logTag,
            ErrorCallback errorCallback);

    public interface ErrorCallback {
        void onFailure(String msg);

        void onWarning(String msg);
    }

    public interface UserInfoCallback {
        void onUserInfo(UserAccount userAccount, String msg);

        void onUserInfoError(String msg);
    }

    public interface ListCallback {
        void onList(List<UserCoin> data);

        void onMessage(String msg);
    }

    void requestAd(String adSlotId,
            int mUserLogType,
            String logTag,
            ErrorCallback errorCallback);
}
