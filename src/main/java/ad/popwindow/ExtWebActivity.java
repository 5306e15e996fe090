/*
 * Shows a web page inside a full-screen web view under a toolbar whose colours, title and buttons
 * can be set by a page config sent as JSON. onCreate reads the URL and the config from saved state
 * when the activity is being recreated, and otherwise from the launching intent. It then parses
 * the config with Gson, applies it through applyPageConfig and loads the URL, while
 * onSaveInstanceState writes both values back under the same keys. initViews wires the toolbar
 * buttons, a WebViewClient that keeps http(s) navigation in the view and hands other schemes to
 * external apps, and a chrome client that drives the progress bar and title. The referer field is
 * shared state: shouldInterceptRequest writes it and shouldOverrideUrlLoading reads it.
 */
package ad.popwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import cn.talrolor.promotion.R;
import lib.ad.popwindow.base.ui.activity.ScreenOrientationActivity;
import ads.config.model.PageConfig;
import mileren.rmm7.jbjjnppvo9.sbckcnty7.widget.NetworkErrorView;
import mileren.rmm7.jbjjnppvo9.sbckcnty7.widget.ContentWebView;

import java.util.HashMap;
import java.util.Map;

import app.ads.StringUtils;
import app.ads.StatusBarHelper;

public class ExtWebActivity extends ScreenOrientationActivity {

    private RelativeLayout toolbar;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView refreshButton;

    private ContentWebView webView;
    /**
     * Last Referer header seen on an intercepted request; it stays null until one arrives and is
     * only overwritten when a later request carries the header.
     */
    private String referer;

    private String fromUrl;
    private PageConfig pageConfig;
    /**
     * Holds the activity so the anonymous listeners and clients below can pass it where `this`
     * would mean the inner class.
     */
    private Context context = this;

    /**
     * Called right after super.onCreate, so this screen slides in from the right while the
     * previous one fades out.
     */
    private void applyEnterTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyEnterTransition();
        setContentView(R.layout.qfq_activity_ext_web);
        // Default status bar colour; a statusbar colour in the config is applied later in
        // applyPageConfig and replaces it.
        StatusBarHelper.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        initViews();
        String json;
        // On recreation, the values written in onSaveInstanceState take the place of the intent
        // extras; both sources use the same two keys.
        if (savedInstanceState != null) {
            json = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            json = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }

        // With no JSON, pageConfig stays null and applyPageConfig returns at once, so the layout's
        // default toolbar and buttons remain.
        if (!StringUtils.isEmpty(json)) {
            pageConfig = new Gson().fromJson(json, PageConfig.class);
        }
        applyPageConfig(pageConfig);
        webView.loadUrl(fromUrl);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", fromUrl);
        // The config is saved only when present; without the key, a restore reads null for it.
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    /**
     * Each section (statusbar, toolbar, buttonInfo) is applied only when it is non-null.
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, and the catch
     * then stops the method. For example, a bad statusbar colour means the toolbar and buttons are
     * left unconfigured.
     */
    public void applyPageConfig(PageConfig config) {
        if (config == null) {
            return;
        }
        try {
            if (config.getStatusbar() != null) {
                if (!StringUtils.isEmpty(config.getStatusbar().getStatusbarColor())) {
                    StatusBarHelper.setStatusBarColor2(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                }
            }

            if (config.getToolbar() != null) {
                // An empty toolbar colour falls back to the same SDK background colour used for
                // the default status bar.
                if (StringUtils.isEmpty(config.getToolbar().getToolbarBgColor())) {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }
                // The title is set only when the config gives one, but onReceivedTitle later
                // overwrites it with the page's own title.
                if (!StringUtils.isEmpty(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                }
            }

            if (config.getButtonInfo() != null) {
                // INVISIBLE rather than GONE keeps each hidden button's space in the toolbar
                // layout.
                if (config.getButtonInfo().isHasBack()) {
                    backButton.setVisibility(View.VISIBLE);
                } else {
                    backButton.setVisibility(View.INVISIBLE);
                }

                if (config.getButtonInfo().isHasClose()) {
                    closeButton.setVisibility(View.VISIBLE);
                } else {
                    closeButton.setVisibility(View.INVISIBLE);
                }

                if (config.getButtonInfo().isHasRefresh()) {
                    refreshButton.setVisibility(View.VISIBLE);
                } else {
                    refreshButton.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        webView = (ContentWebView) findViewById(R.id.tbsWebview);
        backButton = (ImageView) findViewById(R.id.back_iv);
        closeButton = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        progressBar = (ProgressBar) findViewById(R.id.tbsProgress);
        refreshButton = (ImageView) findViewById(R.id.refresh_iv);
        toolbar = (RelativeLayout) findViewById(R.id.toolbar_rl);
        // The error view is attached here, before its reload button is wired and before any client
        // callback uses webView.errorView.
        webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http(s) links are loaded by this view itself, with the captured referer as a
                // header, or an empty header map if none has been seen yet. Returning true tells
                // WebView the navigation was handled here.
                if (url.startsWith("http") || url.startsWith("https")) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put("referer", referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
                // Other schemes are handed to an external app, if one can handle them
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // When no installed app resolves the intent, the URL is dropped. It still returns
                // true, so the WebView does not try to load it.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                // Hiding the error view at every page start lets a successful reload clear an
                // earlier error page.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Remember the Referer so later navigations can send it along
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                }
                // Reading the header is only a side effect. The string-URL overload in the base
                // WebViewClient returns null, so the request proceeds normally.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Newer WebView versions call this overload and the older one below is not used;
                // both show the same error page, here only for main-frame requests.
                if (request.isForMainFrame()) {
                    webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Unlike the newer overload, this one shows the error page for every reported
                // error, without a main-frame check.
                webView.showErrorPage(context, errorCode, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is shown in onPageStarted and hidden here; between the two,
                // onProgressChanged moves it through 0–100.
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                progressBar.setProgress(progress);
                super.onProgressChanged(webView, progress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Runs after any config title was set, so the page's title wins.
                titleView.setText(title);
            }
        });
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reload triggered from the network error view's button.
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spin plays on the clicked refresh icon itself while the reload starts.
                Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotateAnimation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back walks the web history first. Only when there is no history does it close
                // the screen with the exit animation.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    animateExit();
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close finishes at once, whatever history the web view holds.
                finish();
            }
        };
    }

}
