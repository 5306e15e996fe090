/*
 * Shows a web page in a WebView under a configurable toolbar and links the page to native code in
 * both directions. onCreate reads the URL and page settings from saved state or the intent, then
 * picks a layout and binds views. It applies the settings, registers local broadcast receivers and
 * dispatcher listeners keyed on an MD5 of the URL, and finally loads the page. Page script calls
 * native code through the objects exposed as "QFQ" and "QFQ2019". Native code answers by loading
 * "javascript:" URLs into the same WebView, usually through runOnUiThread. Leaving goes through
 * exitPage, which sends a finish notification that onDestroy sends instead when exitPage never
 * ran.
 */
package ad.popwindow;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import cn.talrolor.promotion.R;
import lib.ad.popwindow.base.ui.activity.ScreenOrientationActivity;
import app.rewardvideo.dialog.CoinVideoDialogActivity;
import app.rewardvideo.dialog.PullVideoDialogActivity;
import app.receiver.webshare.WebBridge;
import ads.config.model.PageConfig;
import ads.sdk.lib.core.model.WebPageModel;
import ad.payload.AdDetailInfo;
import ad.payload.AdDisplayInfo;
import ad.payload.PkgCallbackInfo;
import mileren.rmm7.jbjjnppvo9.sbckcnty7.widget.ContentWebView;

import app.ui2.UiCallbacks;
import app.core.NotificationDispatcher;
import app.core.SafeHandler;
import app.core.VideoAdBridge;
import app.util4.ScreenUtils;
import app.jsbridge.JsBridge;
import app.jsbridge.JsBridge2;
import loading.ProgressDrawable;
import ads.config.AdSdkManager;
import ads.request.ActivityProvider;
import app.ads.JsonUtils;
import app.ads.RequestSigner;
import app.ads.StringUtils;
import app.ads.ToastUtils2;
import app.ads.UsageAccessChecker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The UiCallbacks and ActivityProvider methods near the end let any holder of this activity push
 * script calls, page-config changes and ad dialogs into the page. They also give that holder the
 * activity itself.
 */
public class WebViewActivity2 extends ScreenOrientationActivity implements UiCallbacks, ActivityProvider {
    private Context context;

    private RelativeLayout toolbarLayout;
    private ContentWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView backView;
    private ImageView closeView;
    private TextView titleView;
    private ImageView refreshView;
    private ImageView loadingView;

    private ProgressDrawable loadingDrawable;

    /**
     * Null means no page settings were supplied; setupLayout and applyPageConfig then fall back to
     * the plain layout and leave views as inflated. showToast replaces it wholesale at runtime.
     */
    private PageConfig pageConfig;
    /**
     * Required: onCreate finishes at once when it is empty. It is also the input for
     * notificationKey and the second argument passed to QFQ.onDialogButtonClick.
     */
    private String pageUrl;

    private WebBridge.WxShareResultReceiver wxShareReceiver;
    private WebBridge.DownloadReceiver downloadReceiver;

    private JsBridge sdkBridge;
    private JsBridge2 adBridge;

    private SafeHandler handler;

    /**
     * Last Referer header seen by shouldInterceptRequest. shouldOverrideUrlLoading sends it again
     * on the next http(s) navigation.
     */
    private String referer;

    /**
     * Shared by openImagePicker and onActivityResult to recognise the picker's result.
     */
    private static final int FILE_REQUEST_CODE = 10000;
    /**
     * Single-Uri callback from the openFileChooser variants. It is answered once from
     * onActivityResult or openImagePicker and then cleared.
     */
    private ValueCallback<Uri> uploadMessage;

    /**
     * Multi-Uri callback from onShowFileChooser. It is answered once and set back to null, so the
     * next chooser can store its own.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * MD5 of pageUrl and the suffix of every dispatcher key this page listens on or notifies. It
     * stays null when pageUrl is empty.
     */
    private String notificationKey;

    /**
     * Set once by refreshView. Afterwards every onResume calls the page's onShow() again.
     */
    private boolean notified = false;
    /**
     * Guards exitPage so JavaScript is disabled and the finish notification sent only once.
     * onDestroy reads it to avoid sending a second notification.
     */
    private boolean finishing = false;
    /**
     * Last callback given to registerListener, kept so onActivityResult can repeat the check after
     * the user returns from the usage-access screen.
     */
    private PkgCallbackInfo pageCallback;

    /**
     * Opens a page with a fixed style: back button only, no refresh or close, and a blank title
     * when the model's title is blank. The URL is also sent as a plain extra, so readIntentExtras
     * finds it directly. No config JSON is sent, so the settings come from model.toPageConfig().
     */
    public static void startActivity(Activity activity, WebPageModel model) {
        Intent intent = new Intent();
        WebPageModel webModel = new WebPageModel.Builder()
                .title(JsonUtils.isBlank(model.getTitle()) ? "" : model.getTitle())
                .url(model.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor("#ee4235")
                .build();
        intent.putExtra("ext_webView_model", webModel);
        intent.putExtra("ext_webView_from_url", model.getUrl());
        intent.setClass(activity, WebViewActivity2.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        sdkBridge = new JsBridge(this);
        adBridge = new JsBridge2(this);

        handler = new SafeHandler();

        // Must run before setupLayout, because the layout choice depends on pageConfig being set.
        readIntentExtras(savedInstanceState);

        // Nothing to show without a URL. onDestroy still runs after this finish, with webView and
        // the receivers still null.
        if (StringUtils.isEmpty(pageUrl)) {
            finish();
            return;
        }

        applyTransition();

        // setContentView must precede initViews, whose findViewById calls need the inflated
        // layout. initViews must precede applyPageConfig, which styles those views.
        setupLayout();

        initViews();

        applyPageConfig(pageConfig);

        // On re-creation after the process was killed, the activity closes if the SDK singleton
        // has lost its token.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }

        registerReceivers();

        registerNotifications();

        // Loaded last, so the clients, JS interfaces and listeners are all in place before the
        // first callback from the page.
        loadPageUrl();
    }


    private void applyTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }


    /**
     * A toolbar section in the config selects the "broswer2" layout; anything else, including a
     * null config, selects "broswer". Both must contain every view id that initViews looks up.
     */
    private void setupLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    /**
     * Saved state takes priority over the intent, and onSaveInstanceState writes only the URL and
     * config JSON. On a fresh start, explicit extras win, and the serialized page model only fills
     * whichever of the two is still missing.
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String pageConfigJson = savedInstanceState.getString("ext_webView_pageconfig");
            pageUrl = savedInstanceState.getString("ext_webView_from_url");
            if (!StringUtils.isEmpty(pageConfigJson)) {
                pageConfig = (new Gson()).fromJson(pageConfigJson, PageConfig.class);
            }
        } else {
            String pageConfigJson = getIntent().getStringExtra("ext_webView_pageconfig");
            pageUrl = getIntent().getStringExtra("ext_webView_from_url");
            if (!StringUtils.isEmpty(pageConfigJson)) {
                pageConfig = (new Gson()).fromJson(pageConfigJson, PageConfig.class);
            }
            // 只带页面模型（标题、按钮、地址）打开时，从模型取地址和页面设置
            WebPageModel model = (WebPageModel) getIntent().getSerializableExtra("ext_webView_model");
            if (model != null) {
                if (StringUtils.isEmpty(pageUrl)) {
                    pageUrl = model.getUrl();
                }
                if (pageConfig == null) {
                    pageConfig = model.toPageConfig();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as the intent extras, so readIntentExtras parses both sources the
        // same way.
        outState.putString("ext_webView_from_url", pageUrl);
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig turns it on only in the no-toolbar mode
        // when the button info asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshView = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        // Must be assigned before the retry listener below, which reaches the reload button
        // through this field.
        webView.errorView = findViewById(R.id.netErrorView);

        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryClickListener());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                // The page is done loading, so hide the spinner and stop any pull-to-refresh
                // indicator started by the user.
                setLoadingVisibility(WebViewActivity2.this, View.GONE);
                getSwipeRefreshOf(WebViewActivity2.this).setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Each navigation shows the spinner, which hides itself again after five seconds.
                // It also clears the error page left by an earlier failed load.
                setLoadingVisibility(WebViewActivity2.this, View.VISIBLE);
                getWebViewOf(WebViewActivity2.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                // Failures of sub-resources such as images or scripts are ignored; only a failed
                // main document replaces the page with the error view.
                if (request.isForMainFrame()) {
                    getWebViewOf(WebViewActivity2.this).showErrorPage(getContextOf(WebViewActivity2.this), error.getErrorCode(), request.getUrl().toString());
                }
            }

            // Only forwards to the default handling; HTTP status errors do not show the error
            // view.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links are reloaded in this WebView, carrying the captured referer when there
                // is one; returning true stops the WebView from loading them a second time. Any
                // other scheme is handed to the system as ACTION_VIEW. When no installed app
                // resolves it, a "not installed" toast is shown.
                if (url.startsWith("http") || url.startsWith("https")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(getRefererOf(WebViewActivity2.this))) {
                        extraHeaders.put("referer", getRefererOf(WebViewActivity2.this));
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        // 打不开该scheme
                        ToastUtils2.showText(WebViewActivity2.this, "应用未安装");
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Map<String, String> header = request.getRequestHeaders();
                // Runs for every resource request. The most recent request with a header named
                // exactly "Referer" overwrites the stored value.
                if (header.containsKey("Referer")) {
                    setRefererOf(WebViewActivity2.this, header.get("Referer"));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so such pages never render.
                handler.cancel();
            }

            // Older error callback taking a code and URL. It has no main-frame check and shows the
            // error page for whatever failure it receives.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                getWebViewOf(WebViewActivity2.this).showErrorPage(getContextOf(WebViewActivity2.this), errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView v, int newProgress) {
                super.onProgressChanged(v, newProgress);
            }


            // Returning true commits this activity to answering the callback, either from
            // onActivityResult or with null from openImagePicker's failure path. The chooser
            // params are ignored, and the picker always offers images.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                setFilePathCallback(WebViewActivity2.this, filePathCallback);
                openImagePickerOf(WebViewActivity2.this);
                return true;
            }

            // These openFileChooser variants hand over a single-Uri callback. It is kept in
            // uploadMessage, and onActivityResult answers it only when no multi-Uri callback is
            // pending.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                setUploadMessage(WebViewActivity2.this, uploadMsg);
                openImagePickerOf(WebViewActivity2.this);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                setUploadMessage(WebViewActivity2.this, uploadMsg);
                openImagePickerOf(WebViewActivity2.this);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String capture) {
                setUploadMessage(WebViewActivity2.this, uploadMsg);
                openImagePickerOf(WebViewActivity2.this);
            }
        });

        // Added after both clients are set, and before loadPageUrl, so the first page already sees
        // both objects.
        addJavascriptInterfaces();
    }

    /**
     * Static accessors let the anonymous listeners above read and write this activity's private
     * state. The setters return the value they store.
     */
    public static String setRefererOf(WebViewActivity2 activity2, String s) {
        activity2.referer = s;
        return s;
    }

    public static String getRefererOf(WebViewActivity2 activity2) {
        return activity2.referer;
    }

    public static ContentWebView getWebViewOf(WebViewActivity2 activity2) {
        return activity2.webView;
    }

    public static SwipeRefreshLayout getSwipeRefreshOf(WebViewActivity2 activity2) {
        return activity2.swipeRefreshLayout;
    }

    public static ValueCallback setUploadMessage(WebViewActivity2 activity2, ValueCallback s) {
        activity2.uploadMessage = s;
        return s;
    }

    public static ValueCallback setFilePathCallback(WebViewActivity2 activity2, ValueCallback s) {
        activity2.filePathCallback = s;
        return s;
    }

    public static void openImagePickerOf(WebViewActivity2 activity2) {
        activity2.openImagePicker();
    }

    public static JsBridge2 getAdBridgeOf(WebViewActivity2 activity2) {
        return activity2.adBridge;
    }

    public static PageConfig getPageConfigOf(WebViewActivity2 activity2) {
        return activity2.pageConfig;
    }

    public static String getPageUrlOf(WebViewActivity2 activity2) {
        return activity2.pageUrl;
    }

    public static void exitPageOf(WebViewActivity2 activity2) {
        activity2.exitPage();
    }

    public static void setLoadingVisibility(WebViewActivity2 activity2, int code) {
        activity2.showLoading(code);
    }

    public static Context getContextOf(WebViewActivity2 x) {
        return x.context;
    }

    /**
     * With a pending callback, a successful result with clip data of 3 items yields a 3-element
     * array. When the intent also has a data string, a single-element array with that Uri replaces
     * it. A cancel or missing data delivers null. The callback is always cleared afterwards, so a
     * later chooser can register.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String mResult = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (mResult != null) {
                results = new Uri[]{Uri.parse(mResult)};
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * When the gallery picker cannot start, both pending callbacks get null, so the page's file
     * input is released rather than left waiting.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, FILE_REQUEST_CODE);
        } catch (Exception e) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    private void loadPageUrl() {
        webView.loadUrl(pageUrl);
    }

    /**
     * The first call disables JavaScript so the page cannot call the bridges during teardown, then
     * sends the finish notification. Repeat calls only finish again.
     */
    private void exitPage() {
        if (!finishing) {
            finishing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            sendFinishNotification();
        }
        finish();
    }

    /**
     * code is a View visibility constant. The drawable is created on first use and reused. Every
     * VISIBLE call posts its own five-second hide, which goes through runOnUiThread because the
     * handler's thread is not fixed here. Any exception is printed and otherwise ignored.
     */
    private void showLoading(int code) {
        try {
            loadingView.setVisibility(code);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new ProgressDrawable(this.getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // hide the loading indicator again after at most five seconds
                handler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(WebViewActivity2.this, View.GONE);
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

    private void registerNotifications() {
        if (!StringUtils.isEmpty(pageUrl)) {
            // Keys are MD5(pageUrl), so any sender that knows the URL can reach this page. The
            // finish notification uses the same suffix.
            notificationKey = RequestSigner.md5(pageUrl);
            NotificationDispatcher.getInstance().addListener(notificationKey, new NotificationDispatcher.NotifyCallback() {
                @Override
                public void onMessage(String name) {

                    // Forwards the dialog button name and this page's URL to the page as two
                    // single-quoted string arguments.
                    WebViewActivity2.getWebViewOf(WebViewActivity2.this).loadUrl("javascript:QFQ.onDialogButtonClick('" + name + "','" + WebViewActivity2.getPageUrlOf(WebViewActivity2.this) + "')");
                }
            });

            // A second key with a fixed prefix carries the "in background" event, which is
            // forwarded to QFQ2019.onQFQInBackground().
            NotificationDispatcher.getInstance().addListener("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey, new NotificationDispatcher.NotifyCallback() {
                @Override
                public void onMessage(String s) {
                    WebViewActivity2.getWebViewOf(WebViewActivity2.this).loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    /**
     * The finish event is sent before the listeners are removed. The two listeners are removed
     * only when registerNotifications actually added them, that is, when pageUrl was non-empty.
     */
    private void sendFinishNotification() {
        NotificationDispatcher.getInstance().notifyListener("notification_popwindow_finish" + notificationKey, null);
        if (notificationKey != null && !StringUtils.isEmpty(pageUrl)) {
            NotificationDispatcher.getInstance().removeListener(notificationKey);
            NotificationDispatcher.getInstance().removeListener("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey);
        }
    }

    private void registerReceivers() {
        // One WebBridge over this WebView and the "QFQ2019" bridge supplies both receivers as
        // inner-class instances. They are registered on the in-process LocalBroadcastManager and
        // unregistered in onDestroy.
        WebBridge webBridge = new WebBridge(webView, sdkBridge);

        downloadReceiver = webBridge.new DownloadReceiver();
        IntentFilter receiverFilter = new IntentFilter();
        receiverFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, receiverFilter);

        wxShareReceiver = webBridge.new WxShareResultReceiver();
        IntentFilter receiverFilter1 = new IntentFilter();
        receiverFilter1.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, receiverFilter1);
    }

    /**
     * Does nothing when pageConfig is null. With button info: go back in history first. If there
     * is no history, either let the page handle it through onBack() (intercept flag) or exit with
     * the closing animation. Without button info: go back in history, otherwise exit.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPageConfigOf(WebViewActivity2.this) != null) {
                    if (getPageConfigOf(WebViewActivity2.this).getButtonInfo() != null) {
                        if (getWebViewOf(WebViewActivity2.this).canGoBack()) {
                            getWebViewOf(WebViewActivity2.this).goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                getWebViewOf(WebViewActivity2.this).loadUrl("javascript:onBack()");
                            } else {
                                exitPageOf(WebViewActivity2.this);
                                closeFromBack(WebViewActivity2.this);
                            }
                        }
                    } else {
                        if (getWebViewOf(WebViewActivity2.this).canGoBack()) {
                            getWebViewOf(WebViewActivity2.this).goBack();
                        } else {
                            exitPageOf(WebViewActivity2.this);
                            closeFromTitle(WebViewActivity2.this);
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPageOf(WebViewActivity2.this);
                closeFromButton(WebViewActivity2.this);
            }
        };
    }

    /**
     * Spins the refresh icon once as feedback and reloads the current page.
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Animation rotateAnim = AnimationUtils.loadAnimation(getContextOf(WebViewActivity2.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotateAnim);
                getWebViewOf(WebViewActivity2.this).reload();
            }
        };
    }

    /**
     * Retry button on the error view; reloading hides the error view again through onPageStarted.
     */
    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWebViewOf(WebViewActivity2.this).reload();
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The multi-Uri callback takes precedence. The single-Uri callback gets data.getData(), or
        // null when canceled or when no intent came back.
        if (requestCode == FILE_REQUEST_CODE) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }

            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        } else if (requestCode == UsageAccessChecker.REQUEST_USAGE_ACCESS) {
            registerListener(pageCallback);
        }
    }

    /**
     * Reached when onKeyDown does not consume the key, for example without button info. It exits
     * without stepping back through page history.
     */
    @Override
    public void onBackPressed() {
        exitPage();
    }

    /**
     * Handles the back key only when button info exists: the intercept flag sends it to the page's
     * onBack(), otherwise it steps back through history, and otherwise it exits with animation.
     * Everything else falls through to default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl("javascript:onBack()");
                    return true;
                } else {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                        exitPage();
                        animateExit();
                        return true;
                    }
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
            // The first onShow() comes from refreshView. Each later resume repeats it so the page
            // can refresh what it shows.
            if (notified) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }


    @Override
    public void onDestroy() {
        if (webView != null) {
            // Detaches the WebView before destroying it. JavaScript is disabled so bridge calls
            // stop during teardown.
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

        // Sends the finish notification when the activity ended without exitPage, such as the
        // early finish() in onCreate or a system-initiated destroy.
        if (!finishing) {
            sendFinishNotification();
        }

        super.onDestroy();
    }

    /**
     * Toolbar mode sets the toolbar colour, title and status-bar colour, and hides unwanted
     * buttons as INVISIBLE, so their space is kept. No-toolbar mode sets the status bar and
     * toolbar offset, hides buttons as GONE, and can enable pull-to-refresh. Any exception, such
     * as an unparseable colour, is printed and skips the remaining settings.
     */
    public void applyPageConfig(PageConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    if (!StringUtils.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        // Color.parseColor expects forms like "#ee4235" and throws on anything
                        // else, which lands in the catch below.
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    } else {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    }

                    if (!StringUtils.isEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                    if (!StringUtils.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        StringUtils.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    } else {
                        // Without a toolbar colour, the status bar falls back to the same literal
                        // that startActivity gives its page model.
                        StringUtils.setStatusBarStyle(this, false, "#ee4235", false);
                    }

                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {

                    if (config.getStatusbar() != null) {
                        // A see-through status bar lets content draw beneath it, so the toolbar is
                        // pushed down by the notch height on notched screens and by the status-bar
                        // height otherwise. The cast requires the toolbar's parent to be a
                        // FrameLayout.
                        if (config.getStatusbar().isPenetrable()) {
                            StringUtils.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = ScreenUtils.hasNotch(this) ? ScreenUtils.getNotchHeight(this) : ScreenUtils.getStatusBarHeight(this);
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            if (!StringUtils.isEmpty(config.getStatusbar().getStatusbarColor())) {
                                StringUtils.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }

                    }

                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                // Pulling down asks the page to refresh itself rather than
                                // reloading. onPageFinished is what stops the spinner.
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
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * These names are the globals the page script sees. They are also the prefixes of the scripts
     * this class loads back into the page.
     */
    public void addJavascriptInterfaces() {
        webView.addJavascriptInterface(adBridge, "QFQ");
        webView.addJavascriptInterface(sdkBridge, "QFQ2019");
    }

    @Override
    public void reportError(String methodName, int code) {
        // For example, methodName "onFail" and code 3 give "javascript:onFail('3')". Posting to
        // the UI thread lets callers invoke this from any thread.
        final String script = "javascript:" + methodName + "('" + code + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    /**
     * Parses its argument as page-config JSON, replaces pageConfig, and restyles the views on the
     * UI thread. Empty input is ignored.
     */
    @Override
    public void showToast(String pageConfigJson) {
        if (StringUtils.isEmpty(pageConfigJson)) {
            return;
        }

        pageConfig = (new Gson()).fromJson(pageConfigJson, PageConfig.class);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });

    }

    /**
     * These three callbacks only forward video-ad events to VideoAdBridge together with this
     * page's WebView.
     */
    @Override
    public void showDialog(String adType, String adCode) {
        VideoAdBridge.onVideoClose(webView, adType, adCode);
    }

    @Override
    public void dismissDialog() {
        VideoAdBridge.onRewardVideoClose(webView);
    }


    @Override
    public void hideProgress() {
        VideoAdBridge.onVideoError(webView);
    }

    /**
     * Type 1 parses AdDisplayInfo and opens CoinVideoDialogActivity; type 2 parses AdDetailInfo
     * and opens PullVideoDialogActivity. In both cases the "QFQ" bridge then shows the video ad
     * after adConfig.time seconds, for example time 3 gives a 3000 ms delay. Parse failures are
     * swallowed, and other types do nothing.
     */
    @Override
    public void showError(int dialogType, String infoString) {
        if (dialogType == 1) {
            if (!StringUtils.isEmpty(infoString)) {
                try {
                    JSONObject infoJson = new JSONObject(infoString);
                    final AdDisplayInfo displayInfo = new AdDisplayInfo();
                    displayInfo.jsonToObject(infoJson);
                    if (!StringUtils.isEmpty(infoString)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", displayInfo);
                        intent.setClass(WebViewActivity2.this, CoinVideoDialogActivity.class);
                        WebViewActivity2.this.startActivity(intent);
                    }

                    handler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            getAdBridgeOf(WebViewActivity2.this).showVideoAdWithType(displayInfo.adConfig.adType, displayInfo.adConfig.adCode, null);
                        }
                    }, displayInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }

        } else if (dialogType == 2) {
            if (!StringUtils.isEmpty(infoString)) {
                try {
                    JSONObject infoJson = new JSONObject(infoString);
                    final AdDetailInfo detailInfo = new AdDetailInfo();
                    detailInfo.jsonToObject(infoJson);
                    if (!StringUtils.isEmpty(infoString)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", detailInfo);
                        intent.setClass(WebViewActivity2.this, PullVideoDialogActivity.class);
                        WebViewActivity2.this.startActivity(intent);
                    }

                    handler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            getAdBridgeOf(WebViewActivity2.this).showVideoAdWithType(detailInfo.adConfig.adType, detailInfo.adConfig.adCode, null);
                        }
                    }, detailInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * Stored so the check can be repeated from onActivityResult when the usage-access screen
     * returns.
     */
    public void registerListener(PkgCallbackInfo callBack) {
        pageCallback = callBack;
        UsageAccessChecker.checkRunning(callBack, this);
    }

    /**
     * Only the first call sets notified and runs the page's onShow() on the UI thread; later calls
     * do nothing. From then on, onResume repeats onShow().
     */
    @Override
    public void refreshView() {
        if (!notified) {
            notified = true;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebViewOf(WebViewActivity2.this).loadUrl("javascript:onShow()");
                }
            });
        }

    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * This activity hosts the page directly, so there is no fragment to return.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    /**
     * All three close paths finish with the same inherited animateExit, each run after exitPage
     * has already called finish().
     */
    public static void closeFromButton(WebViewActivity2 activity2) {
        activity2.animateExit();
    }

    public static void closeFromBack(WebViewActivity2 activity2) {
        activity2.animateExit();
    }

    public static void closeFromTitle(WebViewActivity2 activity2) {
        activity2.animateExit();
    }
}
