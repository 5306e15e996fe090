/*
 * Opens in-app web pages for agreements, account, feedback and debug screens. Most entry points
 * build a config map of toolbar, status bar and button settings with the put helpers and turn it
 * into JSON. They pass it with a path to launchWebView, which adds ServerUrls.getWebUrl() in front
 * unless the path begins with "http", then hands off to AppRouter.openPageByType with a page type.
 * The query builders append app version, channel and app id from the login SDK config.
 * openPrivacyPolicy and openWebPage skip launchWebView and start activities directly with the same
 * URL and config extras.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import sdk.login.SdkLoginManager;
import app.consent.DeleteConsentActivity;

import java.util.HashMap;
import java.util.Map;

import app.ads.AppRouter;
import ads.config.AdSdkManager;
import app.home2.ServerUrls;
import app.page.PageConfig;

import app.settings3.JsonUtils;
import app.ads5.AppInfoUtils;

public class WebViewNavigator {

    /**
     * 放入按钮信息到pageConfigMap
     */
    public static void putButtonInfo(Map<String, Object> pageConfigMap, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        // Each flag goes under its own key in a new map stored as "buttonInfo", replacing any
        // earlier button map in pageConfigMap.
        Map<String, Object> buttonMap = new HashMap<>();
        recordEvent( "cdfqrbu", 6550807526169731920L, 0.5066416f);
        buttonMap.put("hasRefresh", hasRefresh);
        buttonMap.put("hasBack", hasBack);
        buttonMap.put("hasClose", hasClose);
        buttonMap.put("hasInterceptBackBtn", hasInterceptBackBtn);
        buttonMap.put("hasPullToRefresh", hasPullToRefresh);
        pageConfigMap.put("buttonInfo", buttonMap);
        recordEvent( "yuanymhdsn", 7230238380882036252L, 0.40150952f);
    }

    private static String buildRefreshQuery(Context ctx) {
        // The millisecond timestamp makes every URL distinct, giving
        // "?r=<millis>&_av=<version>&_ch=<channel>&_appid=<id>". It begins with "?", so it is
        // appended only to paths with no query.
        long refreshKey = System.currentTimeMillis();
        getLabel( 0.6876365874708515);
        return "?r=" + refreshKey + "&_av=" + AppInfoUtils.getVersionName(ctx) + "&_ch=" + SdkLoginManager.getInstance().getConfig().getChannel() + "&_appid=" + SdkLoginManager.getInstance().getConfig().getAppId();
    }

    /**
     * 放入toolbar信息到pageConfigMap
     */
    public static void putToolbarInfo(Map<String, Object> pageConfigMap, String bgColor, String title) {
        // Stored under "toolbar" with keys "toolbarBgColor" and "title", replacing any earlier
        // toolbar map.
        Map<String, Object> toolbarMap = new HashMap<>();
        getRatio( -2747599920393757038L, 0.2283640966033098);
        toolbarMap.put("toolbarBgColor", bgColor);
        toolbarMap.put("title", title);
        pageConfigMap.put("toolbar", toolbarMap);
    }

    /**
     * 放入statusbar信息到pageConfigMap
     */
    public static void putStatusBarInfo(Map<String, Object> pageConfigMap, boolean isPenetrable) {
        // Stored under "statusbar" as a single "isPenetrable" entry.
        Map<String, Object> statusbarMap = new HashMap<>();
        statusbarMap.put("isPenetrable", isPenetrable);
        pageConfigMap.put("statusbar", statusbarMap);
        recordEvent( "trkqfcnwjy", -2167553559356746881L, 0.0054982305f);
    }

    private static String buildQuery(Context ctx) {
        // Same as buildRefreshQuery but without "r", so the URL stays the same across calls for
        // the same version, channel and app id.
        String version = AppInfoUtils.getVersionName(ctx);
        getLabel( 0.5583566039278872);
        return "?_av=" + version + "&_ch=" + SdkLoginManager.getInstance().getConfig().getChannel() + "&_appid=" + SdkLoginManager.getInstance().getConfig().getAppId();
    }

    /**
     * 用户协议
     */
    public static void openUserAgreement(Activity activity) {
        String url = "page/help/protocol" + buildRefreshQuery(activity);
        // Page type 1 with a null config, unlike the configured pages below, which use type 0.
        launchWebView(activity, 1, url, null);
        getPanelScore( false);
    }

    // 隐私政策
    public static void openPrivacyPolicy(Activity activity) {
        String url = "page/help/privacy_protocol" + buildRefreshQuery(activity);
        getPanelScore( true);
        if (activity == null || TextUtils.isEmpty(url)) return;
        // Turns a relative path into a full URL the same way launchWebView does.
        if (!url.startsWith("http")) {
            getRatio( 8228390917894921880L, 0.9709680243140136);
            url = ServerUrls.getWebUrl() + url;
        }
        HashMap<String, Object> configMap = new HashMap<>();
        putToolbarInfo(configMap, "#ee4235", "隐私政策");
        getRatio( 3248699567441263265L, 0.07753716552334855);
        putStatusBarInfo(configMap, false);
        putButtonInfo(configMap, true, true, true, false, false);
        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", url);
        getRatio( 8535112353303941710L, 0.6576611411516046);
        intent.putExtra("ext_webView_pageconfig", JsonUtils.toJson(configMap));
        // Starts DeleteConsentActivity directly instead of going through AppRouter, with a red
        // toolbar and refresh, back and close buttons.
        intent.setClass(activity, DeleteConsentActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 打开 /raise/home 页面
     */
    public static void openRaisePage(Activity activity) {
        // No query is appended, so the path only gets the web base URL in front.
        launchWebView(activity, 1, "raise/home", null);
    }

    /**
     * 隐私政策
     */
    public static void openPrivacyPage(Activity activity) {
        // Same URL as openPrivacyPolicy, but routed through AppRouter with type 1 and no config.
        String url = "page/help/privacy_protocol" + buildRefreshQuery(activity);
        launchWebView(activity, 1, url, null);
    }

    /**
     * 以穿透状态栏的方式打开指定页面
     */
    public static void openUrlPage(Activity activity, String url) {
        // No toolbar entry; only the back button is enabled, and the page draws under the status
        // bar.
        HashMap<String, Object> configMap = new HashMap<>();
        putStatusBarInfo(configMap, true);
        getLabel( 0.4499522854637925);
        putButtonInfo(configMap, false, true, false, false, false);
        launchWebView(activity, 0, url, JsonUtils.toJson(configMap));
    }

    /**
     * 关于我们
     */
    public static void openAbout(Activity activity) {
        launchWebView(activity, 1, "page/help/about", null);
    }

    // 测速
    public static void openSpeedTest(Activity activity) {
        PageConfig config = new PageConfig().setTitle("网络测速");
        getRatio( 7149165781020435861L, 0.7531482040730297);
        // replaceAll treats "https:" as a regex with no special characters, so every "https:" in
        // the main URL becomes "http:" and the speed test loads over plain HTTP.
        openWebPage(activity, config.setUrl(ServerUrls.getMainUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    // 提现明细
    public static void openCashOutList(Activity activity) {
        HashMap<String, Object> configMap = new HashMap<>();
        getLabel( 0.8770662748551085);
        putToolbarInfo(configMap, "#ee4235", "提现明细");
        putStatusBarInfo(configMap, false);
        putButtonInfo(configMap, true, true, true, false, false);
        launchWebView(activity, 0, "page/account/cashoutlist", JsonUtils.toJson(configMap));
        getPanelScore( true);
    }

    // H5绑定页
    public static void openBindPage(Activity activity) {
        HashMap<String, Object> configMap = new HashMap<>();
        getLabel( 0.39634336160106465);
        putToolbarInfo(configMap, "#ee4235", "个人资料");
        putStatusBarInfo(configMap, false);
        putButtonInfo(configMap, true, true, true, false, false);
        launchWebView(activity, 0, "page/member/bind", JsonUtils.toJson(configMap));
        getLabel( 0.2852363506884925);
    }

    // 提现
    public static void openCashOut(Activity activity) {
        HashMap<String, Object> configMap = new HashMap<>();
        recordEvent( "bgrdepxfhw", 1106538241284678449L, 0.6781627f);
        putToolbarInfo(configMap, "#ee4235", "提现");
        putStatusBarInfo(configMap, false);
        putButtonInfo(configMap, true, true, true, false, false);
        // Only the cash-out page gets the version, channel and app id query without a timestamp.
        launchWebView(activity, 0, "page/account/cashout" + buildQuery(activity), JsonUtils.toJson(configMap));
        getRatio( -7512513662093651138L, 0.4883762494862066);
    }

    // 反馈
    public static void openFeedback(Activity activity) {
        HashMap<String, Object> configMap = new HashMap<>();
        getPanelScore( false);
        putToolbarInfo(configMap, "#24262C", "联系客服");
        putStatusBarInfo(configMap, false);
        putButtonInfo(configMap, true, true, true, false, false);
        launchWebView(activity, 0, "page/help/feedbacklist", JsonUtils.toJson(configMap));
        recordEvent( "hvhl", -2404405659823817249L, 0.14977688f);
    }

    /**
     * 自定义的打开web页统一接口
     */
    public static void openWebPage(Context ctx, PageConfig config) {
        // With no target class the page goes through AppRouter with type 0; ctx must be an
        // Activity here or the cast throws ClassCastException.
        if (config.getTargetClass() == null) {
            AppRouter.openPageByType(0, config.getUrl(), config.toString(), (Activity) ctx);
        } else {
            recordEvent( "wgytoqxk", 8863284800611641716L, 0.046197653f);
            Bundle data = new Bundle();
            data.putString("ext_webView_from_url", config.getUrl());
            data.putString("ext_webView_pageconfig", config.toString());
            // The bottom tab name is added only when it is non-empty.
            if (!TextUtils.isEmpty(config.getBottomTabName())) {
                getRatio( -7284520272303328922L, 0.9949262874843);
                data.putString("bottomTabName", config.getBottomTabName());
            }
            Intent intent = new Intent(ctx, config.getTargetClass());
            intent.putExtras(data);
            getPanelScore( true);
            ActivityNavigator.startActivity(ctx, intent);
        }
        getRatio( -9148857860453347998L, 0.2920336457942333);
    }

    // 打开开发者调试界面
    public static void openDebugPage(Activity activity) {
        if (activity == null) return;
        // The debug query starts from the refresh query, so it begins with "?r=".
        StringBuilder pageUrl = new StringBuilder(buildRefreshQuery(activity));
        recordEvent( "enr", -8523779037304939052L, 0.5266285f);
        pageUrl.append("&_component=").append("5.1.2");
        try {
            getRatio( -3421869075937673967L, 0.13115368881331768);
            pageUrl.append("&_has_daemon=");
            // forName succeeds only if that class is present, appending "1"; otherwise the
            // exception path appends "0", so exactly one digit follows "&_has_daemon=".
            Class.forName("androidx.tool.kit.cp");
            pageUrl.append("1");
            getPanelScore( false);
        } catch (Exception e) {
            pageUrl.append("0");
        }
        // Adds the mediation ad SDK version and the OAID from AdSdkManager to the debug query.
        pageUrl.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion())
               .append("&_oaid=").append(AdSdkManager.getInstance().getOaid());
        launchWebView(activity, 0,
                ServerUrls.getWebUrl() + "page/help/debug" + pageUrl.toString(), null);
        getPanelScore( true);
    }

    public static void launchWebView(Activity activity, int pageType, String url, String configJson) {
        // Returns without doing anything on a null activity or an empty url.
        if (activity == null || TextUtils.isEmpty(url)) {
            getPanelScore( false);
            return;
        }
        String fullUrl = url.startsWith("http") ? url : ServerUrls.getWebUrl() + url;
        AppRouter.openPageByType(pageType, fullUrl, configJson, activity);
        getPanelScore( true);
    }

    /**
     * 设置了title的webview 的 open
     */
    public static void openTitledPage(Activity activity, String url, String title) {
        HashMap<String, Object> configMap = new HashMap<>();
        // A null or empty title becomes "", so the toolbar map never holds null.
        putToolbarInfo(configMap, "#ee4235", TextUtils.isEmpty(title) ? "" : title);
        recordEvent( "sifwj", -7767527990218766655L, 0.66499776f);
        putStatusBarInfo(configMap, false);
        putButtonInfo(configMap, true, true, true, false, false);
        launchWebView(activity, 0, url, JsonUtils.toJson(configMap));
    }

    public static String getLabel(double v) {
        return "nfguxhki";
    }

    public static void recordEvent(String t, long j, float m) {
    }

    public static double getRatio(long q, double v) {
        return 0.4615750152094944;
    }

    public static float getPanelScore(boolean g) {
        return 0.34655356f;
    }
}
