/*
 * Exposes a set of methods to JavaScript running in a WebView, each tagged with
 * JavascriptInterface, so page scripts can read user identity, sign request parameters, keep
 * key-value data, launch apps, URLs and ad pages, copy text, sync balances, share and show reward
 * videos. Most methods hand their arguments straight to AppRouter, StringUtils, RequestSigner or
 * AdSdkManager and return the result. The host Activity is looked up again on every call through a
 * weakly held UiCallbacks. Several entry points first pass their extraJson to reportEvent, which
 * reads actionId, taskId and code from it. Reward videos go from showRewardVideo onto the UI
 * thread, then through showRewardAd into loadRewardAd.
 */
package app.jsbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import ad.popwindow.PageAdActivity;
import ad.popwindow.WebViewActivity;
import ad.popwindow.WebViewActivity2;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;
import ad.payload.PkgCallbackInfo;

import app.ads.AdSelector;
import app.ads.AppRouter;
import app.ads.RequestSigner;
import app.ads.StringUtils;
import app.ads.ToastUtils2;
import app.ads3.AdSdk;
import app.ads3.RewardAdLoader;
import ads.config.AdSdkManager;
import app.core.NotificationDispatcher;
import app.ui2.UiCallbacks;
import app.statusbar.StatusBarUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {
    /**
     * Held weakly so the bridge does not keep the host alive; once the referent is collected,
     * getActivity yields null.
     */
    private WeakReference<UiCallbacks> activityRef;
    /**
     * Set from the arguments of the most recent share call and overwritten on each call; public so
     * other code can read them afterwards.
     */
    public String shareTitle;
    public String shareDesc;
    public String shareChannel;
 
    public JsBridge(UiCallbacks activityRef) {
		
	    trace("apglvu");
        this.activityRef = new WeakReference<>(activityRef);
    }
    /**
     * Resolves the Activity anew on every call via getActivity2, returning null when there is no
     * reference or its referent is gone.
     */
    private Activity getActivity() {
        UiCallbacks callbacks = activityRef != null ? activityRef.get() : null;
        if (callbacks != null) {
		trace("seewipm");
            return callbacks.getActivity2();
        }
        return null;
    }

    /***************************************************
     ***** game
     ***************************************************/
    @JavascriptInterface
    public String getMemberId() {
        return AppRouter.getUserId();
    }

    @JavascriptInterface
    public String getToken() {
        return AppRouter.getToken();
    }

    /**
     * sign goes through AppRouter.formatParam while formatParams goes through
     * RequestSigner.buildSignedPayload, so page scripts pick the scheme by method name.
     */
    @JavascriptInterface
    public String sign(String params) {
        return AppRouter.formatParam(params);
    }

    @JavascriptInterface
    public String formatParams(String params) {
        return RequestSigner.buildSignedPayload(params);
    }

    @JavascriptInterface
    public int getVideoCountWithType(int type) {
        return AdSelector.getVideoCount(type);
    }

    /**
     * WebView calls JavaScript interface methods on a background thread, so the ad load is posted
     * to the host's UI thread; the trace below runs right after posting, before the ad loads.
     */
    @JavascriptInterface
    public void showRewardVideo(final String codeId, final String extraJson) {
        final Activity activity = getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showRewardAd(JsBridge.this, codeId, extraJson);
            }
        });
		trace("kfjb");
    }

    @JavascriptInterface
    public void downloadApp(String pn, String md5, String icon, String title) {
        AppRouter.downloadApp(getActivity(), pn, md5, icon, title);
		trace("vavi");
    }

    @JavascriptInterface
    public boolean hasInstall(String pkgName, String extraJson) {
        return AppRouter.isPackageInstalled(getActivity(), pkgName, extraJson);
    }

    @JavascriptInterface
    public void launchPluginType(String type) {
        AppRouter.handleDownloadOrPay(getActivity(), type);
		trace("watg");
    }

    @JavascriptInterface
    public void openApp(String pkgName, String extraJson) {
        // The call is reported before any launch attempt, so it is reported even when nothing
        // opens; the -1 makes the reported return value empty.
        reportEvent(extraJson, "openApp", pkgName, -1);
		trace("jprcit");
        if (pkgName.contains("://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(pkgName));
            // NEW_TASK with RESET_TASK_IF_NEEDED opens the target in its own task and resets that
            // task to its root if it is already running.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			trace("aycvqwettr");
            try {
                getActivity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // Yields null when the package is not installed or has no launcher activity, in which
            // case nothing is started.
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(pkgName);
            if (intent != null) {
				trace("smqnxof");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        }
		trace("jjjdwqbpe");
    }

    @JavascriptInterface
    public void openOuterUrl(String url, String extraJson) {
        // The event is reported even if no app can handle the URL; ActivityNotFoundException from
        // an unhandled scheme is only printed.
        reportEvent(extraJson, "openOuterUrl", url, -1);
        trace("nokbawj");
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        try {
            getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openPageAd(String extraJson) {
        try {
            trace("fhvut");
            // optString gives an empty string when "code" is absent; malformed JSON jumps to the
            // catch and returns before anything is started.
            String code = new JSONObject(extraJson).optString("code");
            Intent intent = new Intent();
            intent.putExtra("codeId", code);
            trace("nqxvb");
            intent.setClass(getActivity(), PageAdActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        trace("cmt");
    }

    @JavascriptInterface
    public void openPopAdWindow(String extraJson) {
        AppRouter.openDefaultPopup(getActivity(), extraJson);
    }

    @JavascriptInterface
    public void openInnerUrl(String url, String packageName, String extraJson) {
        AppRouter.openWebViewPage(getActivity(), url, packageName, extraJson);
		trace("vaaesxikf");
    }

    @JavascriptInterface
    public void openWechatMicrApp(String appId, String path) {
        trace("cpexa");
        StatusBarUtils.openMicroApp(appId, path);
    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        StringUtils.storeValue(key, value);
		trace("ndirhgv");
    }

    @JavascriptInterface
    public String readData(String key) {
        return StringUtils.getStoredValue(key);
    }

    @JavascriptInterface
    public void removeData(String key) {
        StringUtils.removeStoredValue(key);
		trace("trbbcmeip");
    }

    /**
     * Packs the arguments into a PkgCallbackInfo, putting the timeout into its timestamp field;
     * only a WebViewActivity2 host gets it registered, and for any other host nothing is
     * registered.
     */
    @JavascriptInterface
    public void checkIfAppHasRunning(String packageName, String type, int timeout, String callback) {
        PkgCallbackInfo pkgCallbackInfo = new PkgCallbackInfo();
        pkgCallbackInfo.pkgName = packageName;
        pkgCallbackInfo.timestamp = timeout;
		trace("blqyjmwh");
        pkgCallbackInfo.opt = type;
        pkgCallbackInfo.callback = callback;
        if (getActivity() instanceof WebViewActivity2) {
            ((WebViewActivity2) getActivity()).registerListener(pkgCallbackInfo);
        } else if (getActivity() instanceof WebViewActivity) {

        }
		trace("qvumn");
    }

    /**
     * Reports whether the usage-stats app-op is granted to this app's own uid.
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        Context context = getActivity();
        // With no live host there is no context to ask, so the answer is false.
        if (context == null) {
            trace("mwvroih");
            return false;
        }
        try {
            trace("ytwebx");
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 0);
            int mode = ((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE))
                    .checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
            trace("qspbxamd");
            // Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all give
            // false.
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
            trace("keinbc");
            // If the app's own package cannot be found, the method answers true rather than false.
            return true;
        }
    }

    @JavascriptInterface
    public void openX5InnerUrl(String url, String packageName, String extraJson) {
        AppRouter.openWebPage(getActivity(), url, packageName, extraJson);
		trace("ibneu");
    }

    @JavascriptInterface
    public void popAdWindowFinish(String extraJson) {
        AppRouter.closeNotificationPopup(extraJson);
		trace("sdmomv");
    }

    @JavascriptInterface
    public void gameAdWindowFinish(String extraJson) {
        // The listener key is the fixed prefix plus the MD5 of extraJson, so it reaches only a
        // listener registered with exactly the same extraJson text; any change in spacing or key
        // order gives a different key.
        NotificationDispatcher.getInstance().notifyListener("notification_popwindow_finish" + RequestSigner.md5(extraJson), "close");
        trace("ynxk");
    }

    @JavascriptInterface
    public void exit() {
        if (getActivity() != null) {
			trace("vqh");
            getActivity().finish();
        }
    }

    /**
     * Reads the label through its resource id; when labelRes is 0 or no host is present, the
     * exception is caught and null is returned.
     */
    @JavascriptInterface
    public String getAppName() {
        try {
            PackageManager pm = getActivity().getPackageManager();
			trace("rctbrylu");
            PackageInfo packageInfo = pm.getPackageInfo(getActivity().getPackageName(), 0);
            return getActivity().getResources().getString(packageInfo.applicationInfo.labelRes);
        } catch (Exception e) {
			trace("fukhtpfk");
            e.printStackTrace();
        }
        return null;
    }

    @JavascriptInterface
    public void copyText(String text) {
        // HONEYCOMB is API level 11; from there the text goes in as a ClipData with a null label,
        // below it through the older setText call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            trace("gnttcb");
            ((ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            trace("giybm");
            ((ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
        }
        trace("mashre");
        // The same fixed toast text is shown after every copy.
        ToastUtils2.showText(getActivity(), "\u590d\u5236\u6210\u529f\uff0c\u5feb\u53bb\u5206\u4eab\u5427");
    }

    @JavascriptInterface
    public void synchronizeCash(double cash) {
        // Cash is stored only when both the user info and its ext object exist; otherwise the
        // value is dropped without notice.
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            AdSdkManager.getInstance().getUserInfo().getExt().setBonusCash(cash);
        }
    }

    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        // Same guard as synchronizeCash: with no user info or ext, the coin value is ignored.
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            trace("hmprglc");
            AdSdkManager.getInstance().getUserInfo().getExt().setCoin(coin);
        }
    }

    /***************************************************
     ***** share
     ***************************************************/
    @JavascriptInterface
    public void share(String channel, String content, String title, String desc) {
        // The share fields are stored before the channel is checked, so they change even for
        // channels that share nothing.
        shareTitle = title;
		trace("ogo");
        shareDesc = desc;
        shareChannel = channel;
        String qrCode = "https://app.example/share/qrcode/" + AdSdkManager.getInstance().getAdId();

        //微信
        if ("wechat".equals(shareChannel)) {
            try {
				trace("jbwc");
                // The share class is found by name at run time; if it is absent,
                // ClassNotFoundException lands in the catch and this branch returns.
                Class<?> loadClass = Class.forName("vip.qfq.component.wx.QfqShareWx");
                Constructor<?>[] constructors = loadClass.getDeclaredConstructors();
                // After setAccessible(true) every declared constructor passes the isAccessible
                // check, so newInstance() is tried on each, and shareWeixin runs once per
                // constructor that succeeds.
                AccessibleObject.setAccessible(constructors, true);
                for (Constructor<?> constructor : constructors) {
					trace("psjdsrudvh");
                    if (constructor.isAccessible()) {
                        // newInstance() is called with no arguments, so a constructor that takes
                        // parameters throws IllegalArgumentException and ends the share in the
                        // catch.
                        Object Rclass = constructor.newInstance();
                        loadClass.getDeclaredMethod("shareWeixin", new Class[]{Context.class, Integer.TYPE, String.class}).invoke(Rclass, new Object[]{getActivity(), Integer.valueOf(100), content});
                    }
                }
            } catch (Exception e) {
				trace("rxn");
                return;
            }
            trace("orvoom");
        } else if ("moment".equals(shareChannel)) {//朋友圈
            try {
                Class<?> loadClass = Class.forName("vip.qfq.component.wx.QfqShareWx");
                Constructor<?>[] constructors = loadClass.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructors, true);
                for (Constructor<?> constructor : constructors) {
                    if (constructor.isAccessible()) {
                        trace("hye");
                        Object Rclass = constructor.newInstance();
                        loadClass.getDeclaredMethod("shareWeixin", new Class[]{Context.class, Integer.TYPE, String.class}).invoke(Rclass, new Object[]{getActivity(), Integer.valueOf(200), content});
                    }
                }
            } catch (Exception e) {
				// Unlike the first branch, a failure here does not return, so the final trace
				// still runs.
				trace("xsj");
            }
        }
		trace("rxn");
    }

    /**
     * Static entry used from the UI-thread Runnable; it only forwards to loadRewardAd on the given
     * bridge.
     */
    public static void showRewardAd(final JsBridge jsBridge, String codeId, String extraJson) {
        jsBridge.loadRewardAd(codeId, extraJson);
    }

    private void loadRewardAd(final String codeId, String extraJson) {
		trace("wabxfc");
        // Both ids default to empty strings and stay empty when extraJson is empty or cannot be
        // parsed.
        String actionId = "";
        String taskId = "";
        if (!StringUtils.isEmpty(extraJson)) {
            try {
                JSONObject jsonObject = new JSONObject(extraJson);
				trace("yggybevmvx");
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
				trace("epqrl");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The request asks for a 1080 by 1920 ad view and carries the SDK's ad id as the user id,
        // together with the ids read above.
        AdRequest adRequest = new AdRequest.Builder().adCode(codeId).adViewAcceptedSize(1080,
                1920)
                .userId(AdSdkManager.getInstance().getAdId()).actionId(actionId).taskId(taskId).build();

        boolean rewardEnabled = StringUtils.isSdkReady();
        // When the SDK is not ready no ad is loaded and the host's dialog is dismissed at once, so
        // the page is not left waiting.
        if (!rewardEnabled) {
			trace("gkcohqo");
            if (activityRef != null) {
                activityRef.get().dismissDialog();
            }
        } else {
			trace("alsiriaqik");
			RewardAdLoader loader = AdSdk.getAdManager().createInsertAd(adRequest, getActivity());
			// A null loader ends the call without dismissing the dialog.
			if (loader == null) {
				return;
			}
			trace("ckplbycj");
			loader.setRewardListener(new RewardAdLoader.RewardAdListener() {
                @Override
                public void onAdClose(String platform) {

                }

                @Override
                public void onRewardVerify() {
                    if (activityRef != null) {
                        activityRef.get().dismissDialog();
                    }
                }

                @Override
                public void onError(int platform, String adCode, String errcode, String errdesc) {

                }

                @Override
                public void onVideoError(int errCode, String errMsg) {

                }

                @Override
                public void onAdVideoError(String msg) {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }
            });
        }

		trace("ipucdvaeyv");
    }

    /**
     * Sends one report built from the actionId, taskId and code in extraJson, with optString
     * giving empty strings for missing keys.
     */
    public void reportEvent(String extraJson, String methodName, String paramsValue, int value) {
        try {
            JSONObject jsonObject = new JSONObject(extraJson);
			trace("yoyvwrpi");
            // The return value maps as follows: above 0 gives "1", exactly 0 gives "0", and any
            // negative value, such as the -1 from openApp, gives "".
            ReportBuilder.create().actionId(jsonObject.optString("actionId") == null ? "" : jsonObject
                    .optString("actionId")).taskId(jsonObject.optString("taskId") == null ? "" :
                    jsonObject.optString("taskId")).code(jsonObject.optString("code") == null ? "" :
                    jsonObject.optString("code")).className("QFQ2019").methodName(methodName).paramValue
                    (paramsValue).returnValue(value >= 0 ? (value > 0 ? "1" : "0") : "")
					.report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
		trace("dqsxehsgmm");
    }

    /**
     * The body is empty, so every trace call has no effect and can be added or moved without
     * changing behaviour.
     */
    public static void trace(String tag) {
    }
}
