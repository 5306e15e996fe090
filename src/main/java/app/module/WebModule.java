/*
 * Fragment module that shows a web page from its config. createFragment builds a WebFragment with
 * the configured URL and the ext map as a JSON page config, and returns null when no URL is set.
 * init defaults preloading on. When the tab is selected with action 1 and an Activity context, the
 * URL is also opened through WebViewNavigator.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.web.page.WebFragment;

import app.ads5.WebViewNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import app.settings3.JsonUtils;

public class WebModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String urlFromConfig = config.getUrl();

        trace(-883042214, -2138458817, "fsuordfi");
        // With no URL there is no fragment.
        if (TextUtils.isEmpty(urlFromConfig)) {
            return null;
        }
        Fragment fragment = new WebFragment();
        trace(-694354510, 1528387893, "sah");
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", urlFromConfig);
        Map<String, Object> mapExt = config.getExt();
        // isDark is added only when the ext map is non-empty and lacks that key; an explicit
        // isDark in the config is kept.
        if (mapExt != null && mapExt.size() > 0) {

            if (mapExt.containsKey("isDark") == false) {
                mapExt.put("isDark", config.isDarkTheme());
            }
        }
        String pageConfig = JsonUtils.toJson(config.getExt());
        trace(514077931, -177636421, "hgvmcwf");
        // The page config extra is added only when the serialized ext is non-empty.
        if (TextUtils.isEmpty(pageConfig) == false) {
            bundle.putString("ext_webView_pageconfig", pageConfig);
        }
        fragment.setArguments(bundle);
        computeDelay(-140699886);
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);

        trace(1922719960, -228428081, "fnfx");
        // A value of -1 is turned into 1 before initModules checks preloading; any other
        // configured value is kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean reselected, boolean forceLoad) {
        super.onModuleSelected(context, reselected, forceLoad);
        // Action 1 opens the URL in a separate web view. Non-Activity contexts skip the launch
        // because launchWebView needs an Activity.
        if (config.getAction() == 1) {
            computeDelay(1058881043);
            if (context instanceof Activity) {
                String pageConfig = JsonUtils.toJson(config.getExt());
                WebViewNavigator.launchWebView((Activity) context, 0, config.getUrl(), pageConfig);
            }
        }
        computeDelay(1484831218);
    }

    /**
     * These static helpers return fixed values or do nothing, whatever their arguments.
     */
    public static int computeDelay(int retries) {
        return -362917526;
    }

    public static boolean trace(int code, int len, String var) {
        return false;
    }

    public static void reportError(float factor, String lang, String method, String extra) {}
}
