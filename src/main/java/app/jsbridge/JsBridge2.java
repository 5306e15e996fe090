/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface, turning page calls into
 * toasts, loading overlays, page routing, an APK download with progress, popups, analytics events
 * and ad playback. The host is held as a weakly referenced UiCallbacks, and the current Activity
 * is looked up from it on every call; a fragment can also be attached with setPage. Ad requests
 * enter through showVideoAdWithType, which checks SDK readiness and then moves to the UI thread.
 * There, type 4 goes to a reward loader that retries once through a second loader on error, and
 * type 5 goes to a video manager. When an ad closes, its result goes back to the host through
 * showDialog, along with any extra value a listener recorded earlier. Static invoke and get
 * helpers let the anonymous listeners and runnables reach the private members.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;
import ad.payload.RewardAdInfo;
import ad.popwindow.WebViewActivity2;
import app.rewardvideo.dialog.AdDisplayActivity;
import app.reward.popup.RewardPopupActivity;
import app.ads3.AdSdk;
import app.ads3.DismissibleAdLoader;
import app.ads3.RewardAdLoader;
import app.ads3.VideoAdManager;
import app.event.AdEventBus;
import app.statusbar.StatusBarUtils;
import ads.request.ProgressListener;
import app.ui2.UiCallbacks;
import app.loading.BaseLoadingView;
import app.loading.LoadingView;
import app.loading.ProgressLoadingView;
import ads.config.AdSdkManager;
import app.notch.NotchAdapter;
import webpage.QfqWebViewFragment;
import app.ads.AesEncryptor;
import app.ads.AppRouter;
import app.ads.StringUtils;
import app.ads.ToastUtils2;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the host and fragment only through weak references, so the bridge does not keep a closed
 * page or fragment alive.
 */
public class JsBridge2 {
    /**
     * Every later Activity lookup and host callback goes through this reference, so the callbacks
     * object passed here decides which screen the bridge acts on.
     */
    public JsBridge2(UiCallbacks callbackid) {
        callbackRef = new WeakReference<UiCallbacks>(callbackid);
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        // Answers straight from AppRouter, so the page can ask this before opening an ad popup.
        return AppRouter.isAdPopConfirmEnabled();
    }

    @JavascriptInterface
    public int getTurn() {
        // Exposes the turn count from StatusBarUtils, which is a different source from the ad
        // config turn that track checks.
        return StatusBarUtils.getTurnCount();
    }

    @JavascriptInterface
    public void onQfqReady() {
        if (null != callbackRef) {
            // Lets the page say it has finished loading so the host can redraw its view.
            callbackRef.get().refreshView();
        }
    }

    @JavascriptInterface
    public void track(String eventStr, String paramsStr) {
        try {
            // Drops the event when no ad config is loaded or its turn is zero or below; for
            // example, a turn of 0 means nothing is tracked.
            if (AdSdkManager.getInstance().getAdConfig() == null
                    || AdSdkManager.getInstance().getAdConfig().getTurn() <= 0) {
                return;
            }
            // A malformed params string throws JSONException, which the empty catch swallows, so
            // the event is silently lost.
            JSONObject jsonObject = new JSONObject(paramsStr);
            AdEventBus.trackEvent(eventStr, jsonObject);
        } catch (JSONException e) {
        }
    }

    @JavascriptInterface
    public void trackStrict(String eventName, String paramsStr) {
        try {
            // Unlike track, this skips the ad config check, and it catches every exception,
            // including a null params string.
            AdEventBus.trackEvent(eventName, new JSONObject(paramsStr));
        } catch (Exception e) {
        }

    }

    //toast/消息提示：type:1短消息；2、3 加载视图
    @JavascriptInterface
    public void showToastWithType(int type, String message) {
        switch (type) {
            case 1:
                // The empty-string prefix turns a null message into the text "null" instead of
                // passing null on.
                ToastUtils2.showText(getActivity3(), "" + message);
                break;
            case 2:
            case 3:
                final Activity activity = getActivity3();
                final int loadingType = type;
                // JavascriptInterface methods run on a WebView background thread, so the overlay
                // is built on the UI thread. Types other than 1, 2 and 3 fall through and do
                // nothing.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView()
                                .findViewById(android.R.id.content);
                        BaseLoadingView progressLoadingView = null;
                        if (viewGroup == null) return;
                        // Creates a new overlay on each call and attaches it to the content root;
                        // nothing in this method removes an earlier one.
                        progressLoadingView = new ProgressLoadingView();
                        progressLoadingView.attachTo(viewGroup);
                        // The page's type is passed through, so type 2 and type 3 each select
                        // their own display mode in ProgressLoadingView.
                        progressLoadingView.show(loadingType);
                    }
                });
                break;
        }
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String urlOrParam) {
        // Two-argument form of the call below, with null in place of actionInfo.
        AppRouter.openPageByType(type, urlOrParam, null, getActivity3());
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String urlOrParam, String actionInfo) {
        AppRouter.openPageByType(type, urlOrParam, actionInfo, getActivity3());
    }

    //拉取视频广告：type:4、5
    @JavascriptInterface
    public void showVideoAdWithType(int type, String code, String actionInfo) {
        // When the SDK is not ready, the host gets showDialog with a null result and a null extra
        // instead of an ad being loaded.
        if (!StringUtils.isSdkReady()) {
            WeakReference<UiCallbacks> callbackRef = this.callbackRef;
            if (callbackRef != null) {
                callbackRef.get().showDialog(null, null);
            }
        } else {
            dispatchAdByType(type, code, actionInfo);
        }
    }

    //停止下拉刷新
    @JavascriptInterface
    public void stopPullToRefresh() {
        // Handles an activity host that owns a swipe layout; the fragment branch below can also
        // run in the same call.
        if (getActivity3() instanceof WebViewActivity2) {
            final WebViewActivity2 webActivity = (WebViewActivity2) getActivity3();
            webActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webActivity.getSwipeRefreshLayout() != null) {
                        webActivity.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }

        // Checks the fragment given to setPage, not the callback host that requirePage returns.
        if (page.get() != null && page.get() instanceof QfqWebViewFragment) {
            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QfqWebViewFragment mb = page.get();
                    if (page.get().getRefreshLayout() != null) {
                        page.get().getRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
    }

    //刷新h5页面，传true时不处理
    @JavascriptInterface
    public void pullToRefreshNative(boolean reload) {
        // Only false triggers a reload; true returns at once.
        if (reload) {
            return;
        }
        if (getActivity3() != null) {
            if (getActivity3() instanceof WebViewActivity2) {
                WebViewActivity2 webViewActivity2 = (WebViewActivity2) getActivity3();

                if (webViewActivity2.getWebView() != null) {
                    // Posting to the WebView runs reload on the view's own thread rather than the
                    // JavaScript bridge thread.
                    webViewActivity2.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            webViewActivity2.getWebView().reload();

                        }
                    });
                }
            }
        }

        // Uses the callback host when it is itself a fragment, which can differ from the fragment
        // set through setPage.
        if (requirePage() != null && requirePage().getWebView() != null) {
            requirePage().getWebView().post(new Runnable() {
                @Override
                public void run() {
                    QfqWebViewFragment mb = getPage(JsBridge2.this);
                    mb.getWebView().reload();
                }
            });
        }
    }

    @JavascriptInterface
    public void reinstallApk(String url, String callback, String actionInfo) {

        // Passes -1 so the report carries no return value.
        reportEvent(actionInfo, "reinstallApk", url, -1);
        final String webCallback = callback;

        // Downloads with the activity when the host is a WebViewActivity2, and otherwise with the
        // activity of the callback-host fragment.
        boolean isWebView = getActivity3() instanceof WebViewActivity2;
        StringUtils.downloadApk(isWebView ? getActivity3() : requirePage().getActivity(), url, new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                // Sends progress back to the page by loading a javascript: URL that calls the
                // page-named callback. For a callback "cb" at 40 percent the URL ends in cb('40').
                if (isWebView) {
                    ((WebViewActivity2) getActivityOf(JsBridge2.this))
                            .getWebView().loadUrl("javascript:QFQ:" + webCallback + "('" + progress + "')");
                } else {
                    getPage(JsBridge2.this)
                            .getWebView().loadUrl("javascript:QFQ:" + webCallback + "('" + progress + "')");
                }
            }
        });
    }

    @JavascriptInterface
    public String formatParams(String params) {
        // Returns the encrypted form of the page's params string so the page can attach it to its
        // own requests.
        return AesEncryptor.encrypt(params);
    }

    //显示加载中
    @JavascriptInterface
    public void showLoading(String message, String loadingType) {
        // Shows the message as a text overlay on the host's current activity through the shared
        // LoadingView instance.
        LoadingView.getInstance().showText(getActivity3(), message);
    }

    //隐藏加载中
    @JavascriptInterface
    public void hideLoading() {
        // Hides the overlay on the same host activity, so it pairs with showLoading only while the
        // host is unchanged.
        LoadingView.getInstance().hide(getActivity3());
    }

    @JavascriptInterface
    public void openDialogWithType(int type, String message, String json) {
        // Note the argument order: the activity is passed before the json string.
        AppRouter.openPopupWindow(type, message, getActivity3(), json);
    }

    @JavascriptInterface
    public void openExpPopDialog(String url, String json) {

        try {
            // Parses the page JSON into a RewardAdInfo, records the url as fromUrl and passes it
            // under "ext_popwindow_model". Bad JSON or any other failure is swallowed, so no popup
            // opens.
            JSONObject jsonObject = new JSONObject(json);

            RewardAdInfo adInfo = new RewardAdInfo();
            adInfo.jsonToObject(jsonObject);
            adInfo.fromUrl = url;
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", adInfo);
            intent.setClass(getActivity3(), RewardPopupActivity.class);
            getActivity3().startActivity(intent);
        } catch (Exception e) {

        }

    }


    @JavascriptInterface
    public void pullVideoWithDialog(int code, String message) {
        if (this.callbackRef != null) {
            // Forwards the code and message to the host's error display; no ad is loaded here.
            callbackRef.get().showError(code, message);
        }
    }

    //launchActivity为true时打开页面，否则直接展示插屏广告
    @JavascriptInterface
    public void openInteractionDialog(String placementId, final int type, String message) {
        // Without a message, the ids stay empty and launchActivity defaults to true. Parsed JSON
        // that lacks launchActivity gives false from optBoolean, so the ad is shown inline. If
        // parsing fails, the value stays true.
        String actionId = "", taskId = "";
        boolean isActivity = true;
        if (!StringUtils.isEmpty(message)) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
                isActivity = jsonObject.optBoolean("launchActivity");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (isActivity) {
            // The launch path hands the type, placement code and ids to AdDisplayActivity as
            // intent extras.
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("code", placementId);
            intent.putExtra("actionId", actionId);
            intent.putExtra("taskId", taskId);
            intent.setClass(getActivity3(), AdDisplayActivity.class);
            getActivity3().startActivity(intent);
        } else {
            final String code = placementId;
            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The inline path builds a request from only the code and interaction type;
                    // the action and task ids are not sent.
                    AdRequest request = new AdRequest.Builder()
                            .adCode(code)
                            .interactionType(type)
                            .build();
                    DismissibleAdLoader loader = AdSdk.getAdManager().createEmbeddedAd(request, getActivityOf(JsBridge2.this));
                    // A null loader ends the call without telling the page.
                    if (null == loader) {
                        return;
                    }
                    // All listener methods are empty, so no show, click, dismiss or error result
                    // reaches the page.
                    loader.showWithListener(null, new DismissibleAdLoader.DismissibleAdListener() {
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onError(int code, String msg) {
                        }

                        @Override
                        public void onAdShow() {
                        }

                    });
                }
            });
        }

    }

    @JavascriptInterface
    public void setupWebPageConfig(String config) {
        if (callbackRef != null) {
            // The page's config string is passed to the host's showToast unchanged.
            callbackRef.get().showToast(config);
        }
    }

    @JavascriptInterface
    public int getAdTurn() {
        return StatusBarUtils.getAdTurnCount();
    }

    @JavascriptInterface
    public String getDistinctId() {
        // Returns the analytics SDK's distinct id for the current user.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * 获取状态栏高度，有刘海屏时返回刘海高度
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        // On a notched screen, the notch height is returned in place of the status bar height.
        if (NotchAdapter.getInstance().hasNotch(getActivity3().getWindow())) {
            return NotchAdapter.getInstance().getNotchHeight(getActivity3().getWindow());
        } else {
            return NotchAdapter.getInstance().getStatusBarHeight(getActivity3().getWindow());
        }
    }

    @JavascriptInterface
    public void closeDialog(String code) {

        // Reports the closed popup by code through AppRouter.
        AppRouter.reportPopupClosed(code);
    }

    @JavascriptInterface
    public static String getConfig() {
        // Declared static, so it reads from StatusBarUtils without using any instance state.
        return StatusBarUtils.getConfig();
    }


    /**
     * The fragment set through setPage; it stays null until setPage is called.
     */
    private WeakReference<QfqWebViewFragment> page;


    /**
     * Static entry so the Runnable in dispatchAdByType can call the private reward loader.
     */
    public static void invokeLoadVideoAction(JsBridge2 instance, String placementId, String message) {
        instance.loadVideoAdWithAction(placementId, message);
    }

    public void setPage(QfqWebViewFragment page) {
        this.page = new WeakReference<QfqWebViewFragment>(page);
    }

    /**
     * Returns the callback host cast to a fragment when it is one, and null otherwise, including
     * when the reference was cleared.
     */
    private QfqWebViewFragment requirePage() {
        QfqWebViewFragment page = null;
        if (null != callbackRef) {
            if (callbackRef.get() instanceof QfqWebViewFragment)
                page = (QfqWebViewFragment) callbackRef.get();
        }
        return page;
    }

    public static QfqWebViewFragment getPage(JsBridge2 instance) {
        return instance.requirePage();
    }

    /**
     * Weak host reference; getActivity3 and every host callback read it.
     */
    private WeakReference<UiCallbacks> callbackRef;

    /**
     * Exposes the raw page reference, which may be null before setPage.
     */
    public static WeakReference getPageRef(JsBridge2 instance) {
        return instance.page;
    }

    public static void invokeLoadVideoAd(JsBridge2 instance, AdRequest adRequest, String isComlete, String status) {
        instance.loadVideoAd(adRequest, isComlete, status);
    }

    public static WeakReference getCallbackRef(JsBridge2 instance) {
        return instance.callbackRef;
    }

    /**
     * Resolves the Activity on every call and returns null when the host reference is cleared or
     * the host has no activity.
     */
    private Activity getActivity3() {
        UiCallbacks callbacks = null != callbackRef ? callbackRef.get() : null;
        return null != callbacks ? callbacks.getActivity2() : null;
    }

    public static Activity getActivityOf(JsBridge2 instance) {
        return instance.getActivity3();
    }

    public static void invokeLoadNativeAd(JsBridge2 instance, String placementId, String message) {
        instance.loadNativeAd(placementId, message);
    }

    private void loadVideoAd(AdRequest adRequest, String isComlete, String status) {
        // Fallback loader used after the primary reward ad fails; it receives the failed adCode
        // and adType as its two string arguments.
        RewardAdLoader loader = AdSdk.getAdManager().createSplashAd(adRequest, isComlete, status, getActivity3());
        // With no loader, the host's progress indicator is hidden so the page does not wait
        // forever.
        if (loader == null) {
            WeakReference<UiCallbacks> callbackRef = this.callbackRef;
            if (callbackRef != null) {
                callbackRef.get().hideProgress();
            }
            return;
        }
        loader.setRewardListener(new RewardAdLoader.RewardAdListener() {
            // Holds the value from onAdVideoError so onAdClose can pass it to showDialog; it stays
            // null if no such callback came first.
            public String extra = null;

            @Override
            public void onAdVideoError(String value) {
                extra = value;
            }

            @Override
            public void onError(int code, String msg, String adCode, String adType) {
                // On error in this fallback, progress is hidden and no further retry happens, so
                // the chain stops after one retry.
                if (getCallbackRef(JsBridge2.this) != null) {
                    ((UiCallbacks) getCallbackRef(JsBridge2.this).get()).hideProgress();
                }
            }

            @Override
            public void onAdClose(String result) {
                if (getCallbackRef(JsBridge2.this) != null) {
                    ((UiCallbacks) getCallbackRef(JsBridge2.this).get()).showDialog(result, extra);
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoError(int code, String msg) {
            }
        });
    }

    //在主线程按类型加载广告
    private void dispatchAdByType(final int type, final String code, final String actionInfo) {
        // With no host activity, the request is dropped without any callback.
        if (getActivity3() != null) {
            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Type 4 goes to the reward loader with a fallback; type 5 goes to the video
                    // manager; other types are ignored.
                    if (type == 4) {
                        invokeLoadVideoAction(JsBridge2.this, code, actionInfo);
                    } else if (type == 5) {
                        invokeLoadNativeAd(JsBridge2.this, code, actionInfo);
                    }
                }
            });
        }
    }

    private void loadNativeAd(String placementId, String message) {
        String actionId = "", taskId = "";
        // An empty or malformed message leaves both ids as empty strings; keys missing from valid
        // JSON also give empty strings through optString.
        if (!StringUtils.isEmpty(message)) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The request asks for a fixed 1080 by 1920 view and takes the user id from AdSdkManager.
        AdRequest request = new AdRequest.Builder()
                .adCode(placementId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        VideoAdManager manager = AdSdk.getAdManager().createVideoAd(request, getActivity3());
        // A null manager returns without hiding progress, unlike the two reward paths.
        if (manager == null) {
            return;
        }
        manager.playVideo(new VideoAdManager.VideoAdListener() {
            public String extra = null;

            @Override
            public void onError(int code, String msg) {
                if (getCallbackRef(JsBridge2.this) != null) {
                    ((UiCallbacks) getCallbackRef(JsBridge2.this).get()).hideProgress();
                }
            }

            @Override
            public void onVideoReady(String value) {
                // The ready value is kept and later passed as the extra in showDialog when the ad
                // closes.
                extra = value;
            }

            @Override
            public void onAdClose(String result) {
                if (getCallbackRef(JsBridge2.this) != null) {
                    ((UiCallbacks) getCallbackRef(JsBridge2.this).get()).showDialog(result, extra);
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    private void loadVideoAdWithAction(String placementId, String message) {
        // Parses the ids the same way as loadNativeAd.
        String actionId = "", taskId = "";
        if (!StringUtils.isEmpty(message)) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Declared final so the error listener can reuse the same request for the fallback.
        final AdRequest request = new AdRequest.Builder()
                .adCode(placementId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // Primary reward loader; a null loader hides progress, as the fallback path does.
        RewardAdLoader loader = AdSdk.getAdManager().createInsertAd(request, getActivity3());
        if (loader == null) {
            WeakReference<UiCallbacks> callbackRef = this.callbackRef;
            if (callbackRef != null) {
                callbackRef.get().hideProgress();
            }
            return;
        }
        loader.setRewardListener(new RewardAdLoader.RewardAdListener() {
            public String extra = null;

            @Override
            public void onAdVideoError(String value) {
                extra = value;
            }

            //加载失败时换用备用广告
            @Override
            public void onError(int code, String msg, String adCode, String adType) {
                // Retries through loadVideoAd with the same request and the adCode and adType that
                // failed; that path uses createSplashAd.
                invokeLoadVideoAd(JsBridge2.this, request, adCode, adType);
            }

            @Override
            public void onAdClose(String result) {
                // On close, the host gets the result together with any value recorded by
                // onAdVideoError.
                if (getCallbackRef(JsBridge2.this) != null) {
                    ((UiCallbacks) getCallbackRef(JsBridge2.this).get()).showDialog(result, extra);
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoError(int code, String msg) {
            }
        });
    }

    public void reportEvent(String actionInfo, String methodName, String paramValue, int result) {
        try {
            // A null or malformed actionInfo throws here and is caught, so no report is sent; keys
            // missing from valid JSON give empty strings.
            JSONObject jsonObject = new JSONObject(actionInfo);
            // For example, reinstallApk passes -1, giving an empty return value; 0 gives "0", and
            // any positive result such as 3 gives "1".
            ReportBuilder builder = ReportBuilder.create()
                    .actionId(jsonObject.optString("actionId") == null ? "" : jsonObject.optString("actionId"))
                    .taskId(jsonObject.optString("taskId") == null ? "" : jsonObject.optString("taskId"))
                    .code(jsonObject.optString("code") == null ? "" : jsonObject.optString("code"));
            // 负数不上报结果，0/1 表示失败/成功
            builder.className("QFQ2019").methodName(methodName).paramValue(paramValue)
                    .returnValue(result >= 0 ? result > 0 ? "1" : "0" : "")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static double traceStep(boolean m, long i12, int i2_i) {
        // Returns a fixed constant whatever the arguments.
        return 0.8401148205303224;
    }

    public static String traceTag(long i12, double d, boolean m, long i2_l) {
        // Returns a fixed string whatever the arguments.
        return "dxmphtf";
    }

    public static int traceInt(boolean m, long i12, float f) {
        // Returns a fixed int whatever the arguments.
        return -1723676490;
    }

    public static long traceLong(boolean m) {
        // Returns a fixed long whatever the argument.
        return 2441506180539977623L;
    }

}
