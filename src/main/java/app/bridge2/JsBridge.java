/*
 * Exposes methods that page JavaScript calls through @JavascriptInterface, running binding and
 * page-opening work with the host Activity through the inherited invokeWithActivity. Results go
 * back to the page as "javascript:" URLs run on whichever host is held: a MyWebViewActivity in
 * activityRef or a WebFragment in fragmentRef. The two host checks are independent, so a bridge
 * holding both runs the script in both. Every non-numeric value put into those strings passes
 * through escapeJs first. Alipay binding shows the auth dialog, whose callback flows through
 * onAuthPlatformResult into bindAuthPlatformResult and the page's afterBindAuthPlatform.
 */
package app.bridge2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.settings3.ActivityLauncher;
import app.webview.WebFragment;
import app.egret2.EgretGameManager;
import sdk.login.SdkLoginManager;

import org.json.JSONObject;

import pub.core.egret.ui.web.MyWebViewActivity;

import app.auth.DialogManager;

import config.ConfigStore;

import app.ads.AppRouter;
import web.WebJsBridge;

/**
 * webview的js方法
 */
public class JsBridge extends WebJsBridge {


    public JsBridge(MyWebViewActivity webViewActivity) {
        super(webViewActivity, null);
    }

    public JsBridge(WebFragment webFragment) {
        super(webFragment, null);
    }


    /**
     * 绑定第三方平台，目前只支持支付宝
     */
    @JavascriptInterface
    public void bindAuthPlatform(final String platform) {
        // The platform string is passed on unchanged; bindPlatform accepts only "alipay" and
        // reports any other value, including null, to the page as a failure.
        invokeWithActivity(activity -> bindPlatform(platform, activity));
    }

    /**
     * 绑定微信
     */
    @Override
    @JavascriptInterface
    public void bindWechat() {
        // Differs from bindWechatOnly only in passing true rather than false to commonBindWechat.
        invokeWithActivity(activity -> doBindWechat(activity));
    }

    /**
     * 仅绑定微信
     */
    @Override
    @JavascriptInterface
    public void bindWechatOnly() {
        invokeWithActivity(activity -> doBindWechatOnly(activity));
    }


    // =========================================================bind end======================================================================================

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String url, final String data) {
        // Type 0 opens the in-app web view, and every other type is handed to AppRouter.
        invokeWithActivity(activity -> openWebModule(type, url, data, activity));
    }

    @JavascriptInterface
    public void sendToEgret(final String key, final String key2, final String data) {
        // The three page strings are forwarded unchanged under a fixed message name and tag.
        EgretGameManager.getInstance().sendMessage("qfqPassiveSendToJS", "QFQ2019", key, key2, data);
    }


    @JavascriptInterface
    public void fetchAbTest(final String abKey) {
        // TextUtils.isEmpty also covers null. A digit string beyond int range, such as
        // "99999999999", still passes and reaches Integer.valueOf, which throws
        // NumberFormatException for it.
        if (TextUtils.isEmpty(abKey) || !TextUtils.isDigitsOnly(abKey)) {
            return;
        }
        // The result arrives asynchronously and is reported with the original string key.
        ConfigStore.getInstance().fetch(Integer.valueOf(abKey), abTestConfig -> onAbTestFetched(abKey, abTestConfig));
    }


    /**
     * ab test数据获取结果回调
     */
    private void onAbTestFetched(String abKey, JSONObject jsonObject) {
        // A null config or an absent "parameters" key both give an empty string.
        String params = jsonObject != null ? jsonObject.optString("parameters", "") : "";
        // abKey needs no escaping because it is digits only; for key "12" and parameters {"a":1}
        // this builds javascript:fetchAbTest("12","{\"a\":1}").
        String jsString = String.format("javascript:fetchAbTest(\"%s\",\"%s\")", abKey, escapeJs(params));

        if (activityRef != null && activityRef.get() != null) {
            if (activityRef.get() instanceof MyWebViewActivity) {
                ((MyWebViewActivity) activityRef.get()).runJavascript(jsString);
            }
        }
        if (fragmentRef != null && fragmentRef.get() != null) {
            if (fragmentRef.get() instanceof WebFragment) {
                ((WebFragment) fragmentRef.get()).runJs(jsString);
            }
        }
    }

    /**
     * Target of the auth dialog's callback reference; it only forwards.
     */
    private void onAuthPlatformResult(boolean result, String nickName) {
        bindAuthPlatformResult(result, nickName);
    }

    // =============================private================================================================================================================================
    private void bindAuthPlatformResult(boolean result, String nickName) {
        // The result is sent as "1" or "0". A null nickName stays null after escapeJs, and
        // String.format writes it as the text "null".
        String format = String.format("javascript:afterBindAuthPlatform(\"%s\",\"%s\")", result ? "1" : "0",
                escapeJs(nickName));
        if (activityRef != null && activityRef.get() != null) {
            if (activityRef.get() instanceof MyWebViewActivity) {
                ((MyWebViewActivity) activityRef.get()).runJavascript(format);
            }
        }

        if (fragmentRef != null && fragmentRef.get() != null) {
            if (fragmentRef.get() instanceof WebFragment) {
                ((WebFragment) fragmentRef.get()).runJs(format);
            }
        }
    }

    /**
     * 转义反斜杠、双引号和换行，避免破坏js字符串
     */
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // doubled again; with quotes first, a"b would become a\\"b and end the JS string early.
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }


    private void bindPlatform(String platform, Activity activity) {
        if ("alipay".equals(platform)) {
            SdkLoginManager appConfigManager = SdkLoginManager.getInstance();
            DialogManager.getInstance().showAuthDialog(activity, appConfigManager.getConfig().getAppId(), 2,
                    this::onAuthPlatformResult);
        } else {
            // Failure is reported at once, with the message put in the nickname slot.
            bindAuthPlatformResult(false, "不支持次平台");
        }
    }

    /**
     * 仅绑定微信
     */
    private void doBindWechatOnly(Activity activity) {
        // The host is refreshed or told to start binding before commonBindWechat runs.
        if (activityRef != null && activityRef.get() != null) {
            if (activityRef.get() instanceof MyWebViewActivity) {
                ((MyWebViewActivity) activityRef.get()).refreshPage();
            }
        }

        if (fragmentRef != null && fragmentRef.get() != null) {
            if (fragmentRef.get() instanceof WebFragment) {
                ((WebFragment) fragmentRef.get()).startBind();
            }
        }
        commonBindWechat(activity, false);
    }


    /**
     * 绑定微信
     */
    private void doBindWechat(Activity activity) {
        if (activityRef != null && activityRef.get() != null) {
            if (activityRef.get() instanceof MyWebViewActivity) {
                ((MyWebViewActivity) activityRef.get()).refreshPage();
            }
        }

        if (fragmentRef != null && fragmentRef.get() != null) {
            if (fragmentRef.get() instanceof WebFragment) {
                ((WebFragment) fragmentRef.get()).startBind();
            }
        }
        commonBindWechat(activity, true);
    }


    /**
     * 打开网页模块，type为0时跳转内置webview
     */
    private void openWebModule(int type, String url, String pageConfig, Activity activity) {
        if (type == 0) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            // The page config extra is added only when non-empty.
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            intent.putExtra("fromweb", true);
            ActivityLauncher.startActivity(getActivity(), intent);
        } else {
            AppRouter.openPageByType(type, url, pageConfig, getActivity());
        }

    }

}
