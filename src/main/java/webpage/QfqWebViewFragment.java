/*
 * Hosts a promotion web page in a Fragment, links its JavaScript to native features (image
 * picking, reward video dialogs, downloads, share results) and reports native events back by
 * loading "javascript:" URLs. onAttach keeps the Activity, onCreate reads the page config and
 * source URL from saved state or arguments, and onCreateView builds both JS bridge objects, binds
 * views, applies the config, registers local broadcast receivers and notification listeners, then
 * loads the page once user info exists. The source URL is persisted in MMKV so a page opened
 * without config can fall back to it. Pending upload callbacks and the last Referer are shared
 * between the web clients, static accessors and onActivityResult. onDestroy removes the receivers
 * and listeners that onCreateView added.
 */
package webpage;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;

import cn.talrolor.promotion.R;
import ads.config.model.PageConfig;
import ads.config.model.UserAccount;
import ad.payload.AdDetailInfo;
import ad.payload.AdDisplayInfo;
import ad.payload.PkgCallbackInfo;
import app.rewardvideo.dialog.CoinVideoDialogActivity;
import app.rewardvideo.dialog.PullVideoDialogActivity;
import app.receiver.webshare.WebBridge;
import mileren.rmm7.jbjjnppvo9.sbckcnty7.widget.BaseWebView;
import mileren.rmm7.jbjjnppvo9.sbckcnty7.widget.NetworkErrorView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.AdConstants;
import app.ads.RequestSigner;
import app.ads.StringUtils;
import app.ads.ToastUtils2;
import app.ads.UsageAccessChecker;

import ads.request.ActivityProvider;

import app.util4.ScreenUtils;

import app.ads3.AdSdk;
import app.ads3.UserAdManager;

import ads.config.AdSdkManager;

import loading.ProgressDrawable;

import app.core.NotificationDispatcher;
import app.core.SafeHandler;
import app.core.VideoAdBridge;

import app.jsbridge.JsBridge;
import app.jsbridge.JsBridge2;

import app.ui2.UiCallbacks;

/**
 * 推广wap页面的加载界面，支持页面下拉刷新、js调用APP的一些手机功能。
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements UiCallbacks, ActivityProvider {
    /**
     * MMKV key holding the most recent non-empty source URL; written by readArguments and
     * reloadWithConfig, read by resolveUrl.
     */
    private static final String FROM_URL_KEY = "FROM_URL";

    /**
     * Request code for the image picker; onActivityResult uses it to send results to the upload
     * callbacks instead of the usage-access path.
     */
    private static final int REQUEST_PICK_IMAGE = 10000;

    private SwipeRefreshLayout swipeRefreshLayout;
    private BaseWebView webView;
    /**
     * Kept so bindEventModel can run the usage-access check again when that settings screen
     * returns a result.
     */
    private PkgCallbackInfo eventModel;
    /**
     * Page URL from saved state or arguments; also the input hashed into pageId and the second
     * argument passed to QFQ.onDialogButtonClick.
     */
    private String fromUrl;
    /**
     * MD5 of fromUrl, set in registerNotificationCallbacks and used as the notification listener
     * key, so two fragments with the same URL use the same key.
     */
    private String pageId;

    /**
     * Stays null when no config JSON was supplied; loadPageUrl then loads resolveUrl() instead of
     * fromUrl.
     */
    private PageConfig pageConfig;

    private RelativeLayout toolbarLayout;
    private ImageView backView;
    private ImageView closeView;
    private TextView titleView;
    private ImageView refreshView;
    private ImageView loadingView;
    private ProgressDrawable loadingDrawable;

    /**
     * Set to true by the first refreshView call and not reset in this class; until then
     * onPause/onResume are not forwarded to the web view and onShow() is not sent.
     */
    private boolean isVisible;

    private WebBridge.DownloadReceiver downloadReceiver;
    private WebBridge.WxShareResultReceiver wxShareReceiver;

    /**
     * Makes loadPageUrl load at most once; only reloadWithConfig clears it.
     */
    private boolean pageLoaded;

    /**
     * Last Referer header captured by shouldInterceptRequest (or set through setReferer); reused
     * as a "referer" header when http links are followed.
     */
    private String referer;

    /**
     * Registered with the page as "QFQ" and used by showError to play the delayed video ad.
     */
    private JsBridge2 videoAdManager;
    /**
     * Registered as "QFQ2019" and handed to the WebBridge behind the broadcast receivers.
     */
    private JsBridge jsBridgeHost;

    /**
     * Counts onShowPage calls since creation or the last reloadWithConfig; refreshView sends
     * onShow() only when it is above zero.
     */
    private int showCount = 0;

    /**
     * Set in onAttach by casting the context, so attaching to a context that is not an Activity
     * throws ClassCastException there.
     */
    private Activity activity;

    /**
     * Returns the URL stored under FROM_URL_KEY when it is non-empty; otherwise the reload URL
     * constant, or its test variant when the SDK reports debug mode.
     */
    private String resolveUrl() {

        String freshUrl1 = MMKV.defaultMMKV().decodeString(FROM_URL_KEY);
        // 已保存过来源地址时直接使用
        if (!StringUtils.isEmpty(freshUrl1)) {
            return freshUrl1;
        }

        // Reached only when nothing has been stored yet, e.g. a first launch with no source URL.
        String freshUrl = AdConstants.RELOAD_URL;
        if (AdSdkManager.getInstance().isDebug()) {
            freshUrl = AdConstants.TEST_RELOAD_URL;
        }
        return freshUrl;
    }

    /**
     * With a config the page URL comes from fromUrl; without one it comes from resolveUrl. Called
     * from initUserThenLoad (directly or from the user info callback) and from reloadWithConfig.
     */
    private void loadPageUrl() {
        if (pageLoaded) {
            // 防止重复加载
            return;
        }

        // Example: no config JSON but an earlier run stored a URL in MMKV, so that stored URL is
        // loaded.
        if (pageConfig == null) {
            webView.loadUrl(resolveUrl());
        } else {
            webView.loadUrl(fromUrl);
        }

        pageLoaded = true;
    }

    /**
     * Restored state takes precedence over arguments, so after recreation both values come from
     * onSaveInstanceState under the same keys. A non-empty fromUrl is persisted to MMKV for
     * resolveUrl; the config JSON is parsed with Gson only when non-empty, otherwise pageConfig
     * keeps its current value.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String pageConfigString = "";
        if (savedInstanceState != null) {
            pageConfigString = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            // Fresh start: values come from the fragment arguments under the same two keys.
            pageConfigString = bundle.getString("ext_webView_pageconfig");
            fromUrl = bundle.getString("ext_webView_from_url");
        }
        if (!StringUtils.isEmpty(fromUrl)) {
            MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);
        }
        if (!StringUtils.isEmpty(pageConfigString)) {
            pageConfig = new Gson().fromJson(pageConfigString, PageConfig.class);
        }
    }

    /**
     * Writes the keys readArguments reads back; the config is re-serialized with Gson and omitted
     * when null, so a restored instance then has no config.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", fromUrl);
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    /**
     * Applies only when the config has a status bar section, passing along that section's dark
     * flag; reads the field, not a parameter.
     */
    public void applyStatusBar() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            StringUtils.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    /**
     * Does nothing for a null config. Pushes the toolbar down by the notch height, or the status
     * bar height when there is no notch, then sets the refresh button and pull-to-refresh from the
     * button info. Any exception is printed and the remaining steps are skipped.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                applyStatusBar();
                // The cast assumes the toolbar's parent is a FrameLayout; otherwise the
                // ClassCastException is caught below and nothing after it runs.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                int statusBarPadding = ScreenUtils.hasNotch(activity)
                        ? ScreenUtils.getNotchHeight(activity)
                        : ScreenUtils.getStatusBarHeight(activity);
                layoutParams.topMargin = statusBarPadding;
                toolbarLayout.setLayoutParams(layoutParams);

                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }
                    // Without a swipe layout, pull-to-refresh setup is skipped.
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                        // A pull calls the page's QFQ.pullToRefreshWeb() instead of reloading; the
                        // spinner is cleared in onPageFinished.
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // ////////////////////////////////////////////////////////////////////////
    // 取出控件
    private void bindViews(View view) {
        // Looks up the views, wires the error view and toolbar buttons, installs a web view client
        // and a chrome client, then adds the JS interfaces. The bridge fields must already be
        // created, which onCreateView does before calling this.
        toolbarLayout = (RelativeLayout) view.findViewById(R.id.toolbar_rl);
        webView = (BaseWebView) view.findViewById(R.id.tbsWebview);
        backView = (ImageView) view.findViewById(R.id.back_iv);
        closeView = (ImageView) view.findViewById(R.id.close_iv);
        titleView = (TextView) view.findViewById(R.id.title_tv);
        refreshView = (ImageView) view.findViewById(R.id.refresh_iv);
        loadingView = (ImageView) view.findViewById(R.id.loadingIv);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);

        // Pull-to-refresh starts disabled; applyPageConfig may enable it later.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.errorView = (NetworkErrorView) view.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = (Button) view.findViewById(R.id.reloadPageBtn);
        // The back button gets a listener that does nothing.
        backView.setOnClickListener(createEmptyClickListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());

        // Stays false when the reflective path is skipped or throws, so the SDK client below is
        // installed instead.
        boolean clientInstalled = false;
        // Taken only at API level 25 (N_MR1) or lower and when StringUtils.needsWebViewFix()
        // returns true.
        if (StringUtils.getSdkInt() <= Build.VERSION_CODES.N_MR1 && StringUtils.needsWebViewFix()) {
            try {
                // 通过反射取出内部的系统 WebView 并设置客户端
                Field field = webView.getClass().getDeclaredField("g");
                // setAccessible lets get() read the field regardless of its access modifier.
                field.setAccessible(true);
                android.webkit.WebView ww = (android.webkit.WebView) field.get(webView);
                // This client handles only page finish and URL overriding: no loading animation on
                // start, no error page, no SSL handling and no Referer capture, so referer changes
                // here only through setReferer.
                ww.setWebViewClient(
                        new android.webkit.WebViewClient(){
                            @Override
                            public void onPageFinished(android.webkit.WebView view, String url) {
                                updateLoadingView(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                                super.onPageFinished(view, url);
                            }
                            @Override
                            public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, String s) {
                                // Any URL that does not start with "http" (which includes "https")
                                // goes to an external app via ACTION_VIEW, with a toast when
                                // nothing can handle it; returning true keeps the web view from
                                // loading it either way.
                                if (!s.startsWith("http") && !s.startsWith("https")) {
                                    Intent callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                                    if (callIntent.resolveActivity(activity.getPackageManager()) == null) {
                                        ToastUtils2.showText(activity, "应用未安装");
                                    } else {
                                        // NEW_TASK lets the target app start in its own task.
                                        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                        startActivity(callIntent);
                                    }
                                    return true;
                                } else {
                                    // http(s) links are loaded again by hand, with a "referer"
                                    // header when one is known and an empty header map otherwise;
                                    // returning true stops the default load so the page is not
                                    // loaded twice.
                                    Map<String, String> extraHeaders = new HashMap<>();
                                    if (!TextUtils.isEmpty(getReferer(QfqWebViewFragment.this))) {
                                        extraHeaders.put("referer", getReferer(QfqWebViewFragment.this));
                                        getWebViewOf(QfqWebViewFragment.this).loadUrl(s, extraHeaders);
                                    } else {
                                        getWebViewOf(QfqWebViewFragment.this).loadUrl(s, extraHeaders);
                                    }
                                    return true;
                                }
                            }
                        }
                );
                clientInstalled = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The default client on newer devices, or when the reflective install failed.
        if (!clientInstalled) {
            webView.setWebViewClient(
                    new com.tencent.smtt.sdk.WebViewClient(){
                        @Override
                        public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                            // Each page start shows the loading animation and hides the error
                            // view, so a retry clears a previous error page.
                            updateLoadingView(View.VISIBLE);
                            getWebViewOf(QfqWebViewFragment.this).errorView.setVisibility(View.GONE);
                            super.onPageStarted(webView, s, bitmap);
                        }

                        @Override
                        public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                            updateLoadingView(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                            super.onPageFinished(view, url);
                        }

                        @Override
                        public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                            // Shows the error page with the error code and failing URL.
                            super.onReceivedError(webView, i, s, s1);
                            getWebViewOf(QfqWebViewFragment.this).showErrorPage(activity, i, s1);
                        }

                        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                        @Override
                        public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest
                                webResourceRequest, WebResourceResponse webResourceResponse) {
                            // Only calls super.
                            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                        }

                        @Override
                        public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest
                                webResourceRequest, WebResourceError webResourceError) {
                            super.onReceivedError(webView, webResourceRequest, webResourceError);
                            // Only main-frame failures replace the page with the error view;
                            // failed subresources such as images are ignored.
                            if (webResourceRequest.isForMainFrame()) {
                                getWebViewOf(QfqWebViewFragment.this).showErrorPage(activity,
                                        webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                            }
                        }

                        /**
                         * 配置允许时忽略 https 证书错误
                         */
                        @Override
                        public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler
                                sslErrorHandler, SslError sslError) {
                            // In debug mode proceed() continues the load despite the SSL error; in
                            // release mode super's default handling applies.
                            if (AdSdkManager.getInstance().isDebug()) {
                                sslErrorHandler.proceed();// 忽略
                            } else {
                                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                            }
                        }

                        @Override
                        @Nullable
                        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                            // The result of this call is discarded.
                            request.getUrl().toString();
                            Map<String, String> headers = request.getRequestHeaders();
                            // The map lookup is case-sensitive, so only the exact key "Referer" is
                            // captured; requests with no such key leave the stored value
                            // unchanged.
                            if (headers.containsKey("Referer")) {
                                setReferer(QfqWebViewFragment.this, headers.get("Referer"));
                            }
                            return super.shouldInterceptRequest(view, request);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                            if (!s.startsWith("http") && !s.startsWith("https")) {
                                Intent callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                                if (callIntent.resolveActivity(activity.getPackageManager()) == null) {
                                    ToastUtils2.showText(activity, "应用未安装");
                                } else {
                                    callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                    startActivity(callIntent);
                                }
                                return true;
                            } else {
                                Map<String, String> extraHeaders = new HashMap<>();
                                if (!TextUtils.isEmpty(getReferer(QfqWebViewFragment.this))) {
                                    extraHeaders.put("referer", getReferer(QfqWebViewFragment.this));
                                    webView.loadUrl(s, extraHeaders);
                                } else {
                                    webView.loadUrl(s, extraHeaders);
                                }
                                return true;
                            }
                        }
                    }
            );
        }
        // All file-chooser entry points open the same image picker: onShowFileChooser stores the
        // Uri[] callback, and the three openFileChooser overloads store the single-Uri one. Each
        // stored callback is answered once in onActivityResult or openImageChooserActivity and
        // then cleared.
        webView.setWebChromeClient(
                new com.tencent.smtt.sdk.WebChromeClient() {
                    @Override
                    public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int progress) {
                        // Only calls super; progress is not shown.
                        super.onProgressChanged(view,progress);

                    }

                    @Override
                    public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]>
                            filePathCallback, FileChooserParams fileChooserParams) {

                        mUploadCallbackAboveL = filePathCallback;
                        openImageChooserActivity();
                        // Returning true means this fragment takes over the callback and must
                        // answer it, even with null.
                        return true;
                    }

                    @Override
                    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                        mUploadMessage = uploadMsg;
                        openImageChooserActivity();
                    }


                    // Overloads without @Override; they behave like the three-argument version.
                    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                        mUploadMessage = uploadMsg;
                        openImageChooserActivity();
                    }


                    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                        mUploadMessage = uploadMsg;
                        openImageChooserActivity();
                    }

                }
        );
        // Runs after the clients are set and needs both bridge objects to exist already.
        addJsInterfaces();
    }

    /**
     * Exposes videoAdManager as "QFQ" and jsBridgeHost as "QFQ2019"; calling this before
     * onCreateView creates them would register nulls.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(videoAdManager, "QFQ");
        webView.addJavascriptInterface(jsBridgeHost, "QFQ2019");
    }

    /**
     * Tells the page it was hidden via QFQ.onHide(); does nothing before the view is built.
     */
    public void notifyHide() {
        if (webView != null) {
            webView.loadUrl("javascript:QFQ.onHide()");
        }
    }

    /**
     * Sets the loading image's visibility. When shown, it creates the ProgressDrawable on first
     * use, starts it, and schedules a hide 5 seconds later whether or not the page has finished,
     * so each show posts another delayed hide. Exceptions, including a hide before any show has
     * created the drawable, are printed and ignored.
     */
    private void updateLoadingView(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new ProgressDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // 5 秒后自动隐藏加载动画
                taskHandler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        // The view change is made on the UI thread through the activity.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoadingView(View.GONE);
                            }
                        });
                    }
                }, 5 * 1000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * No-op listener, used for the back button.
     */
    private View.OnClickListener createEmptyClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    /**
     * Spins the button with a rotate animation and reloads the current page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation operatingAnim = AnimationUtils.loadAnimation(getActivityOf(QfqWebViewFragment.this),
                        R.anim.qfq_360_anim_rotate);
                v.startAnimation(operatingAnim);
                webView.reload();
            }
        };
    }

    /**
     * Finishes the host activity rather than only removing this fragment.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivityOf(QfqWebViewFragment.this).finish();
            }
        };
    }

    /**
     * Reloads; the SDK client's onPageStarted then hides the error view again.
     */
    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Forwards both strings to VideoAdBridge.onVideoClose together with this web view.
     */
    @Override
    public void showDialog(String s, String s1) {
        VideoAdBridge.onVideoClose(webView,s, s1);
    }

    @Override
    public void dismissDialog() {
        VideoAdBridge.onRewardVideoClose(webView);
    }

    /**
     * Stores the callback info so onActivityResult can repeat this check when the usage-access
     * screen returns.
     */
    public void bindEventModel(PkgCallbackInfo callbackInfo) {
        this.eventModel = callbackInfo;
        UsageAccessChecker.checkRunning(callbackInfo, this);
    }

    /**
     * Builds "javascript:<evName>('<value>')" — e.g. evName "cb" and value 3 give
     * javascript:cb('3') — with evName inserted as is, and loads it on the UI thread.
     */
    @Override
    public void reportError(String evName, final int value) {
        String js = "javascript:" + evName + "('" + value + "')";
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(js);
            }
        });
    }

    @Override
    public void showError(int t, String adInfo) {
        if (t == 1) {
            if (!StringUtils.isEmpty(adInfo)) {
                try {
                    final JSONObject jsonObject = new JSONObject(adInfo);
                    // 启动弹窗dialog 并设置值
                    final AdDisplayInfo displayInfo = new AdDisplayInfo();
                    displayInfo.jsonToObject(jsonObject);// 填充数据

                    if (!StringUtils.isEmpty(adInfo)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", displayInfo);
                        intent.setClass(getActivity(), CoinVideoDialogActivity.class);
                        startActivity(intent);
                    }

                    // 延时展示视频广告
                    taskHandler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            // Plays the ad through videoAdManager with the configured type and
                            // code, and null as the third argument.
                            getAdManagerOf(QfqWebViewFragment.this).showVideoAdWithType(displayInfo.adConfig.adType,
                                    displayInfo.adConfig.adCode, null);
                        }
                    }, displayInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }

        } else if (t == 2) {
            if (!StringUtils.isEmpty(adInfo)) {
                try {
                    final JSONObject jsonObject = new JSONObject(adInfo);
                    // 启动弹窗dialog 并设置值
                    final AdDetailInfo dialogInfo = new AdDetailInfo();

                    dialogInfo.jsonToObject(jsonObject);// 填充数据

                    if (!StringUtils.isEmpty(adInfo)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", dialogInfo);
                        intent.setClass(getActivity(), PullVideoDialogActivity.class);
                        startActivity(intent);
                    }

                    // 延时展示视频广告
                    taskHandler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            getAdManagerOf(QfqWebViewFragment.this).showVideoAdWithType(dialogInfo.adConfig.adType,
                                    dialogInfo.adConfig.adCode, null);
                        }
                    }, dialogInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void hideProgress() {
        // Forwards to VideoAdBridge.onVideoError with this web view.
        VideoAdBridge.onVideoError(webView);
    }

    /**
     * The message is ignored.
     */
    @Override
    public void showToast(String toast) {
    }

    /**
     * The count is raised before the test, so the count check always passes here; onShow() is sent
     * only when the view exists and refreshView has already marked the page visible.
     */
    public void onShowPage() {
        showCount++;
        if (webView != null && isVisible && showCount > 0) {
            webView.loadUrl("javascript:onShow()");
        }
    }

    /**
     * Only the first call matters: it sets isVisible and, if onShowPage has already run since the
     * last reset, sends onShow() on the UI thread. Later calls do nothing.
     */
    @Override
    public void refreshView() {
        if (!isVisible) {
            isVisible = true;
            if (showCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:onShow()");
                    }
                });
            }
        }
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public QfqWebViewFragment() {
    }

    /**
     * Both strings must be non-empty and the config must parse to a non-null object, otherwise a
     * toast is shown and nothing loads. On success it resets showCount, persists the new URL,
     * clears pageLoaded and loads fromUrl. applyPageConfig and the notification listeners are not
     * redone, so pageId stays the hash of the previous URL.
     */
    public void reloadWithConfig(String productUrl, String config) {

        if (StringUtils.isEmpty(productUrl) || StringUtils.isEmpty(config)) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }
        PageConfig pageConfig = new Gson().fromJson(config, PageConfig.class);
        // The field is overwritten before the null check, so a config parsing to null still
        // replaces the previous one.
        this.pageConfig = pageConfig;
        if (pageConfig == null) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }

        showCount = 0;
        this.fromUrl = productUrl;
        MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);
        pageLoaded = false;
        loadPageUrl();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the web clients, receivers and delayed tasks, which use this reference instead
        // of getActivity().
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, which needs pageConfig and fromUrl.
        readArguments(savedInstanceState);
    }

    /**
     * Created in onCreateView; updateLoadingView and showError use it for delayed tasks, so they
     * need the view to have been created.
     */
    private SafeHandler taskHandler;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Order matters: the bridges must exist before bindViews registers them, and taskHandler
        // before any page start calls updateLoadingView.
        jsBridgeHost = new JsBridge(this);
        videoAdManager = new JsBridge2(this);
        videoAdManager.setPage(this);
        taskHandler = new SafeHandler();

        View view = inflateView(inflater);
        bindViews(view);
        // Runs after bindViews because it changes the toolbar and refresh views.
        applyPageConfig(pageConfig);
        // 页面恢复时若 token2 为空则关闭页面

        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                // finish() only requests closing; the remaining setup still runs and the view is
                // returned.
                activity.finish();
            }
        }
        registerReceivers();

        registerNotificationCallbacks();

        // Loading comes last, after receivers and listeners are in place.
        initUserThenLoad();
        return view;
    }

    /**
     * Single-Uri callback from the openFileChooser overloads or setUploadCallback; cleared after
     * being answered once.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Uri[] callback from onShowFileChooser or setFileChooserCallback; takes precedence in
     * onActivityResult.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    /**
     * Starts ACTION_PICK on external image media. If starting fails, both pending callbacks get
     * null and are cleared, so the page's file input is not left waiting.
     */
    private void openImageChooserActivity() {
        try {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_PICK);
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(i, REQUEST_PICK_IMAGE);

        } catch (Exception ignored) {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }
    }

    /**
     * Delivers null when cancelled or no data came back. ClipData items fill an array, but a
     * non-null data string then replaces it with a single URI: two clip items plus a data string
     * deliver one URI.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_IMAGE && mUploadCallbackAboveL != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = null;
                    clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) {
                        results = new Uri[] { Uri.parse(dataString) };
                    }
                }
            }
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        }
    }

    @Override
    public void onDestroy() {
        // Listeners and receivers are removed before super; nulling the fields prevents a second
        // unregister.
        unregisterPageNotifications();
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
            wxShareReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded only once refreshView has marked the page visible.
        if (isVisible) {
            if (webView != null) {
                webView.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same visibility gate as onPause.
        if (isVisible) {
            if (webView != null) {
                webView.onResume();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only calls super; visibility is tracked through refreshView instead.
        super.setUserVisibleHint(isVisibleToUser);
    }

    // ///////////////////////////////////////////////////////////////////////////
    private View inflateView(LayoutInflater inflater) {
        // Inflating with a null parent leaves the layout's root layout_* attributes unapplied
        // until the view is attached.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Other codes are ignored, except usage access, which re-runs bindEventModel with the
        // stored eventModel.
        if (requestCode != REQUEST_PICK_IMAGE) {
            if (requestCode == UsageAccessChecker.REQUEST_USAGE_ACCESS) {
                bindEventModel(eventModel);
            }
            return;
        }

        // Nothing is pending, so there is nobody to answer.
        if (mUploadMessage == null && mUploadCallbackAboveL == null)
            return;
        // Null on cancel or without an intent, which the callback receives as no file chosen.
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();

        // When both are pending only the Uri[] callback is answered; the single-Uri one stays set.
        if (mUploadCallbackAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode, intent);

        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }

    private void registerReceivers() {

        // One WebBridge, bound to the web view and jsBridgeHost, backs both receivers; this must
        // run after bindViews so webView exists.
        WebBridge webBridge = new WebBridge(webView, jsBridgeHost);
        downloadReceiver = webBridge.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        // LocalBroadcastManager delivers only broadcasts sent inside this app process.
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, intentFilter);

        wxShareReceiver = webBridge.new WxShareResultReceiver();
        IntentFilter shareReceiverFilter = new IntentFilter();
        shareReceiverFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, shareReceiverFilter);
    }

    private void registerNotificationCallbacks() {
        // Without a source URL no listeners are added and pageId stays null.
        if (!StringUtils.isEmpty(fromUrl)) {
            pageId = RequestSigner.md5(fromUrl);
            // 通知前端弹窗按钮被点击
            NotificationDispatcher.getInstance().addListener(pageId, new NotificationDispatcher.NotifyCallback() {
                @Override
                public void onMessage(String message) {
                    // The message and fromUrl are put inside single quotes without escaping.
                    getWebViewOf(QfqWebViewFragment.this)
                            .loadUrl("javascript:QFQ.onDialogButtonClick('" + message + "','" + fromUrl + "')");
                }
            });

            // 通知前端 APP切到后台了
            NotificationDispatcher.getInstance().addListener("NOTIFICATION_QFQ_IN_BACKGROUND" + pageId,
                    new NotificationDispatcher.NotifyCallback() {
                        @Override
                        public void onMessage(String message) {
                            getWebViewOf(QfqWebViewFragment.this).loadUrl("javascript:QFQ2019.onQFQInBackground()");
                        }
                    });
        }

    }

    private void unregisterPageNotifications() {
        // Uses the same condition as registration so only keys that were added are removed.
        if (pageId != null && !StringUtils.isEmpty(fromUrl)) {
            // 移除本页面的监听器
            NotificationDispatcher.getInstance().removeListener(pageId);
            NotificationDispatcher.getInstance().removeListener("NOTIFICATION_QFQ_IN_BACKGROUND" + pageId);
        }
    }

    private void initUserThenLoad() {
        // Without user info, loading waits for the callback; if the info request fails, the page
        // is not loaded through this path. Otherwise the page loads right away.
        if (AdSdk.getFeedManager().getUserInfo() == null) {
            AdSdk.getFeedManager().setRoundCallback(new UserAdManager.UserInfoCallback() {
                @Override
                public void onUserInfo(UserAccount userAccount, String phone) {
                    loadPageOf(QfqWebViewFragment.this);// 获取到用户信息后加载
                }

                @Override
                public void onUserInfoError(String message) {
                }
            });
        } else {
            loadPageUrl();
        }
    }

    @Override
    public Fragment getFragment() {
        // Returns null rather than this fragment.
        return null;
    }

    @Override
    public Activity getActivity2() {
        // The activity stored in onAttach; null before attach.
        return this.activity;
    }

    public Activity getOwnerActivity() {
        // Always returns null.
        return null;
    }

    /**
     * Static accessors give the anonymous clients and other classes access to private state and
     * methods.
     */
    public static Activity getActivityOf(QfqWebViewFragment fragment) {
        return fragment.activity;
    }

    public static SwipeRefreshLayout getRefreshLayoutOf(QfqWebViewFragment fragment) {
        return fragment.swipeRefreshLayout;
    }

    public static void setLoadingVisibilityOf(QfqWebViewFragment qfqWebViewFragment, int g) {
        qfqWebViewFragment.updateLoadingView(g);
    }

    public static JsBridge2 getAdManagerOf(QfqWebViewFragment qfqWebViewFragment) {
        return qfqWebViewFragment.videoAdManager;
    }

    public static BaseWebView getWebViewOf(QfqWebViewFragment qfqWebViewFragment) {
        return qfqWebViewFragment.webView;
    }

    public static String getFromUrlOf(QfqWebViewFragment qfqWebViewFragment) {
        return qfqWebViewFragment.fromUrl;
    }

    public static void loadPageOf(QfqWebViewFragment qfqWebViewFragment) {
        qfqWebViewFragment.loadPageUrl();
    }

    /**
     * Stores the single-Uri callback and returns the same object.
     */
    public static ValueCallback setUploadCallback(QfqWebViewFragment qfqWebViewFragment,
            ValueCallback mUploadMessage1) {
        qfqWebViewFragment.mUploadMessage = mUploadMessage1;
        return mUploadMessage1;
    }

    public static void startPickImage(QfqWebViewFragment qfqWebViewFragment) {
        qfqWebViewFragment.openImageChooserActivity();
    }

    /**
     * Stores the Uri[] callback and returns the same object.
     */
    public static ValueCallback setFileChooserCallback(QfqWebViewFragment webViewFragment, ValueCallback
            mUploadCallbackAboveL1) {
        webViewFragment.mUploadCallbackAboveL = mUploadCallbackAboveL1;
        return mUploadCallbackAboveL1;
    }

    /**
     * Stores the referer used by shouldOverrideUrlLoading and returns it.
     */
    public static String setReferer(QfqWebViewFragment qfqWebViewFragment, String referer1) {
        qfqWebViewFragment.referer = referer1;
        return referer1;
    }

    public static String getReferer(QfqWebViewFragment qfqWebViewFragment) {
        return qfqWebViewFragment.referer;
    }
}
