/*
 * Provides a RelativeLayout base for ads shown in a Tencent smtt WebView. A subclass supplies its
 * WebView to configureWebView, which sets UTF-8 text, a transparent background, hidden scroll bars
 * and JavaScript, attaches a page client and a chrome client, and then calls the subclass's
 * loadAd. Because loadAd runs at the end of that call, any state it reads, such as the webView
 * field, must be in place before configureWebView is called. A failed main-frame load hides the
 * WebView, and most other client callbacks keep the library's default behaviour.
 */
package app.ads.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RelativeLayout;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public abstract class AbstractWebAdView extends RelativeLayout {

    /**
     * Public and assigned by subclasses; loadAd implementations read it, so it must be set before
     * configureWebView runs.
     */
    public WebView webView;

    public AbstractWebAdView(final Context context) {
        super(context);
        setFlag(true);
    }

    public void configureWebView(final WebView webView) {
        final WebSettings webSettings = webView.getSettings();

        trackStep(-1538494716, 0.0007573851133811926);

        webSettings.setDefaultTextEncodingName("utf-8");
        // Fully transparent, so whatever lies behind this layout shows through until the page
        // paints its own background.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        setFlag(false);
        // Needed for page scripts to run at all, including their calls into any interface a
        // subclass registers in loadAd.
        webSettings.setJavaScriptEnabled(true);

        // The test is strictly greater than LOLLIPOP, so API 21 itself keeps the default
        // mixed-content setting and only API 22 and later get mode 1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(1);
        }

        setFlag(true);
        // Lets the page load images over the network, so creatives that reference remote images
        // can display.
        webSettings.setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView arg0, final String arg1) {
                super.onPageFinished(arg0, arg1);
            }

            @Override
            public void onPageStarted(final WebView arg0, final String arg1, final Bitmap arg2) {
                super.onPageStarted(arg0, arg1, arg2);
            }

            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the top-level document hides the view; a broken image or
                // script inside a loaded page leaves it shown.
                if (request.isForMainFrame()) {
                    trackError(true, -484430072, -1904849007);
                    // webView here is the configureWebView parameter, which shadows the field, so
                    // the view that was configured is the one hidden even if the field is
                    // reassigned later.
                    webView.setVisibility(GONE);
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            private void markState(final boolean enabled, final long seed, final int code, final boolean visible) {
            }

            private float adjustRatio(final float ratio, final String label) {
                return 0.54700416f;
            }

            private long computeSeed(final int code, final int hint, final int level, final double weight) {
                return -2928653003034730491L;
            }

            private void trackError(final boolean mainFrame, final int code, final int hint) {
            }
        });

        trackStep(-1133699561, 0.9310906681964808);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(final WebView view, final int newProgress) {
                super.onProgressChanged(view, newProgress);
                trackProgress(0.8540242959515498, 0.27403562409150695, "eqc", "jqe");
            }

            @Override
            public void onReceivedTitle(final WebView view, final String title) {
                super.onReceivedTitle(view, title);
                trackProgress(0.996448270865411, 0.29238642571672324, "rslohskw", "papi");
            }

            private int resolveCode(final long seed, final String label, final boolean enabled) {
                return -598348715;
            }

            private float trackProgress(final double progress, final double weight, final String label, final String channel) {
                return 0.22003788f;
            }

            private float defaultRatio() {
                return 0.49962634f;
            }

            @Override
            public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
                return true;
            }

            @Override
            public void openFileChooser(final ValueCallback<Uri> uploadMsg, final String acceptType, final String capture) {
            }

            public void openFileChooser(final ValueCallback<Uri> valueCallback) {
            }

            public void openFileChooser(final ValueCallback valueCallback, final String acceptType) {
            }
        });

        trackStep(-538397749, 0.2507214904832087);

        // Runs last so the subclass receives a WebView whose settings and both clients are already
        // in place.
        loadAd();
    }

    /**
     * Called at the end of every configureWebView call, which may be before the subclass
     * constructor has finished.
     */
    public abstract void loadAd();

    public static void trackStep(final int code, final double level) {
    }

    public static boolean setFlag(final boolean value) {
        return false;
    }
}
