package pub.core.egret.ui.web;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.webview.WebFragment;

/**
 * A web page of the app in its own screen: the page at extra {@code ext_webView_from_url}, with the
 * optional page config {@code ext_webView_pageconfig}, in the app's web fragment and JS bridge.
 */
public class MyWebViewActivity extends FragmentActivity {

    private WebFragment webFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            webFragment = (WebFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putString("ext_webView_from_url", getIntent().getStringExtra("ext_webView_from_url"));
        String pageConfig = getIntent().getStringExtra("ext_webView_pageconfig");
        if (pageConfig != null) {
            arguments.putString("ext_webView_pageconfig", pageConfig);
        }
        webFragment = new WebFragment();
        webFragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, webFragment).commitNow();
    }

    public void runJavascript(String js) {
        if (webFragment != null) {
            webFragment.runJs(js);
        }
    }

    /** A WeChat bind was started from the page; its result goes back to the page. */
    public void refreshPage() {
        if (webFragment != null) {
            webFragment.startBind();
        }
    }
}
