/*
 * Shows an H5 page in an embedded WebView whose toolbar, status bar and buttons are driven by a
 * PageConfig, and links the page to native code in both directions. Native code is exposed to the
 * page through two JavaScript interfaces, and native events are sent back by loading "javascript:"
 * URLs. onCreate reads the URL and config from saved state or the intent, picks a layout, binds
 * views, applies the config, registers local broadcast receivers and NotificationDispatcher
 * listeners keyed by an MD5 of the URL, then loads the page. File-chooser callbacks wait in fields
 * until onActivityResult answers them. The pageClosed flag makes exitPage and onDestroy share one
 * finish notification.
 */
package ad.popwindow;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import cn.talrolor.promotion.R;
import app.rewardvideo.dialog.PullVideoDialogActivity;
import app.rewardvideo.dialog.CoinVideoDialogActivity;
import lib.ad.popwindow.base.ui.activity.ScreenOrientationActivity;
import app.receiver.webshare.WebBridge;
import ads.sdk.lib.core.model.WebPageModel;
import ads.config.model.PageConfig;
import ad.payload.PkgCallbackInfo;
import ad.payload.AdDetailInfo;
import ad.payload.AdDisplayInfo;
import mileren.rmm7.jbjjnppvo9.sbckcnty7.widget.BaseWebView;

import app.jsbridge.JsBridge;
import app.jsbridge.JsBridge2;
import app.ui2.UiCallbacks;
import ads.request.ActivityProvider;
import ads.config.AdSdkManager;
import app.core.SafeHandler;
import app.core.NotificationDispatcher;
import app.core.VideoAdBridge;
import app.ads.UsageAccessChecker;
import app.ads.StringUtils;
import app.ads.JsonUtils;
import app.ads.ToastUtils2;
import app.ads.RequestSigner;
import app.util4.ScreenUtils;
import loading.ProgressDrawable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Passes itself as the UiCallbacks and ActivityProvider to both JsBridge objects, so bridge calls
 * from the page land in the overridden methods below.
 */
public class WebViewActivity extends ScreenOrientationActivity implements UiCallbacks, ActivityProvider {
    /**
     * Request code for the gallery pick; onActivityResult matches it to answer a pending
     * file-chooser callback.
     */
    private static final int REQUEST_PICK = 10000;

    private BaseWebView webView;
    private RelativeLayout toolbarLayout;
    private SwipeRefreshLayout swipeRefresh;
    private ImageView backView, closeView, reloadView, loadingView;
    private TextView titleView;
    private JsBridge bridge;
    private JsBridge2 jsBridge2;
    private Context context;
    /**
     * fromUrl is the page to load and the source of urlHash; referer holds the last Referer header
     * seen by shouldInterceptRequest and is reused when links are followed.
     */
    private String fromUrl, referer;

    /**
     * Single-Uri callback from the openFileChooser overloads; set to null once a value has been
     * delivered.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * MD5 of fromUrl, set in registerDialogListeners and used as the key for dispatcher listeners
     * and the finish notification; it stays null if registration never ran.
     */
    private String urlHash;
    /**
     * pageClosed keeps notifyDialogFinish to one run per page; pageShown is set once by
     * refreshView and after that makes every onResume call onShow() in the page.
     */
    private boolean pageClosed, pageShown;
    private PageConfig pageConfig;
    /**
     * Created lazily on the first VISIBLE call and reused for later loads.
     */
    private ProgressDrawable loadingDrawable;
    /**
     * Uri-array callback from onShowFileChooser; when set, it takes priority over uploadMessage in
     * onActivityResult.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Kept so that the usage-access result in onActivityResult can re-run checkUsageAccess with
     * the same data.
     */
    private PkgCallbackInfo pkgCallbackInfo; //检查运行中的应用的Bean对象数据
    private SafeHandler safeHandler;

    /**
     * Kept as fields only so that onDestroy can unregister them from LocalBroadcastManager.
     */
    private WebBridge.DownloadReceiver downloadReceiver;
    private WebBridge.WxShareResultReceiver wxShareReceiver;

    /**
     * Builds a WebPageModel with a fixed portrait layout, a back button only, a visible toolbar
     * and a red status bar. A blank title becomes "". The URL is passed both inside the model and
     * as a separate extra, and no page-config extra is sent, so readIntent later derives
     * pageConfig from the model.
     */
    public static void startActivity(Activity activity, WebPageModel webViewModel) {
        Intent intent = new Intent();

        //保存需要显示的基本页面信息
        WebPageModel.Builder builder = new WebPageModel.Builder();
        builder.title(JsonUtils.isBlank(webViewModel.getTitle()) ? "" : webViewModel.getTitle()) //标题
                .url(webViewModel.getUrl()) //H5链接
                .orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //横竖屏
                .hasRefresh(false) //是否有刷新
                .hasBack(true)//是否有返回
                .hasClose(false)//是否有关闭
                .toolbarStatus(1) //是否显示工具栏
                .statusBarColor("#ee4235"); //状态栏颜色
        intent.putExtra("ext_webView_model", builder.build());
        intent.putExtra("ext_webView_from_url", webViewModel.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        bridge = new JsBridge(this);
        jsBridge2 = new JsBridge2(this);
        safeHandler = new SafeHandler();

        readIntent(savedInstanceState);
        if (StringUtils.isEmpty(fromUrl)) {
            finish();
            return;
        }

        applyTransition();
        initLayout();
        initViews();
        applyPageConfig(pageConfig);
        // On recreation, a missing token from AdSdkManager finishes the page. finish() does not
        // return early here, so the receivers, listeners and URL load below still run, and
        // onDestroy later undoes them.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }
        registerReceivers();
        registerDialogListeners();
        loadInitialUrl();
    }

    /**
     * If starting the picker throws, for example when no gallery app handles ACTION_PICK, both
     * pending callbacks receive null so the page's chooser does not wait for a result.
     */
    private void openImagePicker() {
        try {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_PICK);
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(i, REQUEST_PICK);
        } catch (Exception e) {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    /**
     * Applies the visibility. On VISIBLE it starts the spinner animation and schedules a hide
     * after 5000 ms, so the spinner clears even if onPageFinished never fires. Each VISIBLE call
     * schedules its own timer. Hiding stops the animation, and any exception is only logged.
     */
    private void setLoadingVisibility(int code) {
        try {
            loadingView.setVisibility(code);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new ProgressDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                safeHandler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        // The hide goes through runOnUiThread, so the view change always runs on
                        // the UI thread whatever thread the delayed task runs on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds views from whichever layout initLayout set; both layouts need these ids, or the
     * listener calls below would fail on null.
     */
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefresh = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig can enable it only in its branch
        // without a toolbar.
        webView.setSwipeRefreshLayout(swipeRefresh, false); //默认不支持下拉刷新功能
        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        reloadView = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        // The error view is attached before the listeners are set, because the reload button set
        // just below is read from it.
        webView.errorView = findViewById(R.id.netErrorView);

        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        reloadView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String webUrl) {
                // Ends both indicators, the spinner and the pull-to-refresh ring, when any page
                // load finishes.
                setLoadingVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                super.onPageFinished(webView, webUrl);
            }

            @Override
            public void onPageStarted(WebView webView, String webUrl, Bitmap bitmap) {
                setLoadingVisibility(View.VISIBLE);
                // Hides the old error view at the start of every load, so a retry that succeeds
                // does not leave it showing.
                WebViewActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, webUrl, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError e) {
                super.onReceivedError(webView, request, e);
                // Only a failed main document shows the error page; failures of images, scripts
                // and other subresources are ignored.
                if (request.isForMainFrame()) {
                    WebViewActivity.this.webView.showErrorPage(context, e.getErrorCode(), request.getUrl().toString());
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webRequest) {
                webRequest.getUrl().toString();
                Map<String, String> headers = webRequest.getRequestHeaders();
                // Records the Referer of each intercepted request and returns the default
                // response, so no content is replaced here.
                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                }
                return super.shouldInterceptRequest(webView, webRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Web links load in this same WebView, with the recorded referer added as a header
                // when one exists. Any other scheme is handed to an external app through
                // ACTION_VIEW, and "应用未安装" (app not installed) is shown when nothing resolves it.
                // Every branch returns true, so the WebView never navigates on its own.
                if (url.startsWith("http") || url.startsWith("https")) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put("referer", referer);
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showText(WebViewActivity.this, "应用未安装");
                    } else {
                        // NEW_TASK opens the target app in its own task instead of stacking it on
                        // this page.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                WebViewActivity.this.webView.showErrorPage(context, errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImagePicker();
                return true;
            }

            // Each of these openFileChooser overloads stores the single-Uri callback and opens the
            // same image picker.
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImagePicker();
            }
        });

        // Runs after the clients are set, exposing the two bridges before loadInitialUrl loads the
        // page in onCreate.
        addJsInterfaces();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_PICK) {
            if (uploadMessage == null && uploadMessageAboveL == null) return;
            // The result is null when the user cancelled or no intent came back, and the single
            // callback still receives that null.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                handlePickResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == UsageAccessChecker.REQUEST_USAGE_ACCESS) {
            //请求UsageAccess回调
            checkUsageAccess(pkgCallbackInfo);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handlePickResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_PICK || uploadMessageAboveL == null)
            return;

        Uri[] results = null;
        //Check if response is positive
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // Example: a pick that returns both a data string and a ClipData of 2 items
                // delivers an array of 1, parsed from the data string.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        if (!pageClosed) {
            notifyDialogFinish();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl("javascript:onBack()");
                    return true;
                }
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                    exitPage();
                    onPageExit();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (pageShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    @Override
    public void hideProgress() {
        VideoAdBridge.onVideoError(webView);
    }

    @Override
    public void dismissDialog() {
        VideoAdBridge.onRewardVideoClose(webView);
    }

    @Override
    public void showToast(String params) {
        if (StringUtils.isEmpty(params)) return;
        pageConfig = new Gson().fromJson(params, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void showDialog(String adCode, String pkg) {
        VideoAdBridge.onVideoClose(webView, adCode, pkg);
    }

    @Override
    public void reportError(String code, final int playload) {
        final String script = "javascript:" + code + "('" + playload + "')";
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    //初始化Page参数
    public void applyPageConfig(PageConfig pageConfig) {
        // A null config is a no-op. The two branches follow whether a toolbar section exists, the
        // same test initLayout uses to choose the layout. Any exception, such as an unparsable
        // color or a non-Frame layout params cast, is logged and leaves the remaining settings
        // unapplied.
        if (pageConfig == null) return;
        try {
            if (pageConfig.getToolbar() != null) {
                // An empty toolbar color falls back to the SDK background color resource, and the
                // status bar below falls back to "#ee4235".
                if (StringUtils.isEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                    //判断是否设置颜色
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    //动态设置颜色
                    toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                }
                //设置标题内容
                if (!StringUtils.isEmpty(pageConfig.getToolbar().getTitle())) {
                    titleView.setText(pageConfig.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }

                //是否设置状态字体和颜色
                if (StringUtils.isEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                    StringUtils.setStatusBarStyle(this, false, "#ee4235", false);
                } else {
                    StringUtils.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                }

                if (pageConfig.getButtonInfo() != null) {
                    //是否显示返回按钮
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        // In the toolbar branch hidden buttons are INVISIBLE, keeping their space
                        // in the toolbar, while the other branch uses GONE.
                        backView.setVisibility(View.INVISIBLE);
                    }

                    //是否显示关闭按钮
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.INVISIBLE);
                    }

                    //是否显示刷新按钮
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        reloadView.setVisibility(View.VISIBLE);
                    } else {
                        reloadView.setVisibility(View.INVISIBLE);
                    }

                    //不支持下拉刷新
                    if (swipeRefresh != null) {
                        // With a toolbar, pull-to-refresh is always switched off regardless of the
                        // config.
                        webView.setSwipeRefreshLayout(swipeRefresh, false);
                    }
                }
            } else {
                //沉浸式显示
                if (pageConfig.getStatusbar() != null) {
                    // A penetrable status bar draws the page under it, and the toolbar is pushed
                    // down by the notch height when there is a notch, otherwise by the status bar
                    // height. A non-penetrable bar resets the margin to 0.
                    if (pageConfig.getStatusbar().isPenetrable()) {
                        StringUtils.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        int height = 0;
                        if (ScreenUtils.hasNotch(this)) {
                            height = ScreenUtils.getNotchHeight(this);
                        } else {
                            height = ScreenUtils.getStatusBarHeight(this);
                        }

                        layoutParams.topMargin = height;
                        toolbarLayout.setLayoutParams(layoutParams);
                    } else {
                        if (!StringUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                            StringUtils.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        layoutParams.topMargin = 0;
                        toolbarLayout.setLayoutParams(layoutParams);
                    }
                }

                if (pageConfig.getButtonInfo() != null) {
                    //是否显示返回按钮
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.GONE);
                    }

                    //是否显示关闭按钮
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.GONE);
                    }

                    //是否显示刷新按钮
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        reloadView.setVisibility(View.VISIBLE);
                    } else {
                        reloadView.setVisibility(View.GONE);
                    }

                    //支持下拉刷新
                    if (swipeRefresh != null) {
                        // When enabled, a pull gesture asks the page to refresh itself through
                        // QFQ.pullToRefreshWeb() instead of reloading the URL; the spinner is
                        // cleared in onPageFinished.
                        if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefresh, true);

                            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefresh, false);
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The info is stored first so that a later REQUEST_USAGE_ACCESS result can check the same data
     * again.
     */
    public void checkUsageAccess(PkgCallbackInfo pkgCallbackInfo) {
        this.pkgCallbackInfo = pkgCallbackInfo;
        UsageAccessChecker.checkRunning(pkgCallbackInfo, this);
    }

    @Override
    public void showError(int state, String playload) {
        if (state == 1) {
            if (!StringUtils.isEmpty(playload)) {
                try {
                    JSONObject json = new JSONObject(playload);
                    final AdDisplayInfo displayInfo = new AdDisplayInfo();
                    displayInfo.jsonToObject(json);
                    if (!StringUtils.isEmpty(playload)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", displayInfo);
                        intent.setClass(this, CoinVideoDialogActivity.class);
                        startActivity(intent);
                    }
                    safeHandler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge2.showVideoAdWithType(displayInfo.adConfig.adType, displayInfo.adConfig.adCode, null);
                        }
                    }, displayInfo.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        } else if (state == 2) {
            if (!StringUtils.isEmpty(playload)) {
                try {
                    JSONObject json = new JSONObject(playload);
                    final AdDetailInfo detailInfo = new AdDetailInfo();
                    detailInfo.jsonToObject(json);
                    if (!StringUtils.isEmpty(playload)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", detailInfo);
                        intent.setClass(this, PullVideoDialogActivity.class);
                        startActivity(intent);
                    }
                    safeHandler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge2.showVideoAdWithType(detailInfo.adConfig.adType, detailInfo.adConfig.adCode, null);
                        }
                    }, detailInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The names "QFQ" and "QFQ2019" are the objects that the javascript: calls elsewhere in this
     * class address.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(jsBridge2, "QFQ");
        webView.addJavascriptInterface(bridge, "QFQ2019");
    }

    /**
     * Used by reportError to reach the WebView from the UI-thread runnable.
     */
    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefresh;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public void refreshView() {
        if (!pageShown) {
            pageShown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                }
            });
        }
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon once as feedback while the current page reloads.
                Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnimation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the error view reloads the page, and onPageStarted then hides the
                // error view.
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes immediately, regardless of WebView history.
                exitPage();
                onPageExit();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null pageConfig the button does nothing. With button info, history is
                // popped first, then the intercept flag hands the press to the page's onBack(),
                // else the page exits. Without button info, history is popped or the page exits.
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl("javascript:onBack()");
                            } else {
                                exitPage();
                                onPageExit();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            exitPage();
                            onPageExit();
                        }
                    }
                }
            }
        };
    }

    /**
     * Saved state takes precedence over the intent. The model fallback applies only on a fresh
     * start and only fills what is missing, so a launch from startActivity gets its URL from the
     * extra and its pageConfig from model.toPageConfig(). On recreation both come from what
     * onSaveInstanceState wrote.
     */
    private void readIntent(@Nullable Bundle bundle) {
        String pageConfigJson;
        if (bundle != null) {
            pageConfigJson = bundle.getString("ext_webView_pageconfig");
            fromUrl = bundle.getString("ext_webView_from_url");
        } else {
            pageConfigJson = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        if (!StringUtils.isEmpty(pageConfigJson)) {
            pageConfig = new Gson().fromJson(pageConfigJson, PageConfig.class);
        }
        // 只带页面模型（标题、按钮、地址）打开时，从模型取地址和页面设置
        WebPageModel model = (WebPageModel) getIntent().getSerializableExtra("ext_webView_model");
        if (bundle == null && model != null) {
            if (StringUtils.isEmpty(fromUrl)) {
                fromUrl = model.getUrl();
            }
            if (pageConfig == null) {
                pageConfig = model.toPageConfig();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", fromUrl);
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    /**
     * Both receivers are inner classes of one WebBridge built around this WebView and bridge. They
     * are registered with LocalBroadcastManager, so only broadcasts sent inside this process
     * through that manager reach them.
     */
    private void registerReceivers() {
        WebBridge webBridge = new WebBridge(webView, bridge);
        downloadReceiver = webBridge.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);

        wxShareReceiver = webBridge.new WxShareResultReceiver();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, filter1);
    }

    /**
     * Skipped for an empty URL, which leaves urlHash null. The first listener passes a payload and
     * the page URL to QFQ.onDialogButtonClick; the second, under the background-prefixed key,
     * calls QFQ2019.onQFQInBackground().
     */
    private void registerDialogListeners() {
        if (!StringUtils.isEmpty(fromUrl)) {
            urlHash = RequestSigner.md5(fromUrl);
            NotificationDispatcher.getInstance().addListener(urlHash, new NotificationDispatcher.NotifyCallback() {
                @Override
                public void onMessage(String playload) {
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + playload + "','" + fromUrl + "')");
                }
            });
            NotificationDispatcher.getInstance().addListener("NOTIFICATION_QFQ_IN_BACKGROUND" + urlHash, new NotificationDispatcher.NotifyCallback() {
                @Override
                public void onMessage(String playload) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    /**
     * Called in onCreate, so the enter and exit animations apply to the opening of this page.
     */
    private void applyTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Only the first call disables JavaScript and sends the finish notification, so repeated taps
     * notify once; finish() runs every time.
     */
    private void exitPage() {
        if (!pageClosed) {
            pageClosed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            notifyDialogFinish();
        }
        finish();
    }

    private void notifyDialogFinish() {
        // Tells listeners for this page's finish key that it has closed, with a null payload. When
        // urlHash is null, Java string concatenation makes the key end in "null", and the removal
        // step is skipped.
        NotificationDispatcher.getInstance().notifyListener("notification_popwindow_finish" + urlHash, null);

        if (urlHash != null && !StringUtils.isEmpty(fromUrl)) {
            NotificationDispatcher.getInstance().removeListener(urlHash);
            NotificationDispatcher.getInstance().removeListener("NOTIFICATION_QFQ_IN_BACKGROUND" + urlHash);
        }
    }

    private void initLayout() {
        // The layout with a toolbar is used only when the config has a toolbar section;
        // applyPageConfig follows the same split.
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    private void loadInitialUrl() {
        // The last step of onCreate, after the clients, bridges and listeners are in place.
        webView.loadUrl(fromUrl);
    }
}
