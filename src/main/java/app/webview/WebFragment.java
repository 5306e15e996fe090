/*
 * Web page fragment that is built from a module config's URL and extra JSON. It enables DOM
 * storage, exposes a JsBridge to page scripts, and runs the bind flow. startBind observes
 * LoginStatus, and the second observed value is reported back to the page through a JavaScript
 * call. The observer is removed when the result arrives or when the fragment is destroyed.
 */
package app.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.ads5.ToastUtil;
import app.bridge2.JsBridge;
import annotation.ActivityAnnotation;
import annotation.ContextHint;
import app.share.LoginStatus;

import vch.qqf.common.dto.QfqModuleConfig;
import app.settings3.JsonUtils;

/**
 * 普通页面WebView Fragment
 */

public class WebFragment extends app.web.page.WebFragment implements BindCallback {
    private boolean bindingInProgress;

    /**
     * Extra config goes into arguments only when its JSON form is non-empty, so readers must allow
     * that key to be absent.
     */
    public static WebFragment newInstance(QfqModuleConfig moduleConfig) {
        Bundle arguments = new Bundle();
        arguments.putString("ext_webView_from_url", moduleConfig.getUrl());
        String ext = JsonUtils.toJson(moduleConfig.getExt());
        if (!TextUtils.isEmpty(ext)) {
            arguments.putString("ext_webView_pageconfig", ext);
        }

        WebFragment fragment = new WebFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull @ContextHint LayoutInflater inflater, @Nullable @ActivityAnnotation ViewGroup container, @Nullable @ActivityAnnotation Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Runs after super.onCreateView, because the web view must already exist here.
        getWebView().getSettings().setDomStorageEnabled(true);

        return view;
    }

    @Override
    public void onDestroy() {
        // Unregisters first so no bind result reaches a fragment that is being destroyed.
        LoginStatus.getInstance().removeObserver(this);
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Page scripts reach the bridge through the global name DRQFQ.
        getWebView().addJavascriptInterface(new JsBridge(this), "DRQFQ");
    }

    @Override
    public void startBind() {
        // Skips the call if a bind is already running or LoginStatus is already enabled, so only
        // one observer is registered.
        if (!bindingInProgress && !LoginStatus.getInstance().isEnabled()) {
            bindingInProgress = true;
            // Marks the first value delivered after observe to be ignored, so only a later value
            // counts as the result.
            pendingResult = true;
            LoginStatus.getInstance().observe(this, bind -> onWechatBindResult(bind));
        }

    }

    private boolean pendingResult;

    private void onWechatBindResult(Boolean bind) {
        if (pendingResult) {
            pendingResult = false;
            return;
        }
        if (bind) {
            ToastUtil.showShortToast(getContext(), "微信绑定成功");
        }
        // Null or false is sent as 0 and true as 1; afterwards the observer and the flag are reset
        // so a new bind can start.
        runJs(String.format("javascript:bindWechatResult(%d)", bind == null || !bind ? 0 : 1));
        LoginStatus.getInstance().removeObserver(this);
        bindingInProgress = false;
    }

    public void runJs(String js) {
        // Only strings with the javascript: scheme are run; empty or other strings are ignored.
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (webView != null) {
                // Posting queues loadUrl on the web view's message queue.
                webView.post(() -> webView.loadUrl(js));
            }
        }
    }
}
