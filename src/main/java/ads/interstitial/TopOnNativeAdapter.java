/*
 * Loads one native feed ad through ATNative, shows it in a caller's ViewGroup, and records
 * impressions and clicks. The adapter hands itself to AdLoader2 as its AdDelegate. showBanner or
 * showBannerWithOptions store the container and register a BannerAdListener with the loader.
 * loadAdAsync requests the ad and passes the NativeAd on through onSuccess2 or onError2, and
 * showAd attaches the reused ATNativeAdView, binds the event listeners and prepares the ad. The
 * container field is shared by the show path and the dislike handler, so showBannerWithOptions
 * must set it before showAd runs.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;

import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;

import java.util.HashMap;
import java.util.Map;

import app.util4.ScreenUtils;
import app.ads.StringUtils;

import app.ads3.AdListenerRegistrar;
import app.ads3.BannerAdLoader;

import ads.report.AdRecordManager;
import ads.request.OperationListener;

/**
 * Topon 信息流
 */
public class TopOnNativeAdapter extends BaseAdController implements BannerAdLoader, AdListenerRegistrar, AdLoader2.AdDelegate<NativeAd, BannerAdLoader.BannerAdListener> {
    /**
     * Kept as a field because the load listener reads the loaded ad back from it; each loadAdAsync
     * call replaces it.
     */
    public ATNative nativeLoader;

    /**
     * Holds the last ad read in onNativeAdLoaded; showAd works on the ad passed to it, not on this
     * field.
     */
    public NativeAd nativeAd;
    /**
     * Created once in the constructor and reused for every show; showAd clears its children and
     * adds it to the container only when it has no parent.
     */
    private ATNativeAdView adView;
    /**
     * Set by showBannerWithOptions; showAd uses it as the parent of adView, and the dislike
     * callback empties it.
     */
    private ViewGroup container;
    /**
     * Receives this adapter together with each listener registered through showBannerWithOptions
     * or setAdListener2.
     */
    private AdLoader2 loader;

    public TopOnNativeAdapter(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        nativeLoader = null;
        nativeAd = null;
        // The same type value 0 is passed to both ReportBuilder and AdLoader2.
        reportBuilder = ReportBuilder.create(adRequest, 0, getAdSource());

        adView = new ATNativeAdView(getActivity());

        String channel = getAdSource().getChannel();
        String adId = getAdSource().getAdId();
        // A null ad id is replaced by the empty string, so the loader always gets a non-null id.
        loader = new AdLoader2<>(channel, 0, adId == null ? "" : adId);
    }

    //显示广告
    private void bindListeners(NativeAd nativeAd, BannerAdListener callback) {
        // Listeners are bound on every show, so the callback captured here is the one passed to
        // showAd for this ad.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
                String requestId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platform = StringUtils.normalize(adInfo.getNetworkFirmId());
                // The report builder gets the platform, placement id and ecpm only when the
                // normalized network firm id is non-empty; the impression record gets the ecpm
                // either way.
                if (!StringUtils.isEmpty(platform)) {
                    reportBuilder.platform(platform)
                            .codeId(adInfo.getNetworkPlacementId())
                            .extValue("top_un");
                    reportBuilder.ecpm(ecpm);
                }
                // resolveId derives the record id from the platform and show id, and onAdClicked
                // derives it from the same inputs, so the impression and click records for one
                // show line up.
                String uniqueAdId = resolveId(platform, requestId);
                //广告展示
                AdRecordManager.getInstance().recordImpression(uniqueAdId, 5, ecpm, platform);
                reportEvent("QFQFeedAd", "onAdShow", "");
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                reportEvent("QFQFeedAd", "onAdClicked", "");
                if (callback != null) {
                    callback.onAdClicked();
                }

                // Uses the same id derivation, and the same type value 5, as recordImpression in
                // onAdImpressed.
                String requestId = atAdInfo.getShowId();
                String platform = StringUtils.normalize(atAdInfo.getNetworkFirmId());
                String uniqueAdId = resolveId(platform, requestId);
                AdRecordManager.getInstance().recordClick(uniqueAdId, 5, platform);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }
            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }
        });
        // Closing the ad removes every view from the stored container, including adView, which
        // leaves adView without a parent so the next showAd adds it again.
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                if (container != null) {
                    container.removeAllViews();
                }
            }
        });
    }

    @Override
    public void sendError(int code, String func, BannerAdListener callback) {
        // The code is passed only to the callback; the report carries just the function text.
        reportEvent("QFQFeedAd", "onError", func);

        if (null != callback) {
            callback.onError(code, func);
        }
    }

    @Override
    public void loadAdAsync(AdLoader2.AdLoadCallback<NativeAd> callback) {
        // A new ATNative is built on each call, and the listener reads the ad from the
        // nativeLoader field rather than from its own arguments.
        nativeLoader = new ATNative(getActivity(), getAdSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // If the field is null, the load is reported as error 12000 with a no-ad message
                // instead of passing on a null ad.
                if (null != nativeLoader) {
                    nativeAd = nativeLoader.getNativeAd();
                    if (callback != null) {
                        callback.onSuccess2(getAdSource().getAdId(), nativeAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onError2(12000, "没广告返回");
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The SDK error code and full error info go into the message text; the code passed
                // on is always 12000.
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    callback.onError2(12000, errMsg);
                }
            }

        });
        // The ad is as wide as the screen minus 76dp and 80% as tall; on a 1080px screen where
        // dpToPx gives 228, the width is 852 and the height is (int) 681.6 = 681.
        int width = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dpToPx(getActivity(), 76.0F);
        Map<String, Object> localParams = new HashMap<>();
        localParams.put("key_width", width);
        localParams.put("key_height", (int) (width * 0.8));
        // Asks for a WRAP_CONTENT height under a separate key, alongside the fixed key_height.
        localParams.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);
        // Extras are set before makeAdRequest so the request carries them.
        nativeLoader.setLocalExtra(localParams);
        nativeLoader.makeAdRequest();
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener callback) {
        // Passing needReload false makes showBannerWithOptions stop the loader before it registers
        // the callback.
        showBannerWithOptions(container, callback, false);
    }

    @Override
    public void showAd(NativeAd ad, BannerAdListener callback) {
        if (adView != null) {
            adView.removeAllViews();
            if (adView.getParent() == null) {
                // Uses the same size rule as loadAdAsync, so the view matches the size requested
                // from the SDK.
                int width = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dpToPx(getActivity(), 76.0F);
                container.addView(adView, new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            }
        }
        // Listeners are bound before rendering and prepare, so the impression callback is already
        // in place when the ad appears.
        bindListeners(ad, callback);

        try {
            // A render failure is swallowed; the view is still made visible and prepared.
            ad.renderAdContainer(adView, null);
        } catch (Exception e) {
            // 渲染异常时忽略，继续绑定广告视图
        }
        adView.setVisibility(View.VISIBLE);

        // prepare runs last, once the view is in the container and visible.
        ad.prepare(adView, (ATNativePrepareInfo) null);
    }

    @Override
    public void setAdListener2(@NonNull OperationListener listener) {
        // Registers an OperationListener in place of a BannerAdListener and stores no container.
        loader.addSimpleListener(this, listener);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void showBannerWithOptions(ViewGroup container, @NonNull BannerAdListener callback, boolean needReload) {
        // The container is stored first because the later showAd for this request adds adView to
        // it.
        this.container = container;
        // Unless a reload is requested, the loader is stopped before the new callback is added.
        if (!needReload) {
            loader.stop();
        }
        loader.addListener(this, callback);
    }
}
