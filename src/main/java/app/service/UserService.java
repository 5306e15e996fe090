package app.service;

import android.app.Activity;
import android.content.Context;

import app.web.toolbar.ToolbarConfig;

/**
 * 用户服务接口
 * <p>
 * 描述: 定义应用内统一的用户管理能力，包括登录、用户信息获取、Activity 生命周期关联等功能。
 */
public interface UserService extends Service2 {

    /**
     * 获取服务名称
     * <p>
     * 描述: 返回当前用户服务的标识名称，用于服务识别与管理。
     *
     * @return 服务名称字符串
     */
    @Override
    String getName();

    /***
     * 执行登录操作
     */
    void login(Context context, ToolbarConfig config);

    /**
     * Base URL (ending in "/") of the site that serves the check-in call (Home/Checkin) and the
     * lucky-draw page (game/lucky).
     */
    String getSiteBaseUrl();

    /**
     * Base URL (ending in "v2/") of the API that serves the check-in settings
     * (Home/GetCheckinSetting), reward doubling (Charge/MultipleDo) and the member flag
     * (Home/SetMemberFlag).
     */
    String getApiV2BaseUrl();

    /**
     * Base URL (ending in "api/") of the daily Alipay withdraw list
     * (application/alipay-every-day-withdraw-list).
     */
    String getWithdrawListBaseUrl();

    /**
     * Base URL (ending in "api/") of the withdraw call (Withdraw/Withdraw).
     */
    String getWithdrawBaseUrl();

    /**
     * Base URL (ending in "/") of the site with the withdraw web page (account/newwithdraw).
     */
    String getWithdrawPageBaseUrl();

    /**
     * Base URL (ending in "/") of the user info call (v1/getuser).
     */
    String getUserInfoBaseUrl();

    /**
     * Base URL (ending in "api/") of a further API host; nothing in the app calls it, so what
     * it serves is not known.
     */
    String getOtherApiBaseUrl();

    /**
     * 获取用户类
     *
     * @return 用户类
     */
    Class getUserClass();

    /**
     * 当应用生命周期方法触发时需调用此方法
     */
    void onUserAttach(Activity activity);

    /**
     * The rule above onUserAttach holds for every onUser* method: call each from the Activity
     * lifecycle callback it is named after, passing that activity.
     */
    void onUserCreate(Activity activity);

    void onUserStart(Activity activity);

    void onUserStop(Activity activity);

    void onUserResume(Activity activity);

    void onUserPause(Activity activity);

    void onUserDestroy(Activity activity);

    void onUserRestart(Activity activity);

    /**
     * 登录完成回调
     */
    void onUserLogin(Activity activity);


}
