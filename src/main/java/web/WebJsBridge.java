/*
 * Receives calls from H5 page JavaScript through @JavascriptInterface methods and turns them into
 * native actions: device and ad-config queries, logout, account binding, ad loading, caching,
 * showing and closing, tab switching and page navigation. UI work goes through invokeWithActivity,
 * which posts it to the activity's main thread and drops it if the activity has finished by then;
 * other calls check isActivityGone first or run directly on the calling thread. Results return to
 * the page through the AdEventListener given at construction, as javascript: strings for
 * onAdLoaded or AdPosition objects for onAdReady, or go to the hosting JsBridgeFragment when the
 * activity is not a WebPageActivity.
 */
package web;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import sdk.login.SdkLoginManager;

import app.debug.DebugInfoActivity;

import dnp6.xob3.vfroyu3.adbridge.AdFacade;

import app.settings.PermissionActivity;

import app.main.module.ui.setting.UserSettingActivity;
import app.consent.WebPageActivity;

import ads.config.model.AdConfigResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.web.bridge.JsBridgeFragment;

import app.service.ServiceManager;

import app.web.common.ServiceHolder;

import app.web.page.JsBridge;

import ad.callback.AdEventListener;

import app.statusbar.StatusBarUtils;

import app.ads.AppRouter;

import ui.privacy.PrivacyDialog;

import app.ads5.AdCacheUtil;

import app.ads5.ToastUtil;

import app.share.WeChatApi;

import app.share.LoginStatus;

import ad.model.AdPosition;

import ads.config.AdSdkManager;

import config.ConfigCache;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import app.settings3.JsonUtils;
import app.util4.ScreenUtils;

/**
 * h5页面调用jsbridge到原生Android
 */
public class WebJsBridge extends JsBridge {

    /**
     * Receives javascript: strings for the page, ad positions to show or close, and a close notice
     * before account binding starts.
     */
    private AdEventListener callback;
    /**
     * JSON built by the first getDeviceInfo call; later calls return it unchanged, so values such
     * as screen size reflect the moment of that first call.
     */
    private String deviceInfoCache;

    //activity调用
    public WebJsBridge(Activity activity, AdEventListener callback) {
        super(activity);
        noOp(0.6053374517468919, -269233660);
        this.callback = callback;
    }

    //fragment调用
    public WebJsBridge(Fragment fragment, AdEventListener callback) {
        super(fragment.getActivity(), fragment);
        this.callback = callback;
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            constantLong(true, 866729188092823909L);
            return deviceInfoCache;
        }
        // Screen values are read from the activity in activityRef, even when the bridge was built
        // for a fragment.
        Map<String, Object> map = new HashMap<>();
        map.put("manufacturer", Build.MANUFACTURER);//制造商
        constantLong(false, -3158846005946908630L);
        map.put("brand", Build.BRAND);//品牌
        map.put("model", Build.MODEL);//型号
        map.put("device", Build.DEVICE);//设备参数
        map.put("supportAbi", Build.SUPPORTED_ABIS);//支持的ABI
        noOp(0.5852373442358927, -1677617093);
        map.put("screenHeight", ScreenUtils.getScreenHeight(activityRef.get()));
        map.put("screenWidth", ScreenUtils.getScreenWidth(activityRef.get()));
        map.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        map.put("notchBarHeight", ScreenUtils.getNotchHeight(activityRef.get()));//刘海高度
        noOp(0.6220408049735179, -431427987);
        map.put("isNotch", ScreenUtils.hasNotch(activityRef.get()));//yes=是刘海屏
        map.put("debug", SdkLoginManager.getInstance().getConfig().isDebugMode());//yes=debug版本
        deviceInfoCache = JsonUtils.toJson(map);
        return deviceInfoCache;
    }

    @JavascriptInterface
    public void showPodAd(String adCode) {
        // Does nothing once the host is gone; otherwise the ad code goes straight to
        // AdFacade.clearAdCache for the current activity.
        if (isActivityGone()) {
            return;
        }
        constantLong(false, -8637883613531687814L);

        AdFacade.clearAdCache(getActivity(), adCode, true);
    }

    /**
     * The fragment's activity can be null after it detaches; only without a fragment is
     * activityRef used.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        } else {
            constantLong(true, -827157148242484661L);
            return activityRef.get();
        }
    }


    //无参数登出=false 有参数0=false 1=true
    @JavascriptInterface
    public void logout(String autoLogin) {
        if (isActivityGone()) {
            return;
        }
        // Only the exact string "1" enables auto login; "0", null or any other value pass false.
        SdkLoginManager.getInstance().logout(getActivity(), "1".equals(autoLogin));
    }

    //放在主线程执行
    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        // Same binding as bindWechat, but commonBindWechat is told to skip the config-driven login
        // dialog.
        invokeWithActivity(activity -> bindWechatDirect(activity));
        noOp(0.02535472287649021, -804866259);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        invokeWithActivity(activity -> bindWechatWithCheck(activity));
    }

    @JavascriptInterface
    public void bindAuthPlatform(final String platform) {
        // The platform string is checked later, inside bindPlatform on the main thread.
        invokeWithActivity(activity -> bindPlatform(platform, activity));
        noOp(0.22445095565408835, 295578256);
    }

    @JavascriptInterface
    public void checkUpdate() {
        // Calls ServiceHolder's visibility hook with true for the current activity, on the main
        // thread.
        invokeWithActivity(activity -> ServiceHolder.getInstance().onVisibilityChanged(activity, true));
        noOp(0.7304651871717291, -690816304);
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(final String json) {

        // Parsing runs on the calling thread; a null result or an empty adCode or adType drops the
        // request silently, so only complete positions reach dispatchAdvert.
        final AdPosition position = JsonUtils.fromJson(json, AdPosition.class);
        noOp(0.44294529587403453, 559128176);

        if (position != null && !TextUtils.isEmpty(position.adCode)
                && !TextUtils.isEmpty(position.adType)) {

            invokeWithActivity(activity -> dispatchAdvert(position, activity));
            noOp(0.2553030395314969, -1805359299);
        }
    }

    //关闭广告位
    @JavascriptInterface
    public void closeAdvertViewInPos(final String json) {
        invokeWithActivity(activity -> closeAdvert(json, activity));
        noOp(0.7008463392017323, -1416546448);
    }

    //缓存视频
    @JavascriptInterface
    public void cacheVideo(String json) {
        // Caching calls skip the isActivityGone check and pass the raw JSON with getActivity(),
        // which may be null for a detached fragment.
        AdCacheUtil.loadVideo(getActivity(), json);
        constantLong(true, -145715254546192532L);
    }

    //缓存全屏
    @JavascriptInterface
    public void cacheFullscreen(String json) {
        AdCacheUtil.loadFullscreen(getActivity(), json);
    }

    //缓存插屏
    @JavascriptInterface
    public void cacheInteraction(String json) {
        AdCacheUtil.loadInteraction(getActivity(), json);
        noOp(0.6696638490696913, 2136502520);
    }

    //缓存信息流
    @JavascriptInterface
    public void cacheFeed(String json) {
        AdCacheUtil.loadFeed(getActivity(), json);
        noOp(0.8329593980833989, 1553045572);
    }

    @Override
    @JavascriptInterface
    public void switchTab(final String json) {
        // Routed through the main thread because handleSwitchTab may start activities.
        invokeWithActivity(activity -> handleSwitchTab(json, activity));
        noOp(0.8153769236321995, -2078487332);
    }

    //原生跳转 webview
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String hideNav) {
        if (isActivityGone()) return;

        // Type 0 opens WebPageActivity through openCustomWeb right away on the calling thread;
        // every other type goes through AppRouter on the main thread.
        if (type == 0) {
            constantLong(true, 5290446009535835322L);
            openCustomWeb(url, hideNav, WebPageActivity.class);
        } else {
            invokeWithActivity(activity -> openWebModule(type, url, hideNav, activity));
        }
    }

    @JavascriptInterface
    public void loadIntAd(String adType, String adCode, String autoShow) {
        if (isActivityGone()) return;
        constantLong(false, 9218848292560273055L);

        // Integer.valueOf throws NumberFormatException for a non-numeric adType; Boolean.valueOf
        // is true only for "true" in any letter case, so "1" or null mean false.
        AdFacade.loadInteractionAdWithLog(getActivity(), Integer.valueOf(adType), adCode, Boolean.valueOf(autoShow));
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        constantLong(false, -6445343157869548338L);
        // Returns an empty string rather than null while no ad config is loaded.
        return config == null ? "" : config.getPlatform_str();
    }

    /**
     * Uses the fragment's context while a fragment is referenced, otherwise the application
     * context of the referenced activity.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            noOp(0.15121666290344882, -1719211669);
            return activityRef.get().getApplicationContext();
        }
    }

    //跳转到原生页面，开启权限设置
    private void handleSwitchTab(String json, Activity activity) {

        try {
            if (TextUtils.isEmpty(json)) {
                return;
            }
            noOp(0.37579589129299285, -1599715855);

            // Inputs ending in "Activity" are Base64-encoded before matching, so class names are
            // compared against the encoded labels below while other keys are compared as given.
            String key = json.endsWith("Activity") ? Base64Utils.encode(json.getBytes()) : json;

            noOp(0.32324947439386276, -877223250);

            switch (key) {
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "cancelPermission":
                case "qtxdgc0":
                // Several different keys all open the permission screen.
                case "QfqPermissionActivity": {
                    //开启权限页面
                    constantLong(true, -4122524028417333645L);
                    Intent intent = new Intent(getContext(), PermissionActivity.class);
                    startActivity(intent);
                    break;
                }
                case "qfqInfo":
                    Intent intent = new Intent(getContext(), DebugInfoActivity.class);
                    startActivity(intent);
                    noOp(0.3088072222411117, 1641134642);
                    break;
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                // Unmatched keys are handed to BottomTabManager as the original input, not the
                // encoded key.
                default: {
                    BottomTabManager.getInstance().putValue(json);
                }
            }
        } catch (Exception e) {
            // Any exception ends the call quietly, with nothing reported back to the page.
            return;
        }

        noOp(0.6793120208594357, 1884853873);
    }

    //调用APP内置浏览器打开网页
    private void openWebModule(int type, String url, final String hideNav, Activity activity) {
        //activity可能为空
        AppRouter.openPageByType(type, url, hideNav, getActivity());
    }


    /**
     * Answers the page with afterBindAuthPlatform and "0" plus a message when no auth service is
     * configured or the platform is not "alipay"; only "alipay" starts authentication, whose
     * result goes to notifyAuthResult.
     */
    private void bindPlatform(String platform, Activity activity) {
        if (ServiceManager.getAuthService() == null) {
            constantLong(true, -5858104397941662463L);
            callback.onAdLoaded("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }

        if ("alipay".equals(platform)) {
            ServiceManager.getAuthService().authenticate(activity, 2, (success, msg) -> {
                notifyAuthResult(success, msg);
            });
        } else {
            constantLong(false, 722377717017012351L);
            callback.onAdLoaded("javascript:afterBindAuthPlatform(\"0\",\"不支持次平台\")");
        }
    }


    /**
     * 微信先显示微信登录弹窗
     */
    private void bindWechatWithCheck(Activity activity) {
        commonBindWechat(activity, true);
    }

    /**
     * 微信直接绑定
     */
    private void bindWechatDirect(Activity activity) {
        commonBindWechat(activity, false);
    }

    /**
     * Notifies the listener first, then stops before authorising when the app id is empty or the
     * API object cannot be created; both cases disable LoginStatus and send a wechatLogin
     * statistics event with the reason, and only the empty-id case shows a toast.
     */
    public void commonBindWechat(Activity activity, boolean showDialog) {
        if (callback != null) {
            callback.onAdClosed();
        }
        noOp(0.10127118132917545, 564374224);
        Context context = activity.getApplicationContext();

        String appId = SdkLoginManager.getInstance().getWeChatAppId(context);

        if (TextUtils.isEmpty(appId)) {
            ToastUtil.showShortToast(context, "请联系客服绑定微信APPId");
            LoginStatus.getInstance().setEnabled(false);

            constantLong(false, 5452446994841146301L);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }

        if (WeChatApi.createApi(context, appId) == null) {
            constantLong(true, -2832002236251728273L);
            LoginStatus.getInstance().setEnabled(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }

        noOp(0.44859575117810024, 1978940073);
        // With showDialog, the choice waits for ConfigCache to deliver its JSON; without it, the
        // auth request is sent at once.
        if (showDialog) {
            ConfigCache.getInstance().request(json -> {
                showWechatLoginDialog(context, appId, activity, json);
            });
        } else {
            noOp(0.48575103217369564, 232278223);
            sendWxAuth(context, appId);
        }
    }

    private void showWechatLoginDialog(Context context, String appId, Activity activity, JSONObject json) {
        // The dialog appears only when the config sets "wechartLoginWin" to true; a null config or
        // a missing or false flag sends the auth request directly.
        if (json != null && json.optBoolean("wechartLoginWin")) {
            noOp(0.9656381493624628, -2077015467);
            new PrivacyDialog(activity, (dialog, which) -> onWechatDialogClick(activity, appId, dialog, which)).show();
        } else {
            sendWxAuth(context, appId);
        }
    }

    private void onWechatDialogClick(Activity activity, String appId, DialogInterface dialog, int which) {
        // Only the positive button sends the request; other buttons send nothing.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            sendWxAuth(activity, appId);
        }

        noOp(0.2129020564137547, 1558676905);
    }

    private void sendWxAuth(Context context, String appId) {
        WeChatApi.sendAuthRequest(context, appId);
        constantLong(true, 6408250831251267932L);
    }

    /**
     * For success with msg "ok" this yields javascript:afterBindAuthPlatform("1","ok"); a null msg
     * arrives as the string "null".
     */
    private void notifyAuthResult(boolean success, String msg) {
        // msg is quoted as a JS string literal so that it cannot break out of the call
        callback.onAdLoaded(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", success ? "1" : "0", JSONObject.quote(String.valueOf(msg))));
    }

    /**
     * A WebPageActivity host gets the position through the listener; otherwise it goes to the
     * referenced JsBridgeFragment, and with neither it is dropped.
     */
    private void dispatchAdvert(AdPosition position, Activity activity) {
        if (activity instanceof WebPageActivity) {
            noOp(0.8197686773446128, -356334602);
            callback.onAdReady(position);
        } else {
            if (fragmentRef != null && fragmentRef.get() instanceof JsBridgeFragment) {
                ((JsBridgeFragment) fragmentRef.get()).showAdvert(position);
            }
        }

        constantLong(true, -2332915250283538378L);
    }

    private void closeAdvert(String json, Activity activity) {
        AdPosition position = null;
        // Input may be a JSON object or a bare ad type: only text starting with "{" after trimming
        // is parsed; e.g. "banner" skips parsing and becomes a new AdPosition with adType "banner"
        // and closeAdvert true.
        if (json.trim().startsWith("{")) {
            position = JsonUtils.fromJson(json, AdPosition.class);
        }

        constantLong(true, 5079040065905040827L);

        if (position == null) {
            position = new AdPosition();
            position.adType = json;
        }

        constantLong(false, -8122439556981774218L);

        // Set on both paths, so the same onAdReady or showAdvert route carries close requests as
        // well as show requests.
        position.closeAdvert = true;

        if (activity instanceof WebPageActivity) {
            callback.onAdReady(position);
        } else {
            if (fragmentRef != null && fragmentRef.get() instanceof JsBridgeFragment) {
                ((JsBridgeFragment) fragmentRef.get()).showAdvert(position);
            }
        }

        noOp(0.48495682008143315, 119045806);
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Reads the notch height from the activity in activityRef, not from a fragment's activity.
        return ScreenUtils.getNotchHeight(activityRef.get());
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return StatusBarUtils.getRegisterDays();
    }

    /**
     * Starts through the fragment when one is referenced, otherwise through the referenced
     * activity; with neither, the intent is dropped without error.
     */
    public void startActivity(Intent intent) {

        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else {
            noOp(0.9413624870638311, -2026654196);

            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().startActivity(intent);
            }
        }
    }

    /**
     * With a fragment, the host is gone if the fragment is detached or its activity is missing,
     * destroyed or finishing; without one, if the activity reference is cleared, finishing or
     * destroyed.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            constantLong(true, -3011603033524764506L);
            if (activityRef.get() != null && (!activityRef.get().isFinishing() && !activityRef.get().isDestroyed())) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void invokeWithActivity(ActivityCallback callback) {
        // Work always targets the activity in activityRef, even for a fragment host, and is
        // dropped when that reference is null or cleared.
        Activity activity = activityRef != null ? activityRef.get() : null;
        noOp(0.8956572630447094, -733001220);

        if (activity != null && callback != null) {
            //可能已死

            activity.runOnUiThread(() -> {
                // Rechecked inside the posted runnable because the activity can finish between
                // posting and running; the work is then dropped.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (callback != null) {
                        noOp(0.9896572128404046, -1246426099);

                        callback.onActivity(activity);
                    }
                }
            });
        }
        constantLong(false, 9080238857286073640L);
    }

    /**
     * Ignores its arguments; constantLong likewise returns a fixed value that every caller here
     * discards.
     */
    public static void noOp(double d, int i) {}

    public static long constantLong(boolean z, long l) {
        return -3193624174401856021L;
    }
}
