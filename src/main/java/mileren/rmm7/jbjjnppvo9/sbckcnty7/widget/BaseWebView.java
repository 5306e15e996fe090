/*
 * Sets up a com.tencent.smtt.sdk WebView: each constructor picks the Context to build on, then
 * applies fixed settings and a download handler before any page loads. Pages arrive through the
 * TextListener callbacks, either posted to the view's thread or loaded at once. Scrolling keeps a
 * linked SwipeRefreshLayout usable only at the page top, and showErrorPage fills the public
 * errorView when the main page fails.
 */
package mileren.rmm7.jbjjnppvo9.sbckcnty7.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import cn.talrolor.promotion.R;

import app.ads.DownloadUtils;
import app.ads5.AppInfoUtils;

import app.text.TextListener;

/**
 * 基于 X5 内核的 WebView，预设置参数并处理下载和加载失败页面
 */

public class BaseWebView extends WebView implements TextListener {
    private Activity activity;
    private SwipeRefreshLayout swipeRefresh;
    private boolean swipeEnabled;
    /**
     * Must be assigned by the owner before showErrorPage runs, because that method dereferences it
     * without a check; this class only ever makes it visible.
     */
    public NetworkErrorView errorView;

    public BaseWebView(Context context, AttributeSet attrs) {
        // createContext is static because it runs as the super() argument, before the instance
        // exists.
        super(createContext(context), attrs);
        activity = (Activity) getContext();
        configureSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createContext(context), attrs, defStyleAttr);
        activity = (Activity) getContext();
        configureSettings();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                // Only the URL is passed on; the other four callback arguments are ignored.
                DownloadUtils.downloadFile(getContext(), url);
            }
        });
    }

    private static Context createContext(Context context) {
        // vivo 设备在 Android 5.0/5.1 上改用默认 Configuration 创建的 Context
        if (isVivoDevice()) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt == Build.VERSION_CODES.LOLLIPOP || sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1) {
                return context.createConfigurationContext(new Configuration());
            }
        }
        return context;
    }

    /**
     * A null or empty manufacturer gives false; the value is lower-cased before comparing, so any
     * capitalization matches.
     */
    private static boolean isVivoDevice() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null && manufacturer.length() > 0) {
            if (manufacturer.toLowerCase().equals("vivo")) return true;
        }
        return false;
    }

    /**
     * Called from both constructors right after super(), so the settings and download handler are
     * in place before the first load.
     */
    private void configureSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false); // 设置不支持缩放
        webSettings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        webSettings.setCacheMode(-1);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(1);
        }
        webSettings.setBlockNetworkImage(false);

        setupDownloadListener();
    }

    /**
     * A null swipeRefresh means no layout is linked yet, so nothing happens. Refresh is allowed
     * only at scrollY 0 and only when enabling was requested, so pulling down mid-page scrolls the
     * page instead.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeRefresh == null) return;
        if (getScrollY() == 0 && swipeEnabled) {
            swipeRefresh.setEnabled(true);
        } else {
            swipeRefresh.setEnabled(false);
        }
    }

    /**
     * 关联 SwipeRefreshLayout
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enable) {
        // The layout must not be null; its enabled state follows the flag alone and ignores the
        // scroll position until the next onScrollChanged.
        swipeRefresh = swipeRefreshLayout;
        this.swipeEnabled = enable;

        if (!this.swipeEnabled) {
            swipeRefresh.setEnabled(false);
            return;
        } else {
            swipeRefresh.setEnabled(true);
        }
    }

    /**
     * 在 UI 线程加载页面
     */
    @Override
    public void onTextShown(final String url) {
        // post runs loadUrl on the view's UI thread whichever thread calls this; loadPage below
        // loads at once on the caller's thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void loadPage(String url) {
        loadUrl(url);
    }

    public void showErrorPage(Context context, int errorCode, String failingUrl) {
        // A failure for any URL other than the main page's original URL is ignored; two null URLs
        // count as equal.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) return;
        // Offline takes priority: with no connection the network-error image and text appear
        // whatever errorCode is.
        if (!AppInfoUtils.isNetworkConnected(context)) {
            // 网络问题
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText("您的手机网络不太顺畅哦~");
        } else {
            // 404 等问题
            if (errorCode == -4 ||
                    errorCode == -8 ||
                    errorCode == -6 ||
                    errorCode == -7) {
                // Reached while online only for the four codes tested above; any other code leaves
                // errorView unchanged.
                errorView.setVisibility(VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText("数据加载失败了~");
            }
        }
    }

}
