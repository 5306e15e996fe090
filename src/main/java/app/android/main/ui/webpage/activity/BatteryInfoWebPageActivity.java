/*
 * Hosts a web page that can read battery details, receive WeChat-binding results and place native
 * ads into the activity's layout, reporting each back to page JavaScript through evaluateJs.
 * addJavascriptInterfaces exposes PhoneInfoBridge as QFQ_SYSTEM. The bridge listener stores a JS
 * function name and registers a battery callback; readings reach the page only while the activity
 * is resumed and are otherwise held until onResume. onAdClosed starts observing LoginStatus for a
 * bind result. onAdReady puts a feed or banner ad view into the layout and reports its real size
 * to the page once shown.
 */
package app.android.main.ui.webpage.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.consent.WebPageActivity;

import cn.talrolor.promotion.R;
import ad.view.FeedAdView;
import ad.view.InterstitialAdView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import ad.model.AdPosition;

import ad.callback.AdFailListener;

import app.ads3.AdContainerLoader;
import app.ads3.BannerAdLoader;

import app.ads5.ToastUtil;

import app.share.LoginStatus;

import web.PhoneInfoBridge;

public class BatteryInfoWebPageActivity extends WebPageActivity {
    /**
     * True from the start of a bind until onWxBindResult handles a real result; while it is set,
     * further bindWeChat calls do not re-register the observer.
     */
    private boolean bindingWx;
    /**
     * Set in onResume and cleared in onPause; updateBatteryInfo reads it to choose between calling
     * the page and holding the data.
     */
    public boolean isResume;
    /**
     * Latest battery reading that arrived while paused. A newer one replaces it, so only one is
     * delivered on resume, and it is cleared once sent.
     */
    private QfqBatteryInfo batteryInfo;
    private InterstitialAdView interstitialAd;
    /**
     * Set by each new bind attempt; onWxBindResult clears it on the first delivery it receives.
     */
    private boolean ignoreBindResult;
    private FeedAdView feedAd;
    /**
     * Weak reference to this activity, used as the context for new ad views. It is created in
     * onCreate, so showAd depends on onCreate having run.
     */
    public WeakReference<BatteryInfoWebPageActivity> context;
    /**
     * Main-thread handler created in onCreate; onDestroy removes everything still pending on it.
     */
    public Handler handler;
    /**
     * Name of the page function that receives battery data; the bridge listener sets it before
     * registering the battery callback.
     */
    private String jsCallName;
    /**
     * showAd holds this lock while it swaps ad views, so overlapping calls run one after another.
     */
    private Object lock;

    public BatteryInfoWebPageActivity() {
        trackState(7331699434109108170L, 4107898270709332343L, 927039700, false);
        // Created in the constructor rather than onCreate, so showAd can lock on it at any point
        // of the lifecycle.
        this.lock = new Object();
    }

    /**
     * This accessor and the three after it let the anonymous listeners below read and set the
     * activity's private fields.
     */
    public static InterstitialAdView getInterstitialAdOf(BatteryInfoWebPageActivity batteryInfoWebPageActivity) {
        return batteryInfoWebPageActivity.interstitialAd;
    }

    public static FeedAdView getFeedAdOf(BatteryInfoWebPageActivity batteryInfoWebPageActivity) {
        return batteryInfoWebPageActivity.feedAd;
    }

    public static String setJsCallbackName(BatteryInfoWebPageActivity batteryInfoWebPageActivity, String str) {
        batteryInfoWebPageActivity.jsCallName = str;
        return str;
    }

    public static void dispatchBatteryInfo(BatteryInfoWebPageActivity batteryInfoWebPageActivity, QfqBatteryInfo qfqBatteryInfo) {
        batteryInfoWebPageActivity.updateBatteryInfo(qfqBatteryInfo);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        traceEvent("qnxompl", 1635742166051917684L);
        this.handler = new Handler(getMainLooper());
        this.context = new WeakReference<>(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        trackState(287579304855904414L, -2475674545684412527L, -1180942101, false);
        this.isResume = true;
        // Deliver battery info that arrived while paused
        if (this.batteryInfo != null) {
            updateBatteryInfo(this.batteryInfo);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        trackState(7515708876043104289L, -76300697008442875L, -440661814, false);
        this.isResume = false;
    }

    @Override
    public void onDestroy() {
        // Removing the LoginStatus observer first keeps a late bind result from calling into a
        // page that is being torn down.
        LoginStatus.getInstance().removeObserver(this);
        trackState(2533263886696486482L, -1685042221362308529L, 764750677, false);
        Handler handler2 = this.handler;
        if (handler2 != null) {
            // Passing null removes every pending callback and message on this handler.
            handler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public Resources getResources() {
        // Ignore the system font scale
        if (super.getResources().getConfiguration().fontScale == 1.0f) {
            trackState(-1936829828533190508L, -7605716068779766971L, -148677817, true);
            return super.getResources();
        }
        traceEvent("bxgtj", 4231378261281163949L);
        // setToDefaults leaves every field undefined except a font scale of 1.0, so the created
        // context keeps the current configuration and overrides only the font scale. At a system
        // scale of 1.3, sp text is laid out as at 1.0. A new context is built on each call while
        // the scale differs from 1.0.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        return createConfigurationContext(configuration).getResources();
    }

    public void bindWeChat() {
        // Only the first call of a bind attempt does anything, until onWxBindResult resets
        // bindingWx.
        if (!this.bindingWx) {
            this.bindingWx = true;
            this.ignoreBindResult = true;
            trackState(-2388767096239951584L, -4401742474816254515L, -487857577, true);
            // An observer is added only when LoginStatus reports not enabled; removing first keeps
            // at most one observer on this activity.
            if (!LoginStatus.getInstance().isEnabled()) {
                LoginStatus.getInstance().removeObserver(this);
                LoginStatus.getInstance().observe(this, bool -> onWxBindResult(bool));
            }
        }
        traceEvent("gimff", 6263845974323066209L);
    }

    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        trackState(7807940575258563448L, 3567199288989485197L, -1291814463, true);
        // The bridge calls the listener method named onAdFailed to subscribe the page to battery
        // data, and its string argument becomes the JS callback name.
        getWebView().addJavascriptInterface(new PhoneInfoBridge(this, new AdFailListener() {
            @Override
            public void onAdFailed(String str) {
                BatteryInfoWebPageActivity.setJsCallbackName(BatteryInfoWebPageActivity.this, str);
                stepCode(-7165576222637775995L, 6515310742978901331L);
                QfqSystemManager instance = QfqSystemManager.getInstance();
                BatteryInfoWebPageActivity batteryInfoWebPageActivity = BatteryInfoWebPageActivity.this;
                // Each battery update goes through dispatchBatteryInfo to updateBatteryInfo, which
                // delivers it or holds it.
                instance.registerBatteryCallback(info -> BatteryInfoWebPageActivity.dispatchBatteryInfo(batteryInfoWebPageActivity, info));
            }

            public static int stepCode(long j, long j2) {
                return -692201307;
            }
        }), "QFQ_SYSTEM");
        traceEvent("roxynjvk", 6493174798899701424L);
    }

    private void onWxBindResult(Boolean bool) {
        // The first result delivered after observing is stale and skipped
        if (this.ignoreBindResult) {
            traceEvent("vgoinfun", -6827755411646475822L);
            this.ignoreBindResult = false;
            return;
        }
        // The toast appears only on success; the page is told the outcome either way.
        if (bool.booleanValue()) {
            ToastUtil.showShortToast(getApplicationContext(), "微信绑定成功");
        }
        // The page receives 1 for true and 0 for false or null, for example
        // javascript:bindWechatResult(1).
        evaluateJs(String.format("javascript:bindWechatResult(%d)", new Object[]{Integer.valueOf(bool != null && bool.booleanValue() ? 1 : 0)}));
        // The observer is removed and bindingWx cleared only here, after a real result, so the
        // next bindWeChat starts a fresh attempt.
        LoginStatus.getInstance().removeObserver(this);
        trackState(7619989412679334891L, 9125211244500029424L, 1145083799, false);
        this.bindingWx = false;
    }

    private void updateBatteryInfo(QfqBatteryInfo qfqBatteryInfo) {
        // While paused, only the latest reading is kept; onResume feeds it back through this
        // method.
        if (!this.isResume) {
            trackState(-729967571433279253L, 3054989944877296849L, 486720163, true);
            this.batteryInfo = qfqBatteryInfo;
            return;
        }
        // Cleared before the call so that onResume does not send the same reading twice.
        this.batteryInfo = null;
        traceEvent("trpt", 7248406378350211334L);
        // Locale.US keeps a dot as the decimal separator, so the values parse as JS numbers. With
        // callback name cb, health 2, temperature 300, voltage 4200, percent 0.85, status 2,
        // technology Li-ion, capacity 4000 and electric 1.23, the URL is
        // javascript:cb(2,300,4200,0.850000,2,"Li-ion",4000,1.2).
        evaluateJs(String.format(Locale.US, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)", new Object[]{this.jsCallName, Integer.valueOf(qfqBatteryInfo.getHealth()), Integer.valueOf(qfqBatteryInfo.getTemperature()), Integer.valueOf(qfqBatteryInfo.getVoltage()), Float.valueOf(qfqBatteryInfo.getPercent()), Integer.valueOf(qfqBatteryInfo.getStatus()), qfqBatteryInfo.getTechnology(), Integer.valueOf(qfqBatteryInfo.getCapacity()), Double.valueOf(qfqBatteryInfo.getElectric())}));
    }

    public void evaluateJs(String str) {
        // Anything empty or not starting with javascript: is dropped, including scripts handed in
        // through onAdLoaded.
        if (TextUtils.isEmpty(str) || !str.startsWith("javascript:")) {
            traceEvent("fmlbqiaktx", 8523867640422274807L);
            return;
        }
        final WebView webView = getWebView();
        trackState(-3510956845488339835L, -4887934388495763679L, 138321680, false);
        if (webView != null) {
            // Posting to the WebView runs loadUrl on its thread, so callers on any thread can use
            // this method; when there is no WebView, the script is dropped.
            webView.post(new Runnable() {
                public void run() {
                    webView.loadUrl(str);
                }
            });
        }
    }

    public void showAd(final AdPosition adPosition) {
        synchronized (this.lock) {
            // The ad goes into the view with id root, or else into the first child of the content
            // view when that child is a ViewGroup. With neither, the call returns without changes.
            ViewGroup adContainer = (ViewGroup) findViewById(R.id.root);
            traceEvent("fdvtewox", -3188408502857360855L);
            // Fall back to the first child of the content view
            if (adContainer == null) {
                ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    View rootView = contentView.getChildAt(0);
                    traceEvent("pdpgd", 6237276580484549777L);
                    if (rootView instanceof ViewGroup) {
                        adContainer = (ViewGroup) rootView;
                    }
                }
            }
            trackState(-2768177373784442737L, -6368087540104316558L, -1150391453, true);
            if (adContainer == null) {
                return;
            }
            String adType = adPosition.adType;
            // c becomes 0 only when adType is feed and 1 only when it is banner, each after a hash
            // check; any other type keeps 65535, and no case runs.
            char c = 65535;
            int hashCode = adType.hashCode();
            if (hashCode != -1396342996) {
                if (hashCode == 3138974 && adType.equals("feed")) {
                    c = 0;
                }
            } else if (adType.equals("banner")) {
                c = 1;
            }
            switch (c) {
                case 0:
                    // Any previous feed ad is removed first, so at most one feed view sits in the
                    // container; with closeAdvert set, the request only removes it.
                    if (this.feedAd != null) {
                        traceEvent("cvdnp", 1981926889674426041L);
                        adContainer.removeView(this.feedAd);
                        this.feedAd = null;
                    }
                    if (!adPosition.closeAdvert) {
                        trackState(643957909137145282L, -6392358916284455083L, -1932401590, false);
                        this.feedAd = new FeedAdView(this.context.get(), adPosition);
                        this.feedAd.setListen(new BannerAdLoader.BannerAdListener() {
                            private void reportBannerPosition(AdPosition adPosition) {
                                // The live view's width and height are stored in adPosition before
                                // its string form goes to loadAdvertViewInPosOnBack, so the page
                                // learns the space the ad really takes.
                                adPosition.setRealSize(BatteryInfoWebPageActivity.getFeedAdOf(BatteryInfoWebPageActivity.this).getWidth(), BatteryInfoWebPageActivity.getFeedAdOf(BatteryInfoWebPageActivity.this).getHeight());
                                markBannerRatio(false, false, 0.7704017f, false);
                                BatteryInfoWebPageActivity.this.evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", new Object[]{adPosition.toString()}));
                            }

                            @Override
                            public void onAdShow() {
                                // Posting moves the size report to a later pass of the main loop,
                                // rather than reading width and height inside the show callback.
                                BatteryInfoWebPageActivity.getFeedAdOf(BatteryInfoWebPageActivity.this).post(new Runnable() {
                                    public void run() {
                                        reportBannerPosition(adPosition);
                                    }
                                });
                                markBannerRatio(false, false, 0.66537386f, false);
                            }

                            public static float computeSize(float f, float f2, long j, float f3) {
                                return 0.07885212f;
                            }

                            public static boolean isBannerReady(int i, long j, long j2, boolean z) {
                                return true;
                            }

                            public static float markBannerRatio(boolean z, boolean z2, float f, boolean z3) {
                                return 0.98039114f;
                            }

                            public static void traceBanner(double d, boolean z) {
                            }

                            public static long bannerKey() {
                                return -8228035761666947466L;
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int i, String str) {
                            }
                        });
                        traceEvent("odat", 5367915511090772385L);
                        adContainer.addView(this.feedAd);
                        break;
                    }
                    break;
                case 1:
                    traceEvent("vvpfeca", -6957437693226833649L);
                    // Same swap as for feed ads, but the banner type uses an InterstitialAdView
                    // held in interstitialAd.
                    if (this.interstitialAd != null) {
                        adContainer.removeView(this.interstitialAd);
                        this.interstitialAd = null;
                    }
                    trackState(6163821463310987910L, -5828472031281151779L, -534253898, true);
                    if (!adPosition.closeAdvert) {
                        this.interstitialAd = new InterstitialAdView(this.context.get(), adPosition);
                        this.interstitialAd.setListen(new AdContainerLoader.AdContainerListener() {
                            private void reportAdPosition(AdPosition adPosition) {
                                // Reports the banner view's real size to the page, as the feed
                                // listener does.
                                adPosition.setRealSize(BatteryInfoWebPageActivity.getInterstitialAdOf(BatteryInfoWebPageActivity.this).getWidth(), BatteryInfoWebPageActivity.getInterstitialAdOf(BatteryInfoWebPageActivity.this).getHeight());
                                markRatio(0.7810251f, "cldmmijgc");
                                BatteryInfoWebPageActivity.this.evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", new Object[]{adPosition.toString()}));
                            }

                            @Override
                            public void onAdShow() {
                                BatteryInfoWebPageActivity.getInterstitialAdOf(BatteryInfoWebPageActivity.this).post(new Runnable() {
                                    public void run() {
                                        reportAdPosition(adPosition);
                                    }
                                });
                                markRatio(0.18747956f, "lacf");
                            }

                            public static long markRatio(float f, String str) {
                                return 7904556496433435153L;
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int i, String str) {
                            }

                            @Override
                            public void onAdClose() {
                            }
                        });
                        trackState(7312113275934381513L, 8243197227298985049L, 1259190642, true);
                        adContainer.addView(this.interstitialAd);
                        break;
                    }
                    break;
            }
            trackState(-3601510475522128294L, 1502730164212431710L, 774551549, true);
        }
    }

    @Override
    public void onAdLoaded(String script) {
        // Ad-layer script goes through the same javascript: check as every other call.
        evaluateJs(script);
    }

    @Override
    public void onAdReady(AdPosition position) {
        showAd(position);
    }

    /**
     * The bridge calls this just before it asks WeChat to bind, so the bind result gets observed.
     */
    @Override
    public void onAdClosed() {
        bindWeChat();
    }

    public static float traceEvent(String str, long j) {
        return 0.92764235f;
    }

    public static void trackState(long j, long j2, int i, boolean z) {
    }
}
