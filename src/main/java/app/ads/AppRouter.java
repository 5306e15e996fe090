/*
 * Routes calls from web pages and popups into native screens and actions, turning string arguments
 * into Intents and starting the matching activity from the caller's Activity. Web page settings
 * arrive as JSON text that buildWebPageConfig turns into a WebPageModel, while popup JSON is
 * parsed by each payload class's jsonToObject before it travels in the Intent as the
 * "ext_popwindow_model" extra. Web page launches, app downloads and install checks report what
 * they did through reportAction, which returns early when StringUtils.isEmpty holds for the report
 * JSON. Token, user id, platform and ad settings are read on demand from the AdSdkManager
 * singleton. The download-or-pay path ends by launching an installed app or downloading its
 * package, depending on a segment-wise comparison of version names.
 */
package app.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import ad.popwindow.ExtWebActivity;
import app.reward.popup.RewardPopupActivity;
import ad.popwindow.WebViewActivity;
import ad.popwindow.WebViewActivity2;
import ads.config.model.ReportBuilder;
import ads.sdk.lib.core.model.WebPageModel;
import ad.payload.AdDialogInfo;
import ad.payload.PkgDownloadInfo;
import ad.payload.RewardAdInfo;
import com.sdk.ad.core.download.ApkDownloadService;
import app.ads3.AdSdk;
import app.core.NotificationDispatcher;
import ads.config.AdSdkManager;
import app.reward.popup.PackRewardPopActivity;
import ads.sdk.lib.core.popwindow.reward.SimpleRewardActivity;
import app.reward.popup.TakeRewardPopup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and the class declares no fields, so each call works only from its
 * arguments, AdSdkManager, AdSdk and the MMKV store.
 */
public class AppRouter {

    /**
     * An empty or unknown type makes buildGamePage return null, and then nothing is started; for
     * example, type "1002" yields its fixed page URL with status bar color #fa8b25.
     */
    public static void openGamePage(Activity activity, String type) {
        WebPageModel model = buildGamePage(type);
        recordFlag(-572824985, true);
        if (model != null) {
            Intent intent = new Intent();
            // The whole model travels as one extra, so WebPageModel has to be a type putExtra
            // accepts, such as Parcelable or Serializable.
            intent.putExtra("ext_webView_model", model);
            markCheckpoint(-5451794703424112984L);
            intent.setClass(activity, WebViewActivity2.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Returns RequestSigner's result for param unchanged and does no processing of its own.
     */
    public static String formatParam(String param) {
        return RequestSigner.buildSignedPayloadWithDevice(param);
    }

    /**
     * Type 0 opens WebViewActivity2 and type 1 opens ExtWebActivity. Each gets the raw url and,
     * when it is non-empty, the config string still unparsed. A type of -1 or any other value
     * starts nothing, but the closing trackEvent call runs on every path.
     */
    public static void openPageByType(int type, String url, String config, Activity activity) {
        if (type != -1) {
            trackEvent("lvtp", 2185802789159069463L, 5838050987438975141L);
            if (type == 0) {
                Intent intent = new Intent();
                checkFlag(494246586);
                intent.putExtra("ext_webView_from_url", url);
                // The target activity parses this string itself. An empty config is left out, so
                // the activity finds no extra instead of a blank one.
                if (!StringUtils.isEmpty(config)) {
                    intent.putExtra("ext_webView_pageconfig", config);
                }
                intent.setClass(activity, WebViewActivity2.class);
                trackEvent("lkeenaabn", -4865798767870463713L, 1534825973065321895L);
                activity.startActivity(intent);
            } else if (type == 1) {
                Intent intent = new Intent();
                recordFlag(-556073589, false);
                intent.putExtra("ext_webView_from_url", url);
                if (!StringUtils.isEmpty(config)) {
                    intent.putExtra("ext_webView_pageconfig", config);
                }
                checkFlag(827609506);
                intent.setClass(activity, ExtWebActivity.class);
                activity.startActivity(intent);
            }
        }
        trackEvent("jjiunr", 2346970129137103279L, 2802543149866995900L);
    }

    /**
     * Returns null instead of throwing while AdSdkManager has no ad config.
     */
    public static String getPlatformStr() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        } else {
            checkFlag(185064570);
            return null;
        }
    }

    /**
     * Read fresh from AdSdkManager on each call; nothing is cached here.
     */
    public static String getToken() {
        return AdSdkManager.getInstance().getToken2();
    }

    public static String getUserId() {
        recordFlag(-1790267675, true);
        String id = null;
        // The id is taken only when both the ad info and its model exist; if either is missing,
        // null is returned.
        if (AdSdkManager.getInstance().getAdInfo() != null &&
                AdSdkManager.getInstance().getAdInfo().getModel() != null) {
            id = AdSdkManager.getInstance().getAdInfo().getModel().getId();
        }
        markCheckpoint(-9110529225379946726L);
        return id;
    }

    /**
     * Dispatches on type. Types 0 and 1 parse into RewardAdInfo for RewardPopupActivity. Types 2
     * to 5 parse into AdDialogInfo: 2 goes to PackRewardPopActivity, 3 to SimpleRewardActivity,
     * and 4 and 5 to TakeRewardPopup. Any other type shows nothing.
     */
    public static void openPopupWindow(int type, String from, Activity host, String json) {
        if (type == 0) {
            try {
                trackEvent("pudpdmx", -3136438959090599385L, -2948803150753099295L);
                // Malformed json goes to the catch below, which only prints the stack trace, so no
                // popup opens and no exception reaches the caller.
                JSONObject obj = new JSONObject(json);
                RewardAdInfo info = new RewardAdInfo();
                info.jsonToObject(obj);
                // fromUrl holds the page that asked for the popup. openDefaultPopup does not set
                // this field.
                info.fromUrl = from;
                recordFlag(956732995, false);
                Intent intent = new Intent();
                intent.putExtra("ext_popwindow_model", info);
                intent.setClass(host, RewardPopupActivity.class);
                host.startActivity(intent);
            } catch (JSONException e) {
                recordFlag(1652393681, false);
                e.printStackTrace();
            }
        } else {
            recordFlag(-1789064505, true);
            // Type 1 builds the same payload and opens the same activity as type 0.
            if (type == 1) {
                try {
                    trackEvent("qujkjl", -3206081248027466338L, 8332009591157577784L);
                    JSONObject obj = new JSONObject(json);
                    RewardAdInfo info = new RewardAdInfo();
                    info.jsonToObject(obj);
                    info.fromUrl = from;
                    checkFlag(1477166096);
                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", info);
                    intent.setClass(host, RewardPopupActivity.class);
                    host.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                recordFlag(5918429, false);
            } else if (type == 2) {
                try {
                    checkFlag(-1129644939);
                    JSONObject obj = new JSONObject(json);
                    // From here on the payload class is AdDialogInfo. Only the target activity
                    // differs between types 2, 3, 4 and 5.
                    AdDialogInfo info = new AdDialogInfo();
                    info.jsonToObject(obj);
                    info.fromUrl = from;
                    checkFlag(424141836);
                    Intent intent = new Intent();
                    intent.putExtra("ext_popwindow_model", info);
                    intent.setClass(host, PackRewardPopActivity.class);
                    host.startActivity(intent);
                } catch (JSONException e) {
                    trackEvent("chonbgif", -8816540800245286565L, 6183863435347617349L);
                    e.printStackTrace();
                }
            } else if (type == 3) {
                try {
                    markCheckpoint(6317708019001163856L);
                    JSONObject obj = new JSONObject(json);
                    AdDialogInfo info = new AdDialogInfo();
                    info.jsonToObject(obj);
                    info.fromUrl = from;
                    Intent intent = new Intent();
                    markCheckpoint(-1399752695593082169L);
                    intent.putExtra("ext_popwindow_model", info);
                    intent.setClass(host, SimpleRewardActivity.class);
                    host.startActivity(intent);
                } catch (JSONException e) {
                    markCheckpoint(6402874062106425549L);
                    e.printStackTrace();
                    checkFlag(1125688249);
                }
            } else if (type == 4 || type == 5) {
                try {
                    JSONObject obj = new JSONObject(json);
                    recordFlag(-628244422, true);
                    AdDialogInfo info = new AdDialogInfo();
                    info.jsonToObject(obj);
                    info.fromUrl = from;
                    Intent intent = new Intent();
                    markCheckpoint(8660706875197737842L);
                    intent.putExtra("ext_popwindow_model", info);
                    intent.setClass(host, TakeRewardPopup.class);
                    host.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                recordFlag(133301432, false);
            }
        }
    }

    public static void openUrlScheme(Activity activity, String scheme) {
        // Launching is left entirely to StringUtils.openScheme, which receives only the scheme
        // string.
        StringUtils.openScheme(scheme);
        checkFlag(20535274);
    }

    public static void openDefaultPopup(Activity activity, String json) {
        // Same flow as popup type 0, but fromUrl is never assigned.
        try {
            JSONObject obj = new JSONObject(json);
            RewardAdInfo info = new RewardAdInfo();
            markCheckpoint(-8063941828281970202L);
            info.jsonToObject(obj);
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", info);
            intent.setClass(activity, RewardPopupActivity.class);
            checkFlag(-1223166074);
            activity.startActivity(intent);
        } catch (JSONException e) {
            recordFlag(-1482698909, true);
            e.printStackTrace();
        }
        trackEvent("ivsisgxsgx", -5804508011651464428L, -4337879797265888533L);
    }

    public static void openWebViewPage(Activity activity, String url, String config, String reportJson) {
        // Identical to openWebPage except for the target class: WebViewActivity2 here,
        // WebViewActivity there.
        launchWebPage(url, config, reportJson, activity, WebViewActivity2.class);
        trackEvent("kdgpw", -372114488912032813L, 8149988405237959894L);
    }

    public static void openWebPage(Activity activity, String url, String config, String reportJson) {
        launchWebPage(url, config, reportJson, activity, WebViewActivity.class);
    }

    public static void openMarket(Activity activity, String path, String packageName) {
        // StringUtils.openMarketUrl receives only path and packageName.
        StringUtils.openMarketUrl(path, packageName);
        checkFlag(-796249019);
    }

    public static void downloadApp(Activity activity, String url, String pkgName, String downId, String extension) {
        // The result argument is -1, so reportAction sends an empty return value. Reporting
        // happens before the download starts.
        reportAction(extension, "downloadApp", url, -1);
        checkFlag(-317787554);
        // The last two constructor arguments are fixed at null and 0 for every download started
        // here.
        PkgDownloadInfo downloadInfo = new PkgDownloadInfo(url, pkgName, downId, null, 0);
        ApkDownloadService.launch(activity, downloadInfo);
        // The toast shows as soon as the service is launched, before any download progress is
        // known.
        ToastUtils2.showText(activity, "已开始下载");
        trackEvent("sbqjhkfc", 6214362624669147871L, -4652321820463870394L);
    }

    public static void reportPopupClosed(String popKey) {
        // The listener key is the fixed prefix plus RequestSigner.md5(popKey), so the registering
        // side must hash the same popKey to receive "close". closeNotificationPopup sends this
        // same notification.
        NotificationDispatcher.getInstance().notifyListener("notification_popwindow_finish"
                + RequestSigner.md5(popKey), "close");
        markCheckpoint(3520906778551466485L);
    }

    public static String resolvePath(Activity activity, String rawPath) {
        // The activity argument plays no part; the result is whatever StringUtils.normalizePath
        // returns.
        return StringUtils.normalizePath(rawPath);
    }

    /**
     * Maps three fixed type codes to game pages whose configs differ only in statusBarColor. Empty
     * or unrecognised types fall through to null.
     */
    private static WebPageModel buildGamePage(String type) {
        if (!StringUtils.isEmpty(type)) {
            if (type.equals("1001")) {
                trackEvent("gfgovyyga", 6737966926770480352L, 8477545071952266939L);
                String config = "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true," +
                        "\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1," +
                        "\"statusBarColor\":\"#f1402c\"}";
                String url = "https://web.games.example/page/game/turntable";
                return buildWebPageConfig(url, config);
            }
            if (type.equals("1002")) {
                String config = "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true," +
                        "\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1," +
                        "\"statusBarColor\":\"#fa8b25\"}";
                String url = "https://web.games.example/page/game/scratchcard";
                return buildWebPageConfig(url, config);
            }
            checkFlag(-532446161);
            if (type.equals("1003")) {
                String config = "{\"title\":\"\",\"orientation\":1,\"hasRefresh\":false,\"hasBack\":true," +
                        "\"hasClose\":false,\"hasInterceptBackBtn\":false,\"toolbarStatus\":1," +
                        "\"statusBarColor\":\"#4e01d3\"}";
                String url = "https://web.games.example/page/game/idiom";
                return buildWebPageConfig(url, config);
            }
        }
        markCheckpoint(7343411712502778474L);
        return null;
    }

    /**
     * Sets the url, then copies each config key only when it is present, so absent keys keep the
     * builder's own defaults. For example, "{\"hasBack\":true}" sets only url and hasBack.
     */
    private static WebPageModel buildWebPageConfig(String url, String jsonConfig) {
        WebPageModel model = null;
        try {
            WebPageModel.Builder builder = new WebPageModel.Builder();
            checkFlag(-234837419);
            // Malformed jsonConfig throws here. Because model is assigned only after build
            // succeeds, the catch returns null and callers start nothing.
            JSONObject json = new JSONObject(jsonConfig);
            builder.url(url);
            if (json.has("title")) {
                markCheckpoint(-5170721074846978322L);
                builder.title(json.optString("title"));
            }
            if (json.has("orientation")) {
                builder.orientation(json.optInt("orientation"));
            }
            markCheckpoint(5288666714341811911L);
            if (json.has("hasRefresh")) {
                builder.hasRefresh(json.optBoolean("hasRefresh"));
            }
            if (json.has("hasBack")) {
                markCheckpoint(-7999309292212184595L);
                builder.hasBack(json.optBoolean("hasBack"));
            }
            if (json.has("hasClose")) {
                builder.hasClose(json.optBoolean("hasClose"));
            }
            recordFlag(-755721760, true);
            if (json.has("hasInterceptBackBtn")) {
                builder.hasInterceptBackBtn(json.optBoolean("hasInterceptBackBtn"));
            }
            if (json.has("toolbarStatus")) {
                markCheckpoint(-690457563927094453L);
                builder.toolbarStatus(json.optInt("toolbarStatus"));
            }
            if (json.has("statusBarColor")) {
                builder.statusBarColor(json.optString("statusBarColor"));
            }
            checkFlag(1769131417);
            model = builder.build();
            return model;
        } catch (JSONException e) {
            return model;
        }
    }

    public static void startWebActivity(Activity activity, Class<?> cls, String url, String config, String reportJson) {
        // Same flow as openWebPage, but the caller chooses the target activity class.
        launchWebPage(url, config, reportJson, activity, cls);
        markCheckpoint(2850084108324971695L);
    }

    /**
     * Expects a root with "type", a "download" object (pkgUrl, pkgName, callBack, versionName), an
     * optional "opt" object and, for type 1, a "pay" object. Without "download" the method does
     * nothing. Malformed JSON returns silently and skips the final checkpoint.
     */
    public static void handleDownloadOrPay(Activity activity, String json) {
        try {
            markCheckpoint(-8062751861511249007L);
            JSONObject root = new JSONObject(json);
            int adType = root.optInt("type");
            if (root.has("download")) {
                markCheckpoint(-4118399483266421487L);
                JSONObject downloadObj = (JSONObject) root.opt("download");
                String pkgUrl = downloadObj.optString("pkgUrl");
                String pkgName = downloadObj.optString("pkgName");
                String callBack = downloadObj.optString("callBack");
                markCheckpoint(-2357664258205150296L);
                String versionName = downloadObj.optString("versionName");
                JSONObject optObj = root.optJSONObject("opt");
                JSONObject payload = new JSONObject();
                payload.put("type", adType);
                recordFlag(1850040316, false);
                // The payload names the calling app by package and label so the launched side can
                // identify the source.
                payload.put("beginPkg", activity.getPackageName());
                payload.put("beginName", StringUtils.getAppLabel(activity));
                // A token that JsonUtils.isBlank rejects is sent as an empty string, so the
                // "_token" key is always present.
                payload.put("_token", JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
                checkFlag(-677714422);
                // Type 0 launches with the base payload. Type 1 launches only when "pay" exists,
                // after nesting it under "pay". Other types launch nothing at this step.
                if (adType == 0) {
                    StringUtils.launchWithPayload(activity, payload.toString());
                } else {
                    recordFlag(-1993766300, false);
                    if (adType == 1 && root.has("pay")) {
                        JSONObject payObj = (JSONObject) root.opt("pay");
                        String appId = payObj.optString("_appid");
                        checkFlag(-2096765534);
                        String productId = payObj.optString("productId");
                        String productName = payObj.optString("productName");
                        String money = payObj.optString("money");
                        trackEvent("kyqhq", 5073810432450383554L, 8183569033534243621L);
                        JSONObject payPayload = new JSONObject();
                        // Only "_appid" is renamed, to appId; productId, productName and money
                        // keep their names.
                        payPayload.put("appId", appId);
                        payPayload.put("productId", productId);
                        payPayload.put("productName", productName);
                        trackEvent("stlaxlgbp", 7783581106493569239L, -4392548274688344644L);
                        payPayload.put("money", money);
                        payload.put("pay", payPayload);
                        StringUtils.launchWithPayload(activity, payload.toString());
                    }
                }
                checkFlag(-403082895);
                // Runs for every type once "download" exists. callBack becomes the download id,
                // and the text of "opt" (or an empty string) becomes the report JSON that
                // downloadApp passes to reportAction.
                launchAppOrDownload(activity, "vip.qufenqian.crayfish", versionName, pkgUrl, pkgName, callBack, optObj == null ? "" : optObj.toString());
            }
        } catch (JSONException e) {
            return;
        }
        markCheckpoint(-2324283039750269312L);
    }

    private static void launchWebPage(String url, String config, String reportJson, Activity activity, Class<?> cls) {
        // The report is sent before the config is parsed, so an invalid config still produces an
        // openInnerUrl report even though no activity starts.
        reportAction(reportJson, "openInnerUrl", url, -1);
        checkFlag(-2111704857);
        WebPageModel model = buildWebPageConfig(url, config);
        if (model != null) {
            markCheckpoint(-2409627487820089808L);
            Intent intent = new Intent();
            // Both the built model and the raw url are sent, so the target activity can read
            // either one.
            intent.putExtra("ext_webView_model", model);
            intent.putExtra("ext_webView_from_url", url);
            intent.setClass(activity, cls);
            activity.startActivity(intent);
        }
        markCheckpoint(1545861213226863586L);
    }

    public static boolean isPackageInstalled(Activity activity, String pkgName, String reportJson) {
        PackageInfo packageInfo = null;
        try {
            markCheckpoint(4004791937436617962L);
            // getPackageInfo throws for a package that is not installed. Any exception leaves
            // packageInfo null, so the method returns false.
            packageInfo = activity.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEvent("bjbe", -562551376170874652L, 2858011028520904185L);
        boolean installed = packageInfo != null;
        // Reported as "hasInstall", with result 1 for installed and 0 otherwise.
        reportAction(reportJson, "hasInstall", pkgName, installed ? 1 : 0);
        checkFlag(-215836303);
        return installed;
    }

    public static void reportEvent(String event, String value) {
        // Without a feed manager the pair is dropped with no error. Otherwise it is handed to
        // saveToken.
        if (AdSdk.getFeedManager() != null) {
            recordFlag(351253648, true);
            AdSdk.getFeedManager().saveToken(event, value);
        }
    }

    public static void closeNotificationPopup(String popKey) {
        NotificationDispatcher.getInstance().notifyListener("notification_popwindow_finish"
                + RequestSigner.md5(popKey), "close");
    }

    public static boolean isAdPopConfirmEnabled() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            trackEvent("ucx", 160916335460040429L, -5982322496046324841L);
            // True only when the config exists and getAdPopConfirm() equals exactly 1. A value of
            // 0 or 2, or a missing config, gives false.
            if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 1) {
                return true;
            }
        }
        markCheckpoint(1267391834860902569L);
        return false;
    }

    // A negative result is reported as an empty return value.
    public static void reportAction(String json, String method, String extra, int result) {
        // Returns before any parsing, so callers can pass an empty report JSON to skip reporting.
        if (StringUtils.isEmpty(json)) {
            return;
        }
        try {
            checkFlag(1685098203);
            JSONObject data = new JSONObject(json);
            // optString gives an empty string for missing keys. className is the same fixed value
            // in every report.
            ReportBuilder builder = ReportBuilder.create()
                    .actionId(data.optString("actionId") == null ? "" : data.optString("actionId"))
                    .taskId(data.optString("taskId") == null ? "" : data.optString("taskId"))
                    .code(data.optString("code") == null ? "" : data.optString("code"))
                    .className("QFQ2019");
            markCheckpoint(-2424923219635409405L);
            // Example: isPackageInstalled passes 1 or 0 and sends "1" or "0", while downloadApp
            // passes -1 and sends an empty value.
            builder.methodName(method)
                    .paramValue(extra)
                    .returnValue(result >= 0 ? (result > 0 ? "1" : "0") : "")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
        markCheckpoint(4481143756843180817L);
    }

    private static void launchAppOrDownload(Activity activity, String pkgName, String verName,
            String pkgUrl, String name, String downId, String ext) {
        // Versions are compared segment by segment.
        recordFlag(449016773, true);
        // The app is launched only if it is installed and the required verName is not newer than
        // localName. Example: verName "2.10" against local "2.9" compares 10 > 9 and returns 1, so
        // the package is downloaded; "2.9.0" against "2.9" returns 0, so the app is launched.
        String localName = PackageVersionHelper.getVersionName(activity, pkgName);
        if (isPackageInstalled(activity, pkgName, "") && compareVersions(verName, localName) <= 0) {
            trackEvent("rkn", 6915300433148486260L, 8627977598224183167L);
            Intent intent = new Intent();
            // The component is set explicitly to the package's activity.MainActivity, and the data
            // URI is built from the same class path string.
            intent.setComponent(new ComponentName(pkgName, pkgName + ".activity.MainActivity"));
            intent.setData(Uri.parse(pkgName + ".activity.MainActivity"));
            activity.startActivity(intent);
            trackEvent("hqjckmbq", 1674598673654210279L, -5754873638040242180L);
        } else {
            // name here is the pkgName field from the download object; pkgName above is the fixed
            // package that is checked and launched.
            downloadApp(activity, pkgUrl, name, downId, ext);
        }
    }

    /**
     * Returns -1, 0 or 1 and stops at the first segment that differs. The shorter version is
     * padded with zero segments, so "1.2" equals "1.2.0".
     */
    private static int compareVersions(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseSegment(a[i]) : 0;
            int y = i < b.length ? parseSegment(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseSegment(String segment) {
        try {
            // Whitespace is trimmed first. Empty or non-numeric segments count as 0, so "1.beta"
            // compares equal to "1.0".
            return Integer.parseInt(segment.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isFreezeExpired() {
        // The stored value is compared with System.currentTimeMillis, so it is an
        // epoch-millisecond expiry. With no stored value the default of 0 makes any current time
        // count as expired.
        long expired = MMKV.defaultMMKV().decodeLong("FREEZE_EX_AD_EXPIRED", 0L);
        recordFlag(-517783676, false);
        return System.currentTimeMillis() > expired;
    }

    // Filler methods; their results are never used.
    public static double trackEvent(String tag, long first, long second) {
        return 0.7107960017619093;
    }

    /**
     * Like trackEvent, this ignores its arguments and returns a constant.
     */
    public static double recordFlag(int value, boolean flag) {
        return 0.6320301305035175;
    }

    /**
     * Has an empty body; checkFlag below likewise ignores its argument and returns false on every
     * call.
     */
    public static void markCheckpoint(long value){

    }

    public static boolean checkFlag(int value){
        return false;
    }
}
