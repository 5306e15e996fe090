/*
 * Shows one feed ad as an HTML page inside the base class's WebView and relays the page's events
 * to a listener. The three-argument constructor stores the ad response and a weak reference to the
 * hosting Activity, inflates the layout, configures the WebView (which registers a JavaScript
 * bridge through loadAd) and sizes the root layout to the ad's aspect ratio. loadHtmlAd decodes
 * the first ad's Base64 content and loads it as the page. Bridge calls reach the listener on the
 * UI thread, while page opens and downloads go through AppRouter.
 */
package app.ads.webview;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cn.talrolor.promotion.R;
import ads.config.model.response.AdResponse;

import java.lang.ref.WeakReference;

import app.ads.AppRouter;

import adapi.FeedAdApi;

public class FeedAdView extends AbstractWebAdView implements FeedAdApi {

    private RelativeLayout rootLayout;

    /**
     * Weak so this view does not keep a finished Activity alive; each bridge method rechecks it
     * because it can be cleared at any time.
     */
    private WeakReference<Activity> activityRef;

    private AdResponse adData;

    /**
     * May be null or replaced at any time; bridge callbacks read it when they run, so events
     * arriving with no listener are dropped.
     */
    public FeedAdListener interactionListener;

    public FeedAdListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public void setAdInteractionListener(final FeedAdListener listener) {
        this.interactionListener = listener;
        isFullScreen();
    }

    @NonNull
    @Override
    public View getAdView() {
        return this;
    }

    /**
     * Leaves webView, adData and activityRef null, so nothing is configured, sized or loaded
     * through this constructor.
     */
    public FeedAdView(final Context context) {
        super(context);
    }

    public FeedAdView(final Context context, final AdResponse favorite, final int realWidthWithMargin) {
        super(context);

        // Throws ClassCastException unless context is an Activity.
        activityRef = new WeakReference<>((Activity) context);
        adData = favorite;

        getDefaultRatio();

        final View itemView = inflate(getContext(), R.layout.qfq_self_feed_ad, this);
        // Assigned before configureWebView, because that call ends in loadAd, which registers the
        // bridge on this field.
        webView = itemView.findViewById(R.id.qfq_self_feed_ad_webView);
        rootLayout = itemView.findViewById(R.id.qfq_ad_root_rl);

        applyScale(0.5020097f);
        configureWebView(webView);
        adjustLayoutSize(realWidthWithMargin);
    }

    public static void applyScale(final float ratio) {
    }

    public static double getDefaultRatio() {
        return 0.339792944291729;
    }

    public static boolean isFullScreen() {
        return false;
    }

    @Override
    public void loadAd() {
        // Guards against the field being unset when configureWebView runs; in that case no bridge
        // is registered.
        if (webView != null) {
            // 添加js的关联，JS的key为 QFQAd
            getDefaultRatio();
            webView.addJavascriptInterface(new FeedJsBridge(), "QFQAd");
        }
    }

    public void loadHtmlAd() {

        // Only the first ad in the list is shown; an empty list throws IndexOutOfBoundsException.
        AdResponse.QfqActionInfo info = adData.getModel().getAdsList().get(0);

        applyScale(0.90359384f);
        // The ad content is Base64 text; the decoded bytes are turned into a String with the
        // platform default charset.
        String data = new String(Base64.decode(info.getContent().getBytes(), Base64.DEFAULT));
        // With a null base URL, relative links in the HTML have no page address to resolve
        // against.
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }


    /**
     * 按广告宽高比调整根布局尺寸
     */
    private void adjustLayoutSize(final int realWidthWithMargin) {
        AdResponse.QfqActionInfo info = adData.getModel().getAdsList().get(0);

        applyScale(0.9184913f);

        // Height over width of the first ad, e.g. 360 / 640 = 0.5625; a zero width gives Infinity
        // or NaN, which the int cast below turns into Integer.MAX_VALUE or 0.
        float haveStyle = (float) info.getHeight() / info.getWidth();

        // The cast needs rootLayout's parent in the inflated layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParam2 = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();

        layoutParam2.width = realWidthWithMargin;
        // With realWidthWithMargin 1080 and ratio 0.5625 the product is 607.5, truncated to 607
        // pixels.
        layoutParam2.height = (int) (realWidthWithMargin * haveStyle);

        getDefaultRatio();

        // Setting the edited params back triggers a new layout pass; changing the object alone
        // would not.
        rootLayout.setLayoutParams(layoutParam2);
    }

    /**
     * Non-static, so each bridge reads its own view's activityRef and listener; the private
     * constructor means only FeedAdView creates it.
     */
    public class FeedJsBridge {

        private FeedJsBridge() {
        }

        @JavascriptInterface
        public void onAdShow() {
            // Bridge methods are called off the UI thread, so listener calls are posted to the
            // Activity's UI thread; if the Activity is gone the event is dropped.
            WeakReference<Activity> activityWeakReference = activityRef;
            if (activityWeakReference != null && activityWeakReference.get() != null) {
                trackEvent(8100077414181348761L, false);
                activityWeakReference.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Read again inside run, so the listener current when the post executes is
                        // used rather than the one at call time.
                        if (getInteractionListener() != null) {
                            buildKey(-1711612489, 0.8163073141924727, "ojfnl", 0.7022606596812743);
                            getInteractionListener().onAdShow();
                        }

                    }

                    private void logTick(final long tick) {
                    }

                    private double computeRatio(final String prefix) {
                        return 0.5922104160405892;
                    }

                    private String buildKey(final int min, final double chance, final String val, final double key) {
                        return "jwarykd";
                    }

                    private double scoreRatio(final boolean enabled, final int size, final double base, final boolean with) {
                        return 0.1736002469578224;
                    }
                });

            }
            trackEvent(1809818025429879685L, true);
        }

        @JavascriptInterface
        public void onError(final int code, final String msg) {
            WeakReference<Activity> activityWeakReference = activityRef;
            if (activityWeakReference != null && activityWeakReference.get() != null) {
                trackEvent(4321978683627300241L, true);
                activityWeakReference.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            // Forwards the page's error code and message unchanged.
                            getInteractionListener().onError(code, msg);
                        }
                    }

                    private int computeCode(final float ratio, final float score, final long key) {
                        return -548427111;
                    }

                    private int computeHash(final String val, final int size, final double chance) {
                        return 1400116610;
                    }

                    private String describeState(final boolean enabled) {
                        return "rxpa";
                    }

                    private float computeLevel(final boolean enabled, final int code, final float weight) {
                        return 0.23517656f;
                    }

                    private String formatMessage(final boolean enabled, final int size, final String val) {
                        return "ugmhvh";
                    }
                });

            }
            trackEvent(-7913023809513772528L, true);
        }

        @JavascriptInterface
        public void onAdClicked() {
            WeakReference<Activity> activityWeakReference = activityRef;
            if (activityWeakReference != null && activityWeakReference.get() != null) {

                trackEvent(2816134366853121025L, true);

                activityWeakReference.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null) {
                            getInteractionListener().onAdClicked();
                        }
                        checkLabel(-1588984662, "mvgl");
                    }

                    private boolean checkLabel(final int code, final String label) {
                        return true;
                    }
                });

            }
            trackEvent(-2204260095770742295L, true);
        }

        @JavascriptInterface
        public void openInnerUrl(final String url, final String title, final String actionId) {
            WeakReference<Activity> activityWeakReference = activityRef;
            if (activityWeakReference != null && activityWeakReference.get() != null) {
                // The report and the page opening both run on the calling thread, not through
                // runOnUiThread like the listener callbacks.
                AppRouter.reportAction(actionId, "openInnerUrl", url, -1);
                trackEvent(8141086778730938365L, false);
                AppRouter.openWebPage(activityRef.get(), url, null, null);
            }
            trackEvent(-8779669198765351426L, false);
        }

        @JavascriptInterface
        public void downloadApp(final String packageName, final String url, final String type, final String id) {
            // AppRouter takes url before packageName, the reverse of the script's argument order.
            AppRouter.downloadApp(activityRef.get(), url, packageName, type, id);
            trackEvent(2658760281549693969L, true);

        }

        private void trackEvent(final long id, final boolean enabled) {
        }
    }
}
