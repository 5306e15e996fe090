/*
 * Keeps one process-wide login manager for the qfq ad SDK: `init` saves and fills in the
 * `AdConfig` and builds the SDK init callback, then `initSdk` starts the SDK, and `startSdkInit`
 * later turns on personalized ads. When the SDK reports success, the callback logs in by openId,
 * either directly or after reading a saved WeChat openId, and registers a WeChat mini program
 * launcher. The login result goes to queued `ResultListener`s through `notifyInitResult`, and a
 * successful login also fetches the user, may bind WeChat profile data, and publishes a
 * `QfqSdkInfo`. `init` must run before `initSdk` and `startSdkInit`, which throw without its
 * config and callback. A separate `LiveData` flag tracks whether the app is in the foreground.
 */
package sdk.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import dnp6.xob3.vfroyu3.http.HttpRequest;
import qfq.loader.impl.ReportEventLoaderImpl;
import qfq.loader.impl.DataLoaderImpl;
import qfq.loader.impl.NetworkLoaderImpl;
import qfq.loader.impl.AdLoaderImpl;
import qfq.loader.impl.StatisticsLoaderImpl;
import qfq.loader.impl.ConfigInterfaceLoaderImpl;
import cn.talrolor.promotion.R;
import app.ads.PermissionChecker;
import ads.reward.model.ApiResponse;

import ads.config.model.AppConfig;
import ads.config.model.UserAccount;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.module.ModuleManager;

import app.core.ApiClient;
import app.event.AdEventBus;
import app.statusbar.StatusBarUtils;
import app.ads.AppRouter;
import app.device.DeviceInfo;

import app.ads3.UserAdManager;
import app.ads3.AdRequestConfig;
import app.ads3.AdSdk;
import app.ads3.AdLoadCallback;

import app.settings2.ResultListener;
import app.settings2.AdConfig;

import app.home2.UserInfo;
import app.home2.UserManager;
import app.home2.ServerUrls;

import app.ads5.ToastUtil;
import app.ads5.AppInfoUtils;

import app.share.LoginStatus;
import app.intent.IntentListener;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.settings3.JsonUtils;

public class SdkLoginManager {
    /**
     * Log tag used for the error logs written on SDK init failure and user login failure.
     */
    private static final String tag = "uruqwsy1";

    /**
     * Eager singleton, so every caller in a process shares the same config, listeners and login
     * state.
     */
    private static final SdkLoginManager instance = new SdkLoginManager();

    private AdConfig config;
    private IntentListener sdkListener;
    private boolean permissionGranted;
    private AdLoadCallback initCallback;

    private final List<ResultListener> callbacks = new ArrayList<>();
    /**
     * Three states: null means no result since the last reset, start or logout, and true or false
     * is the last value passed to `notifyInitResult`; `addCallback` and `isInitialized` depend on
     * this difference.
     */
    private Boolean initResult = null;

    /**
     * The shown code writes 0, 1, 3 and 4 itself, and other values arrive only through
     * `setLoginStep` or `setLoginStepFor`; `isLoginInProgress` treats 1 to 3 as in progress.
     */
    private byte loginStep = 0;
    private int retryCount = 0;
    private boolean lifecycleObserverRegistered = false;

    /**
     * Static rather than per instance; the process lifecycle observer writes it and `isLoggedIn`
     * reads it.
     */
    private static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    private SdkLoginManager() {

    }

    public static SdkLoginManager getInstance() {
        return instance;
    }

    public void setSdkListener(IntentListener sdkListener) {
        this.sdkListener = sdkListener;
    }

    /**
     * 向qfq SDK注册回调监听
     */
    public void init(final Application application, AdConfig config) {

        // The statistics and report loaders are installed before the main-process check, so
        // secondary processes get them even though they skip the rest of init.
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());

        if (!AppInfoUtils.isMainProcess(application)) {
            return;
        }

        if (config == null) {
            throw new IllegalArgumentException();
        }

        // Runs before anything else is set, and it clears `sdkListener`, so `setSdkListener` must
        // be called after `init` or the listener is lost.
        resetState();

        registerLifecycleObserver();

        this.config = config;
        // An empty app key falls back to the app's `app_name` string resource.
        if (TextUtils.isEmpty(this.config.getAppKey())) {
            this.config.setAppKey(application.getString(R.string.app_name));
        }

        // See getChannel. This can be null if reading the meta-data throws or the key is absent.
        this.config.setFallbackDeviceId(getChannel(application));

        // Meta-data values override the config only when they are non-empty; an absent key keeps
        // whatever the caller put in `AdConfig`.
        String channelId = AppInfoUtils.getMetaDataValue(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(channelId)) {
            this.config.setChannel(channelId);
        }

        String appMD5 = AppInfoUtils.getMetaDataValue(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMD5)) {
            this.config.setAppId(appMD5);
        }

        initCallback = new AdLoadCallback() {
            @Override
            public void onSuccess() {
                // Example: with debug mode off, the first branch always runs; with debug mode on,
                // it runs only when the app is not open and the cache is enabled, and otherwise
                // the saved WeChat openId path in `autoLoginWeChat` is used. In both branches the
                // WeChat launcher is registered afterwards.
                if (!configOf(SdkLoginManager.this).isDebugMode() || (!ApiClient.getInstance().isAppOpen() && configOf(SdkLoginManager.this).isCacheEnabled())) {
                    loginStep = 4;
                    // Passes a null openId straight into the user-info request instead of reading
                    // the saved one.
                    callLoginWithOpenId(SdkLoginManager.this, application, null);
                } else {
                    autoLoginWeChat(application);
                }
                initWeChat(application);
            }

            @Override
            public void onFailure(String s) {
                // Resets the step so `isLoginInProgress` reports false after an SDK init failure.
                loginStep = 0;
                Log.e(tag, "onQfqInitFailed:[errorMsg=" + s + "]");
                callNotifyInitResult(SdkLoginManager.this, false, "SDK初始化失败：" + s);
            }
        };

        // Only records the permission state here; the SDK itself starts in `initSdk`, which reads
        // this flag.
        permissionGranted = checkPermission(application);

        String msg = "init:[permissionFlag=" + permissionGranted + "]";
    }

    private void resetState() {
        // 初始化的时候需要重置所有状态
        callbacks.clear();
        initResult = null;
        loginStep = 0;
        retryCount = 0;
        permissionGranted = false;
        sdkListener = null;
    }

    /**
     * Both permissions must be held; missing either one gives false.
     */
    private static boolean checkPermission(Context context) {
        return PermissionChecker.hasReadPhoneStatePermission(context) && PermissionChecker.hasWriteStoragePermission(context);
    }

    /**
     * Returns early once a successful result is stored, so repeated calls after login do nothing;
     * a failed or pending result lets it start again.
     */
    public void initSdk(Application application) {
        if (!AppInfoUtils.isMainProcess(application) || isInitialized()) {
            return;
        }

        String msg = "initSdk permissionFlag:" + permissionGranted;

        if (config == null || initCallback == null) {
            throw new IllegalArgumentException();
        }

        AdRequestConfig adRequestConfig = new AdRequestConfig.Builder()
                .setAppId(config.getAppId())
                .setAppName(config.getAppKey())
                .setChannel(config.getDeviceId())
                .setSdkVersion("5.1.2")
                .setPackageName(application.getPackageName())
                .setSdkKey(config.getSecretKey())
                .setDebug(config.isTrackingEnabled())
                .setSdkToken(config.getSessionId())
                .setExcludedIds(new HashSet<String>() {
                    {
                        add("20002");
                    }
                })
                .build();

        // Clears the old result so listeners added while init is running are queued, not answered
        // at once with a stale value.
        initResult = null;

        // The two branches differ only in the boolean passed to `AdSdk.init`, which is the
        // recorded permission state.
        if (!permissionGranted) {
            AdSdk.init(application, adRequestConfig, false, initCallback);
            return;
        }
        AdSdk.init(application, adRequestConfig, true, initCallback);
    }

    public void startSdkInit(Context context) {
        if (!AppInfoUtils.isMainProcess(context)) {
            return;
        }

        // Once the flag is true, from `init` or an earlier call here, this method does nothing, so
        // it re-runs init with personalized ads at most once per `init`.
        if (permissionGranted) {
            return;
        }

        if (initCallback == null) {
            throw new IllegalArgumentException();
        }

        // A blocked client returns before the flag is set, so a later call can still try again.
        if (ApiClient.getInstance().isBlocked()) {
            return;
        }

        permissionGranted = true;
        initResult = null;

        AdSdk.setPersonalizedAds(true, initCallback);
    }

    /**
     * On failure every listener gets onError(msg) first; then every listener gets
     * onSuccess(success).
     */
    private void notifyInitResult(boolean success, String msg) {
        // Stores the result before notifying, so a listener that calls `isInitialized` or
        // `addCallback` from inside its callback sees the new value.
        initResult = success;

        String message = "notifySdkInitResult:[success=" + success + "]-" + Thread.currentThread().getName();

        for (ResultListener callback : callbacks) {
            if (!success) {
                callback.onError(msg);
            }
            callback.onSuccess(success);
        }

        // Only success empties the list; after a failure the listeners stay registered and are
        // told again when a later login succeeds.
        if (success) {
            String msgs = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    public void setLoginStep(byte loginStep) {
        this.loginStep = loginStep;
    }

    public byte getLoginStep() {
        return loginStep;
    }

    /**
     * With a stored true result the listener gets `onSuccess(true)` and is not kept. With a stored
     * false result it gets `onSuccess(false)` now and is still queued for the next result. With no
     * result it is only queued. Duplicates are skipped through `contains`, which uses `equals`.
     */
    public void addCallback(ResultListener callback) {
        if (initResult != null) {
            callback.onSuccess(isInitialized());
            if (isInitialized()) {
                return;
            }
        }

        if (!callbacks.contains(callback)) {
            String msg = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(callback);
        }
    }

    public boolean isInitialized() {
        // Null and false both give false.
        return initResult != null && initResult;
    }

    public boolean isLoginInProgress() {
        if (loginStep == 1 || loginStep == 2 || loginStep == 3) {
            return true;
        }
        return false;
    }

    /**
     * 用微信openId登录
     */
    public void autoLoginWeChat(Context context) {
        // An empty or missing openId counts as no saved login; `logout` writes an empty string
        // here, so after logout this path always fails.
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            // Sets step 1 before notifying, so listeners see the login as in progress while
            // handling the failure.
            loginStep = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            loginStep = 4;
            loginWithOpenId(context, openId);
        }
    }

    public void onLoginFailed(String errorMsg) {
        loginStep = 3;
        notifyInitResult(false, errorMsg);
    }

    /**
     * Clears the saved openId and the stored result but keeps the queued callbacks, so listeners
     * waiting for a result still get the next one.
     */
    public void logout(Context context, boolean closeAccount) {
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (closeAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        initResult = null;
        loginStep = 0;
        // Resetting the counter lets the WeChat bind retry once more after the next login.
        retryCount = 0;
        UserManager.getInstance().logout();
        AdSdk.getFeedManager().logout();
    }

    /**
     * 用openId登录
     */
    private void loginWithOpenId(final Context context, String openId) {
        JSONObject jsonParams = new JSONObject();
        // The request body is an empty JSON object; only the openId identifies the user.
        AdSdk.getFeedManager().postEvent(openId, jsonParams, new UserAdManager.UserInfoCallback() {
            @Override
            public void onUserInfo(UserAccount userAccount, String s) {
                // The user-info response string is parsed into `ApiResponse<UserInfo>`; a null
                // response or model counts as not bound.
                AdEventBus.setEnabled(false);

                // 判断是否已经绑定微信
                ApiResponse<UserInfo> apiResponse = JsonUtils.fromJsonType(s, new TypeToken<ApiResponse<UserInfo>>() {}.getType());
                if (apiResponse != null && apiResponse.model != null && apiResponse.model.isWechatBound()) {
                    LoginStatus.getInstance().setEnabled(true);
                } else {
                    // Binding runs before the new model is stored below, so `bindWeChatAccount`
                    // checks against the previously stored `UserInfo`.
                    if (configOf(SdkLoginManager.this).isDebugMode()) {
                        bindWeChatAccount(context);
                    }
                }

                String message = "loggingIn:[userInfoStr=" + s + "]";

                if (apiResponse != null && apiResponse.model != null) {
                    UserManager.getInstance().setCallback(apiResponse.model);
                }

                // After storing the parsed model, the user is fetched again from `v1/getuser`,
                // then the SDK info is published, and only then are listeners told of success.
                fetchUserInfo(context);
                callPushSdkInfo(SdkLoginManager.this);

                callNotifyInitResult(SdkLoginManager.this, true, null);
            }

            @Override
            public void onUserInfoError(String errorMsg) {
                String message = "loginFailed:[errorMsg=" + errorMsg + "]";
                Log.e(tag, message);
                // Failure keeps `loginStep` unchanged and reports through `notifyInitResult`,
                // which keeps the listeners queued.
                callNotifyInitResult(SdkLoginManager.this, false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    public void fetchUserInfo(Context context) {
        HttpRequest.get(ServerUrls.getMainUrl(), "v1/getuser").execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo backUp) {
                super.onSuccess(backUp);
                // A null body leaves the stored user unchanged.
                if (backUp != null) {
                    UserManager.getInstance().setCallback(backUp);
                }
            }
        });
    }

    /**
     * 绑定微信账号，上报微信信息给服务器
     */
    public void bindWeChatAccount(final Context context) {
        String wxUserInfo = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean bindWechatSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo backUp = UserManager.getInstance().getCallback();

        // Skips the request only when a local success flag, saved profile JSON and a stored user
        // already marked as bound all agree.
        if (bindWechatSuccess && !TextUtils.isEmpty(wxUserInfo) && backUp != null && backUp.isWechatBound()) {
            LoginStatus.getInstance().setEnabled(true);
            return;
        }

        if (TextUtils.isEmpty(wxUserInfo)) {
            LoginStatus.getInstance().setEnabled(false);
            return;
        }

        // A JSON parse failure leaves this null, and the null check below treats it like missing
        // data.
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(wxUserInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonObject == null) {
            LoginStatus.getInstance().setEnabled(false);
            return;
        }

        // Captured as finals for the callback, which copies them onto the stored user when the
        // bind succeeds or is reported as already done.
        final String headImgUrl = jsonObject.optString("headimgurl");
        final String nickname = jsonObject.optString("nickname");

        HttpRequest.post(ServerUrls.getMainUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", jsonObject.optString("openid"))
                .addParam("unionId", jsonObject.optString("unionid"))
                .addParam("nickname", jsonObject.optString("nickname"))
                .addParam("sex", jsonObject.optInt("sex"))
                .addParam("province", jsonObject.optString("province"))
                .addParam("city", jsonObject.optString("city"))
                .addParam("headImgUrl", jsonObject.optString("headimgurl"))
                .addParam("country", jsonObject.optString("country"))
                .addParam("language", jsonObject.optString("language"))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);

                // Saving the success flag lets the early return at the top skip later bind
                // requests.
                QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                callSetBindShareInfo(SdkLoginManager.this, headImgUrl, nickname);
                fetchUserInfo(context);
                LoginStatus.getInstance().setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // The server's "already bound" message is handled as success; any other failure
                // gets one retry. `retryCount` is reset only by `resetState` and `logout`, so
                // after one retry every later failure shows a toast and disables login status.
                if (!"该微信号已绑定，无需重复绑定".equals(msg)) {
                    if (retryCount == 0) {
                        retryCount += 1;
                        bindWeChatAccount(context);
                    } else {
                        ToastUtil.showShortToast(context, msg);
                        LoginStatus.getInstance().setEnabled(false);
                    }
                } else {
                    callSetBindShareInfo(SdkLoginManager.this, headImgUrl, nickname);
                    LoginStatus.getInstance().setEnabled(true);
                    QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                }
                String message = "bindWechatInfoError " + "memberId:" + AppRouter.getUserId() + " error:" + msg;

                // Sent on every failure, including the already-bound case and the failure that
                // triggers a retry.
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "memberId:" + AppRouter.getUserId() + " error:" + msg)
                        .send();
            }
        });
    }

    /**
     * Updates fields on the stored user in place; with no stored user it does nothing.
     */
    private void setBindShareInfo(String iconUrl, String nickName) {

        if (UserManager.getInstance().getCallback() != null) {
            UserManager.getInstance().getCallback().wechat = 1;
            UserManager.getInstance().getCallback().icon = iconUrl;
            UserManager.getInstance().getCallback().nickname = nickName;
        }

    }

    /**
     * Removes the openId, profile JSON and bind flag, so the next `autoLoginWeChat` fails and the
     * next bind starts from scratch.
     */
    public void clearWeChatInfo(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * 服务器上报共享码
     */
    public void uploadShareCode(final Context context) {

        UserInfo backUp = UserManager.getInstance().getCallback();

        // Reads `config`, so `init` must have run in this process first.
        if (!config.isInitialized()) return;

        // Uploads only for a new member with no share code yet, and only when the app channel is
        // non-empty.
        if (backUp != null && backUp.newMember) {
            if (TextUtils.isEmpty(backUp.shareCode)) {
                final String channel = AppInfoUtils.getSafeChannel(context);
                if (!TextUtils.isEmpty(channel)) {

                    HttpRequest.post(ServerUrls.getMainUrl(), "v1/bindsharecode")
                            .addParam("shareCode", channel)
                            .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onSuccess(JSONObject jsonObject) {
                                    super.onSuccess(jsonObject);
                                    // Writes the code onto the user stored when the response
                                    // arrives, so the empty share-code check above skips a second
                                    // upload.
                                    UserManager.getInstance().getCallback().shareCode = channel;
                                }
                            });
                }
            }
        }
    }

    /**
     * Prefers the configured key and otherwise takes the app ID from the navigation config,
     * caching it back into the config; it can still return null or empty when neither source has a
     * value.
     */
    public String getWeChatAppId(Context context) {
        String appId = config.getSecondaryKey();

        if (TextUtils.isEmpty(appId)) {
            AppConfig navigationConfig = ModuleManager.getInstance().getNavigationConfig();

            if (navigationConfig != null) {
                appId = navigationConfig.getWeChatAppID();
                config.setSecondaryKey(appId);
            }
        }

        return appId;
    }

    private static void initWeChat(Context context) {

        final UserAdManager feedManager = AdSdk.getFeedManager();

        final String appId = getInstance().getWeChatAppId(context);

        String message = "initWeChat:" + appId;

        // With no app ID, no mini program launcher is registered.
        if (!TextUtils.isEmpty(appId)) {
            feedManager.setUserCallback((originUsername, originPath) -> {
                // A new WeChat API object is created for each launch request, using the context
                // and app ID captured at registration.
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req launchRequest = new WXLaunchMiniProgram.Req();
                //原始ID
                launchRequest.userName = originUsername;
                //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                launchRequest.path = originPath;
                //可选打开 开发版，体验版和正式版
                launchRequest.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(launchRequest);
            });
        }
    }

    // SDKInfo信息推送
    private void pushSdkInfo() {
        // When the service already holds an info object, it is updated in place, and then a
        // separate new object is built and published below.
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();

        if (qfqSdkInfo != null) {
            qfqSdkInfo.setAppChannel(config.getDeviceId());
            qfqSdkInfo.setTurn(StatusBarUtils.getTurnCount());
            qfqSdkInfo.setAdTurn(StatusBarUtils.getAdTurnCount());
            qfqSdkInfo.setAppOpen(ApiClient.getInstance().isAppOpen());
            qfqSdkInfo.setMemberId(AppRouter.getUserId());
            qfqSdkInfo.setCsjId(StatusBarUtils.getCsjId());
            qfqSdkInfo.setAdPopConfirm(StatusBarUtils.getAdPopConfirm());
        }

        QfqSdkInfo info = new QfqSdkInfo();
        info.setDebug(config.isTrackingEnabled());
        info.setAppId(config.getAppId());
        info.setAppName(config.getAppKey());

        info.setAppChannel(config.getDeviceId());
        info.setTurn(StatusBarUtils.getTurnCount());
        info.setAdTurn(StatusBarUtils.getAdTurnCount());
        info.setAppOpen(ApiClient.getInstance().isAppOpen());
        info.setMemberId(AppRouter.getUserId());
        info.setCsjId(StatusBarUtils.getCsjId());
        info.setLogEnabled(config.isAutoLoad());

        // Writes both extras into the shared config each time, overwriting the earlier values,
        // before the extras map is attached to the info.
        config.putExtra("teenagerMode", config.isSandbox());
        config.putExtra("deviceId", DeviceInfo.getDeviceId());
        info.setCustomConfig(config.getExtras());

        info.setQfqAdLoader(new AdLoaderImpl());
        info.setQfqDataLoader(new DataLoaderImpl());
        info.setQfqNetworkLoader(new NetworkLoaderImpl());
        info.setQfqConfigInterfaceLoader(new ConfigInterfaceLoaderImpl());

        info.setAdPopConfirm(StatusBarUtils.getAdPopConfirm());

        QfqBaseInitializer.notifySdkInitSuccess(info);

        // The published info is also saved as JSON in the default MMKV store under `QfqSdkInfo`.
        MMKV.defaultMMKV().encode("QfqSdkInfo", JsonUtils.toJson(info));

    }

    public AdConfig getConfig() {
        return config;
    }

    public IntentListener getSdkListener() {
        return sdkListener;
    }

    /**
     * Exposes the writable form to the lifecycle observer; other callers should use
     * `getLoginState`.
     */
    public static MutableLiveData getMutableLoginState() {
        return loginState;
    }

    public static LiveData<Boolean> getLoginState() {
        return loginState;
    }

    /**
     * Example: a meta-data value of "0" with a HumeSDK channel of "abc" gives "abc"; "0" with an
     * empty HumeSDK channel stays "0"; any other value, including null, is returned unchanged.
     */
    private static String getChannel(Context context) {
        String umengChannel = getUmengChannel(context);

        if ("0".equals(umengChannel)) {

            String ppp = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(ppp)) {
                umengChannel = ppp;
            }
        }

        return umengChannel;
    }

    //获取App友盟渠道
    private static String getUmengChannel(Context context) {
        String umengChannel = null;

        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // A missing key leaves null. A missing meta-data bundle
            // throws, which leaves null.
            Object channelValue = appInfo.metaData.get("UMENG_CHANNEL");
            // `String.valueOf` also covers numeric meta-data values, which Android stores as
            // numbers rather than strings, so an integer 123 becomes "123".
            umengChannel = channelValue == null ? null : String.valueOf(channelValue);
        } catch (Exception e) {
            String log = "获取友盟渠道失败:" + e.getMessage();
        }

        return umengChannel;
    }

    private void registerLifecycleObserver() {
        // The flag is never cleared, not even by `resetState`, so repeated `init` calls add only
        // one observer per process.
        if (lifecycleObserverRegistered) {
            return;
        }
        lifecycleObserverRegistered = true;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            // Process lifecycle events arrive on the main thread, which `setValue` requires.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // 应用程序处于前台状态时回调
                getMutableLoginState().setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // App切换到后台时回调
                getMutableLoginState().setValue(false);
            }

        });
    }

    /**
     * True only when the foreground flag is `TRUE`, that is, after an `ON_START` with no later
     * `ON_STOP`; null and false both give false.
     */
    public static boolean isLoggedIn() {
        Boolean value = getLoginState().getValue();
        return !(value == null || !value);
    }

    /**
     * Static wrappers let anonymous callbacks and other classes reach private members of the given
     * manager.
     */
    public static void callNotifyInitResult(SdkLoginManager manager, boolean success, String msg) {
        manager.notifyInitResult(success, msg);
    }

    public static void callInitWeChat(Context context) {
        initWeChat(context);
    }

    public static void callPushSdkInfo(SdkLoginManager manager) {
        manager.pushSdkInfo();
    }

    public static void callSetBindShareInfo(SdkLoginManager manager, String icon, String nickname) {
        manager.setBindShareInfo(icon, nickname);
    }

    public static void callLoginWithOpenId(SdkLoginManager manager, Context context, String openId) {
        manager.loginWithOpenId(context, openId);
    }

    public static int getRetryCount(SdkLoginManager manager) {
        return manager.retryCount;
    }

    /**
     * Post-increment returns the old value: with a count of 0 it returns 0 and leaves the field at
     * 1.
     */
    public static int incrementRetryCount(SdkLoginManager manager) {
        return manager.retryCount++;
    }

    /**
     * Returns the value just assigned.
     */
    public static byte setLoginStepFor(SdkLoginManager manager, byte loginStep) {
        return manager.loginStep = loginStep;
    }

    public static String getTag() {
        return tag;
    }

    public static AdConfig configOf(SdkLoginManager manager) {
        return manager.config;
    }
}
