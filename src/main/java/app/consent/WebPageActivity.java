/*
 * Hosts a web page with text zoom fixed at 100 percent, a JavaScript bridge and an attached
 * SystemBarHeights helper. onCreate attaches the helper and prepares the WebView, and onDestroy
 * detaches the helper again. addJavascriptInterfaces exposes a WebJsBridge built with this
 * activity in both its arguments.
 */
package app.consent;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ad.popwindow.WebViewActivity2;

import ad.callback.AdEventListener;
import ad.model.AdPosition;
import web.WebJsBridge;

import app.ads5.ScreenStatusHelper;
import app.ads5.SystemBarHeights;

public class WebPageActivity extends WebViewActivity2 implements AdEventListener {

    private SystemBarHeights adManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackState(5132333884590218086L, true, true, 795388417);
        // Detached in onDestroy; the null check there covers a destroy in which this assignment
        // never ran.
        adManager = SystemBarHeights.attach(this);

        WebView webView = getWebView();
        if (webView != null) {
            // Fixing text zoom at 100 percent stops the page text from following the system font
            // scale.
            webView.getSettings().setTextZoom(100);

            ScreenStatusHelper.resetView(webView);
        }

        trackState(7525603411050292515L, true, false, -2091842487);
    }

    @Override
    public void onDestroy() {
        if (adManager != null) {
            adManager.detach();
        }
        super.onDestroy();
        getDefaultRatio();
    }

    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        trackEvent("bdjjqbj");
        // Pages reach the bridge as window.DRQFQ. super runs first, so the parent's interfaces are
        // still registered.
        getWebView().addJavascriptInterface(new WebJsBridge(this, this), "DRQFQ");
    }

    /**
     * Runs a "javascript:" callback that the DRQFQ bridge hands back, such as afterBindAuthPlatform.
     */
    @Override
    public void onAdLoaded(String script) {
        final WebView webView = getWebView();
        if (webView != null && script != null) {
            // post moves loadUrl onto the WebView's UI thread, so a script handed over from any
            // thread runs safely there.
            webView.post(() -> webView.loadUrl(script));
        }
    }

    /**
     * A page here has no ad slots of its own; BatteryInfoWebPageActivity shows them.
     */
    @Override
    public void onAdReady(AdPosition position) {
    }

    @Override
    public void onAdClosed() {
    }

    public static void trackState(long timestamp, boolean enabled, boolean visible, int code) {
    }

    public static float getDefaultScale() {
        return 0.7629459F;
    }

    public static void trackEvent(String event) {
    }

    public static double getDefaultRatio() {
        return 0.5417738620337362D;
    }

}
