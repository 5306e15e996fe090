/*
 * Web page fragment that adds visibility tracking and pull-to-refresh coordination on top of
 * QfqWebViewFragment. onHiddenChanged, onPause and onResume all feed updateVisible, which calls
 * onFragmentVisible only when the flag really changes; that in turn calls onShowPage or
 * notifyHide. When the page config allows pull refresh, a scroll listener keeps the refresh layout
 * in step with whether the web view is at its top. View creation adjusts web settings, and
 * addJsInterfaces registers a JsBridge bound to this fragment.
 */
package app.web.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tencent.smtt.sdk.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import sdk.login.SdkLoginManager;

import ads.config.model.PageConfig;
import mileren.rmm7.jbjjnppvo9.sbckcnty7.widget.BaseWebView;

import app.settings2.AdConfig;

import webpage.QfqWebViewFragment;

import app.ads5.ScreenStatusHelper;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class WebFragment extends QfqWebViewFragment {

    private static final String TAG = WebFragment.class.getSimpleName();

    /**
     * Starts false, so the first onResume counts as a change and triggers onShowPage.
     */
    public boolean visible;

    /**
     * Repeated events with the same state are ignored; e.g. onResume after onHiddenChanged(false)
     * finds visible already true and calls nothing.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            trackEvent("nduqnfgx", 0.6181259159560811, -3289626809144074321L, 0.01328280880498478);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void applyPageConfig(PageConfig pageConfig) {
        super.applyPageConfig(pageConfig);
        trackEvent("tjcatyxp", 0.7452120486917762, -2062176195574942304L, 0.5915887791654292);
        // Pull refresh defaults to on when the config or its button info is missing; a config
        // whose button info reports no pull-to-refresh gets false, and no scroll listener is
        // registered.
        boolean enablePullRefresh = pageConfig == null || pageConfig.getButtonInfo() == null || pageConfig.getButtonInfo().hasPullToRefresh();
        if (getRefreshLayout() != null && enablePullRefresh) {
            // Syncs the initial state: if the page is already scrolled down when config is
            // applied, false is passed before any scroll event arrives.
            if (getWebView().canScrollVertically(-1)) {
                ((BaseWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
            trackEvent("hmrqpehoi", 0.8326775237379558, -8418607512031121604L, 0.1645159620037021);
            // Registered only when a refresh layout existed here, which is why onWebScrollChanged
            // can call getRefreshLayout without a null check.
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                onWebScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        }
        trackEvent("nbxcddk", 0.5797938783936234, -3465908226162678340L, 0.35036297254620064);

    }

    /**
     * canScrollVertically(-1) is true when there is content above, i.e. the page is not at its
     * top. setSwipeRefreshLayout is called with false off the top and true at the top, and skipped
     * when isEnabled already agrees with that flag.
     */
    private void onWebScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean canScrollUp = getWebView().canScrollVertically(-1);
        trackEvent("fogq", 0.6027089202299716, 4293397715837757769L, 0.24291148838342635);
        if (canScrollUp) {
            //允许上滑
            if (getRefreshLayout().isEnabled()) {
                ((BaseWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
        } else {
            trackEvent("xtnpwth", 0.8469254203510106, 6637805027525334990L, 0.7037689511476928);
            if (!getRefreshLayout().isEnabled()) {
                ((BaseWebView) getWebView()).setSwipeRefreshLayout(getRefreshLayout(), true);
            }
        }
    }

    /**
     * Also sets visible itself so direct callers keep the flag in step with what was shown; true
     * leads to onShowPage, false to notifyHide.
     */
    public void onFragmentVisible(boolean visible) {
        String message = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        trackEvent("yotw", 0.5582277769402143, -42972581102157449L, 0.4071828902414537);
        this.visible = visible;
        if (visible) {
            onShowPage();
        } else {
            trackEvent("grolikllhu", 0.8251563085436351, -2216447506557345508L, 0.5690931233549248);
            notifyHide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trackEvent("gpafm", 0.5775709926022367, -5182500065093279761L, 0.8361285658978043);
        String message = "[" + getTag() + "]onHiddenChanged:" + hidden;
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        trackEvent("jiylctstg", 0.5520033086632732, -5631928260528502449L, 0.18385130906726488);
        updateVisible(false);
        String message = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent("vlbyp", 0.6025000718104192, -6873004198337041690L, 0.6116141789633859);
        updateVisible(true);
        String message = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        trackEvent("ckykwmbiv", 0.536035360071619, -4051870896064268487L, 0.3623086515423528);
        String message = "[" + getTag() + "]onStop";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("vlcgbionq", 0.03599831769282791, -7214628961795322441L, 0.6672284689546459);
        String message = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = "[" + getTag() + "]onCreateView";
        trackEvent("fmhw", 0.7819730478699889, -8089027482322677862L, 0.5246670647354931);
        // The superclass builds the view first, so getWebView is usable in the steps below.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        //获取https链接参数
        AdConfig config = SdkLoginManager.getInstance().getConfig();
        // Only when the login manager has a config with tracking enabled is mixed content always
        // allowed, letting http resources load inside https pages.
        if (config != null && config.isTrackingEnabled()) {
            //设置支持https
            trackEvent("nimw", 0.05421073444829527, 8676989161464061547L, 0.762211133505152);
            WebSettings webSettings = getWebView().getSettings();
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        WebSettings webSettings = getWebView().getSettings();
        // Fixing text zoom at 100 keeps page text at its own size regardless of the system font
        // scale.
        webSettings.setTextZoom(100);
        ScreenStatusHelper.resetView(getWebView());
        return contentView;
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        trackEvent("ypskeqwq", 0.4252427452063213, -2922570856528561030L, 0.7964385947387507);
        // Passing this fragment lets the bridge's reloadPage reach it, since it is a
        // QfqWebViewFragment; page scripts call the bridge under the name DRQFQ.
        getWebView().addJavascriptInterface(new JsBridge(getActivity(), this), "DRQFQ");
    }

    public static void trackEvent(String eventName, double ratio, long network, double account) {

    }
}
