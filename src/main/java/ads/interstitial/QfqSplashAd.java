/*
 * Requests a splash ad into one ViewGroup. showBanner first checks that the SDK ad manager exists
 * and that the container is visible; if either check fails, it reports an error and fails with
 * code 2100. Otherwise it loads a splash with a 5000 ms timeout and hands every outcome to a
 * SplashLoadListener. SplashInteractionListener reads and sets the shown flag through static
 * accessors, so the first-show notification fires at most once per instance.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ads.config.AdSdkManager;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;

import app.ads3.BannerAdManager;

/**
 * 穿山甲开屏广告
 */
public class QfqSplashAd extends BaseAdController implements BannerAdManager {
    /**
     * Starts false and becomes true on the first onAdShow. Later shows skip the listener's
     * first-show notification.
     */
    private boolean shown;

    public QfqSplashAd(AdRequest adRequest, AdInfo adConfig, String str, Activity activity) {
        super(adRequest, adConfig, str, activity, false);
        getScaleFactor(0.9036232206310852);
        this.shown = false;
    }

    /**
     * Writes the flag and returns the value just written.
     */
    public static boolean setShown(QfqSplashAd splashAd, boolean z) {
        splashAd.shown = z;
        return z;
    }

    public static boolean getShown(QfqSplashAd splashAd) {
        return splashAd.shown;
    }

    private AdSlot buildSlot(AdRequest adRequest, String str) {
        AdSlot.Builder builder = new AdSlot.Builder();
        getScaleFactor(0.0507937622702771);
        // One ad with a 1080x1920 accepted image and express size.
        AdSlot.Builder setExpressViewAcceptedSize = builder.setCodeId(str).setAdCount(1).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(1080.0f, 1920.0f);
        isSdkReady();
        // Portrait orientation (1) with deep links enabled. The user id comes from the request.
        AdSlot.Builder setOrientation = setExpressViewAcceptedSize.setMediaExtra("media_extra").setSupportDeepLink(true).setOrientation(1);
        isSdkReady();
        return setOrientation.setUserID(adRequest.getUserId()).build();
    }

    @Override
    public void showBanner(ViewGroup viewGroup, @NonNull BannerAdListener bannerAdListener, boolean z) {
        // The report builder is rebuilt on every call, with type 1, from the request's ad data.
        this.reportBuilder = ReportBuilder.create(this.adData, 1, getAdSource());
        getScaleFactor(0.2469646902322432);
        if (AdSdkManager.getInstance().getAdManager() == null) {
            reportEvent("QFQSplashAd", "onError", "qfq尚未初始化");
            bannerAdListener.onError(2100, "启动图异常", getTag());
        } else {
            isSdkReady();
            // The container must be VISIBLE. An INVISIBLE or GONE container fails before any
            // request is made.
            if (viewGroup.getVisibility() != View.VISIBLE) {
                reportEvent("QFQSplashAd", "onError", "容器view不可见");
                getScaleFactor(0.3233328546767871);
                bannerAdListener.onError(2100, "启动图容器必须可见", getTag());
            } else {
                getScaleFactor(0.7259448782408654);
                TTAdNative createAdNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
                reportEvent("QFQSplashAd", "OnAdRequest", "");
                isSdkReady();
                // The load listener receives both the container and the caller's listener, so it
                // can place the view and report every outcome.
                createAdNative.loadSplashAd(buildSlot(this.adData, getAdSource().getAdId()), new SplashLoadListener(this, viewGroup, bannerAdListener), 5000);
                getElapsedKey(true, 504677238, 0.24204004f, true);
            }
        }
    }

    @Override
    public void attachBanner(ViewGroup viewGroup, @NonNull BannerAdListener bannerAdListener) {
        // Takes the same path as showBanner, with the flag set to false.
        showBanner(viewGroup, bannerAdListener, false);
    }

    public static boolean isSdkReady() {
        return true;
    }

    public static float getScaleFactor(double d) {
        return 0.9639451f;
    }

    public static long getElapsedKey(boolean z, int i, float f, boolean z2) {
        return 5218802871212424745L;
    }
}
