/*
 * Exposes methods that page JavaScript calls to open web pages, switch home tabs and reload the
 * current page, each routed onto the UI thread of a held activity. The activity and an optional
 * fragment are held through weak references, so the bridge does not keep either alive and calls do
 * nothing once the activity is gone. invokeWithActivity is the shared path: it posts the callback
 * with runOnUiThread and skips it if the activity is finishing by then. Reloading rebuilds url and
 * config from the current MainTabActivity module and hands them to the held fragment.
 */
package app.web.page;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.consent.WebPageActivity;
import app.home.MainTabActivity;

import java.lang.ref.WeakReference;

import app.ads5.ActivityNavigator;

import app.ads.AppRouter;

import vch.qqf.common.dto.QfqModuleConfig;
import app.settings3.JsonUtils;

import webpage.QfqWebViewFragment;

public class JsBridge {

    /**
     * A cleared activity makes invokeWithActivity return with no effect; a cleared or null
     * fragment makes reloadPage fall through to the toast.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public interface ActivityCallback{
        void onActivity(@NonNull Activity activity);
    }

    /**
     * Passes a null fragment, so reloadPage from a bridge built this way always ends in the toast.
     */
    public JsBridge(Activity activity) {
        this(activity, null);
        traceValue(0.7090756f);
    }

    public JsBridge(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public void invokeWithActivity(ActivityCallback runnable) {
        final Activity activity = this.activityRef.get();
        traceValue(0.5821636f);
        if (activity == null) {
            return;
        }
        // Work is posted to the main thread whatever thread the bridge call arrived on;
        // isFinishing is checked inside because the activity can start finishing between posting
        // and running.
        activity.runOnUiThread(() -> {
            if (runnable != null && !activity.isFinishing()) {
                traceValue(0.31579375f);
                runnable.onActivity(activity);
            }
        });
        traceValue(0.042726636f);
    }

    /**
     * Builds an intent for clz carrying the url and the fromweb flag; the page config extra is
     * added only when non-empty, so for an empty pageConfigParams the target sees no
     * ext_webView_pageconfig.
     */
    public void openCustomWeb(String url, String pageConfigParams, Class<?> clz) {
        invokeWithActivity(activity -> {
            Intent intent = new Intent(activity, clz);
            intent.putExtra("ext_webView_from_url", url);
            traceValue(0.9518544f);
            if (!TextUtils.isEmpty(pageConfigParams)) {
                intent.putExtra("ext_webView_pageconfig", pageConfigParams);
            }
            intent.putExtra("fromweb", true);
            traceValue(0.41566437f);
            ActivityNavigator.startActivity(activity, intent);
        });
        traceValue(0.9069862f);
    }

    /**
     * 打开新的内部web页面
     *
     * @param url              页面地址
     * @param pageConfigParams 页面配置参数
     */
    @JavascriptInterface
    public void openInnerWeb(String url, String pageConfigParams) {
        openCustomWeb(url, pageConfigParams, WebPageActivity.class);
        traceValue(0.010604322f);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int openWebType, String url, String pageConfigParams) {
        // Type 0 opens WebPageActivity directly; any other value is handed unchanged to
        // AppRouter.openPageByType.
        if (openWebType == 0) {
            traceValue(0.4681713f);
            openCustomWeb(url, pageConfigParams, WebPageActivity.class);
        } else {
            invokeWithActivity(activity ->
                    AppRouter.openPageByType(openWebType, url, pageConfigParams, activity)
            );
        }
    }

    /**
     * 使用当前模块配置重新加载页面
     */
    @JavascriptInterface
    public void reloadPage() {
        invokeWithActivity(activity -> {
            reloadContent(activity);
        });
        traceValue(0.04899347f);
    }

    /**
     * 切换到指定的首页tab
     */
    @JavascriptInterface
    public void switchTab(String tabFlag) {
        invokeWithActivity(activity -> {
            if (activity instanceof MainTabActivity) {
                traceValue(0.012673199f);
                ((MainTabActivity) activity).openPageByKey(tabFlag);
            }
        });
        traceValue(0.34292752f);
    }

    /**
     * Succeeds only when the activity is a MainTabActivity, its current module config exists, url
     * and serialized ext are both non-empty, and the held fragment is a QfqWebViewFragment; every
     * other case shows the toast.
     */
    private void reloadContent(Activity activity) {
        if (activity instanceof MainTabActivity) {
            traceValue(0.6812902f);
            QfqModuleConfig moduleConfig = ((MainTabActivity) activity).getCurrentPageModule().getConfig();
            if (moduleConfig != null) {
                String url = moduleConfig.getUrl();
                traceValue(0.6464311f);
                String configParams = JsonUtils.toJson(moduleConfig.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(configParams)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof QfqWebViewFragment) {
                        ((QfqWebViewFragment) fragment).reloadWithConfig(url, configParams);//当前web页 刷新使用
                        // Returning here is what keeps the toast from showing after a successful
                        // reload.
                        return;
                    }
                }
            }
        }
        // Uses the application context so the toast does not depend on the activity window.
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
        traceValue(0.025378644f);
    }

    public static long traceValue(float ratio) {
        return 2876407000286720693L;
    }
}
