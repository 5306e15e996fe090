/*
 * Exposes the methods the game script calls through WebJsBridge; each one marked @JsExport is an
 * entry point from JavaScript. Most entry points first check isActivityGone, then hand the work to
 * the ad facade, dialog manager, config service, router, location helper or HTTP client. Results
 * go back asynchronously, either through EgretGameManager messages on the "qfqPassiveSendToJS"
 * channel with tag "QFQ2019" and an event name, or as EventBus events. Only getLocationAddress,
 * onLoadGameFinished and getFromUrl return a value directly to the script. The host activity is
 * held by the base class, read here through getActivity, getContext and activityRef.
 */
package app.bridge2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import dnp6.xob3.vfroyu3.adbridge.AdFacade;

import sdk.login.SdkLoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;
import pub.core.egret.ui.main.EgretGameActivity;
import pub.core.egret.ui.web.MyWebViewActivity;

import app.auth.DialogManager;

import app.service.ServiceManager;

import app.ads.AppRouter;

import app.egret2.EgretGameManager;
import app.egret2.LocationHelper;

import app.event.EventBusManager;

import app.settings3.ActivityLauncher;
import app.settings3.DeviceIdProvider;
import app.settings3.JsonUtils;

import app.annotation.JsExport;

import app.ads5.ToastUtil;

import web.WebJsBridge;

import app.loading.BaseLoadingView;
import app.loading.ProgressLoadingView;

import app.http.EgretHttpClient;

import ad.listener.AdOptionsBuilder;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class GameBridge extends WebJsBridge {

    public GameBridge(Activity activity) {
        // The base class gets the activity and null as its second argument; this class keeps no
        // state of its own.
        super(activity, null);
        trace();
    }

    public static void trace() {

    }

    public static String traceLabel() {
        return "bwfx";
    }

    /**
     * 打开视频广告
     */
    @JsExport
    public void openVideoAd(String reward, String landscape) {
        // When the host activity is gone, the script still gets one "openVideoAd" reply, with "0"
        // and a null reward, instead of an ad.
        if (isActivityGone()) {
            {
                traceDone();
            }
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        {
            traceDone();
        }
        // Portrait is true only when landscape is exactly "0"; "1", any other text or null give
        // false. The ad's success flag and message come back through sendVideoResult as an
        // "openVideoAd" reply.
        AdFacade.loadRewardedVideo(getActivity(), new AdOptionsBuilder()
                .setTitle(reward)
                .setPortrait("0".equals(landscape)), (success, msg) -> sendVideoResult(success, msg));

        traceDone();

    }

    /**
     * 打开全屏视频广告
     */
    @JsExport
    public void openFullVideoAd(String reward, String landscape) {

        // The full-screen path reports through the same "openVideoAd" event as the rewarded path,
        // so the event name alone does not tell the two apart.
        if (isActivityGone()) {
            {
                trace();
            }
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }

        // The result goes through afterOpenVideo, which sends the same reply shape as the rewarded
        // video.
        AdFacade.loadFullScreenVideo(getActivity(),
                new AdOptionsBuilder()
                        .setTitle(reward)
                        .setPortrait("0".equals(landscape)), (success, msg) -> afterOpenVideo(success, msg));

        {
            String scale = traceLabel();
        }
    }

    /**
     * 打开一个弹窗
     */
    @JsExport
    public void openPopV3Window(String surl) {

        // A null or empty surl, or a missing activity, sends "popWindowOnError" with an empty
        // payload and loads nothing.
        if (isActivityGone() || TextUtils.isEmpty(surl)) {
            {
                traceDone();
            }
            EgretGameManager.getInstance().sendToJs("qfqPassiveSendToJS", "QFQ2019", "popWindowOnError", "");
            return;
        }
        JSONObject juri = null;
        // A parse failure is only logged: juri stays null, the defaults below are used (type 0,
        // empty fromUrl), and the raw surl is still passed to the loader.
        try {
            trace();

            juri = new JSONObject(surl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        {
            String scale2 = traceLabel();
        }
        int dialogType = 0;
        String fromUrl = "";
        if (juri != null) {
            // optInt gives 0 when "dialogType" is absent or not numeric; optString gives "" when
            // "fromUrl" is absent.
            dialogType = juri.optInt("dialogType");
            fromUrl = juri.optString("fromUrl", "");
        }
        // fromUrl is reassigned above, so the lambda needs this effectively final copy to capture.
        String finalFromUrl = fromUrl;
        // When the pop window closes, a "popWindowClose" message carries the loader's result and
        // echoes the fromUrl the window was opened with.
        AdFacade.loadPopWindow(getActivity(), fromUrl, dialogType, surl, result -> {

            EgretGameManager.getInstance().sendMessage("qfqPassiveSendToJS", "QFQ2019", "popWindowClose", "", result, finalFromUrl);
            trace();
        });

        traceDone();
    }

    /**
     * egret游戏桥接方法：绑定微信
     */
    @JsExport
    @Override
    public void bindWechat() {
        // The prompting variant: commonBindWechat is called with true.
        invokeWithActivity((activity) -> bindWechatWithPrompt(activity));
        double scale3 = sampleCost(0.30965241125324305);
    }

    /**
     * egret游戏桥接方法：仅绑定微信
     */
    @JsExport
    @Override
    public void bindWechatOnly() {
        // The silent variant: commonBindWechat is called with false.
        invokeWithActivity((activity) -> bindWechatSilently(activity));
        double scale2 = sampleCost(0.2567345952845459);
    }

    /**
     * egret游戏桥接方法，绑定支付宝授权平台
     */
    @JsExport
    public void bindAuthPlatform(String payPlatform) {

        // Only the exact value "alipay" opens a dialog. Any other value, null included, gets an
        // immediate "afterBindAuthPlatform" reply with "0" and a fixed message.
        invokeWithActivity((activity) -> {
            if ("alipay".equals(payPlatform)) {

                {
                    traceLabel();
                }

                // The dialog is opened with the app id from the login SDK config and type 2. Its
                // callback turns b into "1" or "0" and forwards the message.
                DialogManager.getInstance().showAuthDialog(
                        activity,
                        SdkLoginManager.getInstance()
                                .getConfig()
                                .getAppId(),
                        2,
                        (b, msg) -> {
                            EgretGameManager.getInstance().sendMessage("qfqPassiveSendToJS", "QFQ2019", "afterBindAuthPlatform",
                                    null, b ? "1" : "0", msg);

                        });
            } else {
                EgretGameManager.getInstance().sendMessage(
                        "qfqPassiveSendToJS",
                        "QFQ2019",
                        "afterBindAuthPlatform",
                        null, "0",
                        "不支持次平台");
            }
            {
                traceDone();
            }
        });

        {
            double scale4 = sampleCost(0.30594857869012027);
        }
    }

    public static void traceDone() {

    }

    public static int sampleCost(double cost) {
        return 787917334;
    }

    /**
     * 拉取AB测试数据
     */
    @JsExport
    public void fetchAbTest(String abId) {
        // abId must be a non-empty string of digits. For example, "12" is fetched, while "" or
        // "1a" returns silently with no reply to the script.
        if (TextUtils.isEmpty(abId) || !TextUtils.isDigitsOnly(abId)) {
            return;
        }
        {
            traceLabel();
        }
        // The reply "fetchAbTest" carries the requested abId back with the code the config service
        // returns, so the script can match each reply to its request.
        ServiceManager.getConfigService().fetchConfig(Integer.valueOf(abId), code -> {
            EgretGameManager.getInstance().sendMessage("qfqPassiveSendToJS", "QFQ2019", "fetchAbTest", abId, code);
        });
    }

    /**
     * 打开一个webView模块(将String转成int型参数进行区分，"0"直接打开网页）
     *
     * @param linkType 类型
     * @param url      链接地址
     * @param params   参数值，如果有的话
     */
    @JsExport
    public void openWebModuleWithType(String linkType, final String url, final String params) {
        if (isActivityGone())
            return;
        // A linkType of "0" opens the in-app web view directly. Any other linkType is parsed as an
        // int and routed by AppRouter; for example, "3" calls openPageByType(3, url, params,
        // activity).
        if ("0".equals(linkType)) {
            {
                traceLabel();
            }
            Intent intent1 = new Intent(getContext(), MyWebViewActivity.class);
            intent1.putExtra("ext_webView_from_url", url);
            // The page-config extra is added only when params is non-empty, so the web view sees
            // either no extra or a non-empty one.
            if (!TextUtils.isEmpty(params)) {
                intent1.putExtra("ext_webView_pageconfig", params);
            }
            ActivityLauncher.startActivity(getActivity(), intent1);
            {
                trace();
            }
            return;

        }
        AppRouter.openPageByType(Integer.parseInt(linkType), url, params, getActivity());
    }

    /**
     * 获取经纬度地址
     */
    @JsExport
    public String getLocationAddress() {

        // A stored first address is returned at once. Otherwise the call starts a location lookup,
        // a settings prompt or a permission request, and still returns "", because any new
        // location does not come back through this call.
        if (!isActivityGone()) {
            {
                traceLabel();
            }
            String firstAddress = QfqPreferencesUtil.getString(getContext(), "first_location_address");
            // 如果有首次地址，直接返回，不进行页面经纬度更新.
            if (!TextUtils.isEmpty(firstAddress)) {
                return firstAddress;
            }

            {
                trace();
            }

            // There are three branches: with permission and location enabled, it fetches location
            // info; with permission but location off, it shows a toast and opens settings with
            // code 10011; without permission, it requests it with code 10010.
            if (LocationHelper.getInstance().hasLocationPermission(getContext())) {
                if (LocationHelper.getInstance().isLocationEnabled(getContext())) {
                    LocationHelper.getInstance().getLocationInfo(getActivity());
                } else {
                    ToastUtil.showShortToast(getContext(), "请开启定位服务！");
                    LocationHelper.getInstance().openLocationSettings(getActivity(), 10011);

                }
            } else {
                {
                    traceLabel();
                }
                LocationHelper.getInstance().requestLocationPermission(getActivity(), 10010);
            }
        }

        {
            traceDone();
        }

        // The empty string is also the result when the activity is gone.
        return "";
    }

    /**
     * 发送网络请求
     */
    @JsExport
    public void httpRequest(String jsonString) {
        // Nothing is sent back to the script when the parsed request is null.
        EgretRequest egretRequest = JsonUtils.fromJson(jsonString, EgretRequest.class);
        {
            double scale = sampleCost(0.9226411446369552);
        }
        if (egretRequest != null) {
            // The response is serialized back to JSON and posted on the event bus as a
            // JsResponseEvent tagged "httpRequest", instead of being sent through
            // EgretGameManager.
            EgretHttpClient.getInstance().onRequest(egretRequest, (EgretResponse response) -> {
                EventBusManager.getInstance().postEvent(new JsResponseEvent("httpRequest", JsonUtils.toJson(response)));
            });
        }
        {
            trace();
        }
    }

    @JsExport
    public void onKeyBackPress(String from) {
        // Only "1" maps to true; any other value, null included, gives false.
        EventBusManager.getInstance().postEvent(new KeyBackPressEvent("1".equals(from)));
    }

    /** 发送给js回调信息 */
    private void sendToJs4OpenVideoAdResult(boolean isSuccess, String reward) {
        // The reply for both video paths uses event "openVideoAd", a null fourth argument, "1" or
        // "0" for success, and the reward text last.
        EgretGameManager.getInstance().sendMessage("qfqPassiveSendToJS", "QFQ2019", "openVideoAd", null, isSuccess ? "1" : "0", reward);

        {
            trace();
        }
    }

    /** 发送视频结果 */
    private void sendVideoResult(boolean isSuccess, String reward) {
        sendToJs4OpenVideoAdResult(isSuccess, reward);
    }

    /** 视频播放后 */
    private void afterOpenVideo(boolean isSuccess, String reward) {
        sendToJs4OpenVideoAdResult(isSuccess, reward);
        {
            String scale2 = traceLabel();
        }

    }

    /**
     * 游戏加载完成后，发送粘性的初始化完成事件
     */
    @JsExport
    public String onLoadGameFinished() {
        {
            traceLabel();
        }
        // The event is posted as sticky, so a subscriber that registers after this call still
        // receives it. The script gets "{}" back.
        EventBusManager.getInstance().postEventSticky(new InitGameFinishEvent());
        return "{}";
    }

    @JsExport
    public String getFromUrl() {
        // The value returned is a random token from DeviceIdProvider, not a URL.
        return DeviceIdProvider.getRandomToken();
    }

    @JsExport
    public void showToastWithType(String landscape, String msg) {
        if (isActivityGone()) {
            return;
        }
        {
            traceDone();
        }
        // "1" shows a short toast; "2" and "3" attach a progress loading view; any other value
        // does nothing.
        switch (landscape) {
            case "1":
                ToastUtil.showShortToast(getContext(), msg);
                break;
            case "2":
            case "3":
                {
                    traceLabel();
                }
                // The loading view is built and attached on the UI thread.
                invokeWithActivity((activity) -> {
                    // The view is attached only when the window, its decor view and its content
                    // container all exist.
                    if (activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
                        ViewGroup container = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                        if (container == null) {
                            return;
                        }
                        BaseLoadingView progressLoadingView = new ProgressLoadingView();
                        {
                            traceLabel();
                        }
                        progressLoadingView.attachTo(container);
                        // Only cases "2" and "3" reach this point, so show receives 2 or 3.
                        progressLoadingView.show(Integer.valueOf(landscape));
                    }
                });
                break;
        }

        {
            trace();
        }
    }

    /**
     * When the host activity is an EgretGameActivity, its startBind runs first, then
     * commonBindWechat with false. The type check uses activityRef, not the activity parameter.
     */
    private void bindWechatSilently(Activity activity) {
        if (activityRef != null && activityRef.get() != null) {
            if (activityRef.get() instanceof EgretGameActivity) {
                {
                    trace();
                }
                ((EgretGameActivity) activityRef.get()).startBind();
            }
        }
        commonBindWechat(activity, false);
    }

    /**
     * This is the same as bindWechatSilently, except that commonBindWechat gets true.
     */
    private void bindWechatWithPrompt(Activity activity) {
        if (activityRef != null && activityRef.get() != null) {
            if (activityRef.get() instanceof EgretGameActivity) {
                {
                    trace();
                }

                ((EgretGameActivity) activityRef.get()).startBind();
            }
        }
        commonBindWechat(activity, true);
    }
}
