/*
 * Loads a splash ad through ATSplashAd, shows it once in a visible container, and reports show,
 * click and dismiss events. Like the native adapter, this class is handed to AdLoader2 as its
 * AdDelegate. showBanner checks and stores the container and registers the callback, and
 * loadAdAsync sizes that container to the full display and starts the load. showAd then swaps in a
 * listener bound to the show callback and displays the ad. The load listener handles only loaded,
 * timeout and no-ad events, while display events go through the listener built by createListener,
 * and the shown flag limits showAd to one display per adapter.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.ads.LogUtil;
import app.ads.StringUtils;

import app.ads3.BannerAdManager;
import app.ads3.AdListenerRegistrar;

import ads.report.AdRecordManager;
import ads.request.OperationListener;

/**
 * TopOn 开屏广告
 */
public class TopOnSplashAdapter extends BaseAdController implements BannerAdManager, AdListenerRegistrar, AdLoader2.AdDelegate<ATSplashAd, BannerAdManager.BannerAdListener> {
    /**
     * Set in loadAdAsync and handed to the load callback; showAd works on the instance passed to
     * it.
     */
    public ATSplashAd splashAd;
    /**
     * Stored by showBanner and dereferenced by loadAdAsync, which resizes its layout params, and
     * by showAd as the display parent, so showBanner must run before either.
     */
    private ViewGroup container;
    /**
     * Becomes true after the first show; later showAd calls do nothing, and the impression handler
     * checks it.
     */
    private boolean shown;
    /**
     * Passed as the timeout argument of the ATSplashAd constructor.
     */
    private final static int TIMEOUT_MS = 10000;
    private AdLoader2 loader;

    public TopOnSplashAdapter(AdRequest adRequest, AdInfo adInfo, String tag, Activity activity) {
        super(adRequest, adInfo, tag, activity, false);
        shown = false;
        reportBuilder = ReportBuilder.create(adRequest, 1, getAdSource());
        String channel = getAdSource().getChannel();
        String adId = getAdSource().getAdId();
        // A null ad id becomes the empty string; the type value 1 matches the one given to
        // ReportBuilder.
        loader = new AdLoader2<>(channel, 1, adId == null ? "" : adId);
    }

    //显示广告
    private ATSplashExListener createListener(BannerAdListener callback) {
        // Used only at show time, after reflection replaces the load listener, which is why its
        // load-related methods are empty.
        return new ATSplashExListener() {

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                LogUtil.logInfo("Splash_TopOn", "onAdDismiss");
                // A dismissal is reported as onAdTimeOver and forwarded through onTimeout; the
                // callback has no separate close event here.
                reportEvent("QFQSplashAd", "onAdTimeOver", "");
                if (callback != null) {
                    callback.onTimeout();
                }
            }

            @Override
            public void onAdShow(ATAdInfo info) {
                LogUtil.logInfo("QfqAdInfo", "AdId:" + getAdSource().getAdId() + " splash:" + info.toString());
                LogUtil.logInfo("Splash_TopOn", "onAdShow");
                String requestId = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                String platform = StringUtils.normalize(info.getNetworkFirmId());
                // The report builder is updated only when the normalized network firm id is
                // non-empty.
                if (!StringUtils.isEmpty(platform)) {
                    reportBuilder.platform(platform)
                            .codeId(info.getNetworkPlacementId())
                            .extValue("top_un");
                    reportBuilder.ecpm(ecpm);
                }
                // onAdClick derives its record id from the same platform and show id inputs, so
                // impression and click records match; both use type value 3.
                String uniqueAdId = resolveId(platform, requestId);
                //广告展示
                AdRecordManager.getInstance().recordImpression(uniqueAdId, 3, ecpm, platform);
                //调用数据打印
                reportEventDetail("QFQSplashAd", "onAdShow", "", uniqueAdId);
                // shown is set only after splashAd.show returns, so this fires only when the SDK
                // reports the show after that point; the ecpm text is the second argument.
                if (null != callback && shown) {
                    callback.onBannerFailed(null, String.valueOf(info.getEcpm()));
                }
            }
            @Override
            public void onAdClick(ATAdInfo info) {
                reportEvent("QFQSplashAd", "onAdClicked", "");
                if (null != callback) {
                    callback.onAdClicked();
                }

                String requestId = info.getShowId();
                String platform = StringUtils.normalize(info.getNetworkFirmId());
                String uniqueAdId = resolveId(platform, requestId);
                AdRecordManager.getInstance().recordClick(uniqueAdId, 3, platform);

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
            @Override
            public void onAdLoadTimeout() {
            }

            //开屏广告加载失败结果回调
            @Override
            public void onNoAdError(AdError adError) {

            }
            @Override
            public void onAdLoaded(boolean b) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }
        };
    }


    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener callback, boolean needReload) {
        // The request is reported before the visibility check, so a rejected hidden container
        // still logs OnAdRequest.
        reportEvent("QFQSplashAd", "OnAdRequest", "");
        this.container = container;
        // A container that is not VISIBLE is rejected with 12100, and nothing is registered with
        // the loader.
        if (container.getVisibility() != View.VISIBLE) {
            callback.onError(12100, "启动图容器必须可见", getTag());
            return;
        }
        // Unless needReload is true, the loader is stopped before the callback is added.
        if (!needReload) {
            loader.stop();
        }
        loader.addListener(this, callback);
    }

    @Override
    public void loadAdAsync(AdLoader2.AdLoadCallback<ATSplashAd> callback) {
        LogUtil.logInfo("Splash_TopOn", "loadAdAsync");
        // A new ATSplashAd is built on each load with a listener that handles only load outcomes;
        // its show, click and dismiss methods stay empty because showAd replaces this listener.
        splashAd = new ATSplashAd(getActivity(), getAdSource().getAdId(), new ATSplashExListener() {
            //开屏广告请求超时回调
            @Override
            public void onAdLoadTimeout() {
                // With a container, the error is queued through container.post so it runs on the
                // UI thread; without one, it is delivered on the current thread; both paths use
                // code 12100.
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError2(12100, "topon 超时");
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onError2(12100, "topon 超时");
                    }
                }
            }
            //开屏广告加载失败结果回调
            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    // The message carries the SDK code and full error info; the code passed on is
                    // 12100.
                    String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onError2(12100, errMsg);
                                }
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onError2(12100, errMsg);
                        }
                    }

                }
            }


            //开屏广告加载完毕回调
            @Override
            public void onAdLoaded(boolean b) {
                // Hands the splashAd field and the ad id to the loader; the boolean argument is
                // not used.
                if (callback != null) {
                    callback.onSuccess2(getAdSource().getAdId(), splashAd);
                }
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
            }
            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        }, TIMEOUT_MS, null);

        // The container's layout params are set to the display size in pixels, and the same
        // numbers go to the SDK, e.g. 1080 by 2340 on such a display.
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        //设置SplashView的宽高  必须大于0
        lp.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        lp.height = getActivity().getResources().getDisplayMetrics().heightPixels;

        Map<String, Object> localExtra = new HashMap<>();
        //开发者设置的开屏SplashContainer容器的宽高
        localExtra.put("key_width", lp.width);
        localExtra.put("key_height", lp.height);
        // This flag is sent together with the size extras.
        localExtra.put("ad_click_confirm_status", true);

        // Extras are set before loadAd so the request carries them.
        splashAd.setLocalExtra(localExtra);

        splashAd.loadAd();
    }

    //展示广告
    @Override
    public void attachBanner(ViewGroup container, @NonNull BannerAdListener callback) {
        // Behaves like showBanner with needReload false, which stops the loader first.
        showBanner(container, callback, false);
    }

    @Override
    public void showAd(ATSplashAd splashAd, BannerAdListener callback) {
        // The shown guard turns repeat calls into no-ops, even when a different ad is passed.
        if (!shown) {
            try {
                //设置监听
                Field field = splashAd.getClass().getDeclaredField("mListener");
                field.setAccessible(true);
                field.set(splashAd, createListener(callback));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            LogUtil.logInfo("Splash_TopOn", "showAd in");
            // Shows the ad in the container stored by showBanner; shown is set only after this
            // returns.
            splashAd.show(getActivity(), container);
            shown = true;
        }
    }

    @Override
    public void sendError(int code, String func, BannerAdListener callback){
        reportEvent("QFQSplashAd", "onError", func);
        if(null != callback) {
            // The code argument is not forwarded; the callback always gets 12100 together with the
            // tag.
            callback.onError(12100, func, getTag());
        }
    }

    @Override
    public void setAdListener2(@NonNull OperationListener listener) {
        // Registers an OperationListener without storing a container or checking visibility.
        loader.addSimpleListener(this, listener);
    }


}
