/*
 * Registers the web component and builds its page fragment from the module config.
 */
package app.webview;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.annotation.ComponentIds;

/**
 * WebView模块
 */
@ComponentIds(ids = "QFQ_WEB")
public class WebModule extends app.module.WebModule {
    @Override
    public Fragment createFragment() {
        // Returns no fragment when the config URL is empty.
        if (TextUtils.isEmpty(config.getUrl())) {
            return null;
        }
        return WebFragment.newInstance(config);
    }
}
