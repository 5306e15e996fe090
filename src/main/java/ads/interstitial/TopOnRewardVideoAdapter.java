/*
 * Wraps a TopOn rewarded video ad behind the app's reward loader and listener interfaces. The
 * constructor builds a report builder and an AdLoader2 keyed by the source's channel, ad type 4
 * and placement id. Callers register through loadRewardVideo, setRewardListener or setAdListener2,
 * each passing this adapter as the loader's delegate. As delegate, loadAdAsync fetches an ad and
 * reports only load success or failure, while showAd installs a second SDK listener from
 * createRewardListener that reports impressions, clicks, closes and play errors. The tipsDialog
 * field is shared by showAd and those callbacks: created in showAd, shown on play start, dismissed
 * on play failure and cleared on close.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import ads.config.model.AdConfigResponse;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.AppConfig;
import ads.config.model.ReportBuilder;

import ads.config.AdSdkManager;
import ads.report.AdRecordManager;
import ads.request.OperationListener;

import app.ads.AdSelector;
import app.ads.LogUtil;
import app.ads.RewardHintInjector;
import app.ads.StringUtils;

import app.ads3.AdListenerRegistrar;
import app.ads3.RewardAdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * TopOn 激励视频广告适配器
 */
public class TopOnRewardVideoAdapter extends BaseAdController implements RewardAdLoader, AdListenerRegistrar, AdLoader2.AdDelegate<ATRewardVideoAd, RewardAdLoader.RewardAdListener> {

    /**
     * Log tag for this adapter's messages, also returned by getTag2.
     */
    private static final String TAG = "\u10eb";

    /**
     * One loader per adapter; every registration method adds to it, and a non-cached load stops it
     * first.
     */
    private AdLoader2 rewardLoader;
    /**
     * Tips overlay, replaced on each showAd when the template enables tips; null until then.
     */
    private RewardHintInjector tipsDialog;


    /**
     * A null placement id becomes "" for the loader key, so the loader is always given a non-null
     * id.
     */
    public TopOnRewardVideoAdapter(AdRequest adRequest, AdInfo adInfo, String imgUrl, Activity activity) {
        super(adRequest, adInfo, imgUrl, activity, true);
        reportBuilder = ReportBuilder.create(adRequest, 4, getAdSource());
        rewardLoader = new AdLoader2<>(getAdSource().getChannel(), 4, getAdSource().getAdId() == null ? "" : getAdSource().getAdId());
    }


    /**
     * Registers a plain operation listener with the loader; unlike loadRewardVideo it neither
     * starts the timeout nor stops the loader.
     */
    @Override
    public void setAdListener2(@NonNull OperationListener listener){
        rewardLoader.addSimpleListener(this, listener);
        return;
    }


    /**
     * 预加载接口
     */
    @Override
    public void setRewardListener(@NonNull RewardAdLoader.RewardAdListener listener) {
        // Always a non-cached load, so any earlier loader state is stopped before this listener is
        // added.
        loadRewardVideo(listener, false);
        return;
    }

    @Override
    public void loadAdAsync(AdLoader2.AdLoadCallback callback) {

        // A new SDK ad object is created for every load; its listener only relays the load result
        // to the callback.
        ATRewardVideoAd mRewardAd = new ATRewardVideoAd(getActivity(), getAdSource().getAdId());
        mRewardAd.setAdListener(new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    callback.onSuccess2(getAdSource().getAdId(), mRewardAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError requestMessage) {
                // Dismisses the inherited listener before reporting, and does so even when there
                // is no callback.
                releaseResourcesOf(TopOnRewardVideoAdapter.this);
                if (callback != null) {
                    // For example, code 4001 with info "no fill" gives "errCode:4001,errMsg:no
                    // fill", reported under code 12400.
                    String errMSG = String.format("errCode:%s,errMsg:%s", requestMessage.getCode(), requestMessage.getFullErrorInfo());
                    callback.onError2(12400, errMSG);
                    LogUtil.logInfo("QfqAdInfo", "onRewardedVideoAdFailed:" + errMSG);
                    LogUtil.logInfo(TAG, "onRewardedVideoAdFailed callback is not null");
                } else {
                    LogUtil.logInfo(TAG, "onRewardedVideoAdFailed callback is null");
                }
            }

            // Playback callbacks do nothing here because showAd replaces this listener before the
            // ad is shown.
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {

            }

            @Override
            public void onReward(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError errorCode, ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {

            }

            @Override
            public void onAgainReward(ATAdInfo entity) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

            }
        });
        // The user id extra must be set before load() for it to go with this request.
        Map<String, Object> localParams = new HashMap<>();
        localParams.put("user_id", AdSdkManager.getInstance().getDeviceIdValue());
        mRewardAd.setLocalExtra(localParams);
        mRewardAd.load();

        return;
    }

    @Override
    public void showAd(ATRewardVideoAd cachedAd, RewardAdLoader.RewardAdListener listener) {
        final AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        // isAdEnabled is constant, so the tips overlay depends only on a loaded config whose
        // template flag equals "1".
        if (isAdEnabled() && model != null) {
            final AppConfig template = model.getTemplate();
            if (template != null && "1".equals(template.getShowRewardVideoTips())) {
                // Detach the previous overlay so only one stays attached to the activity.
                if (tipsDialog != null) {
                    tipsDialog.detach();
                }
                tipsDialog = new RewardHintInjector();
                tipsDialog.attach(getActivity());
            }
        }

        // A null ad or one the SDK does not report as ready goes to sendError instead of being
        // shown.
        if (cachedAd != null && cachedAd.checkAdStatus().isReady()) {

            releaseResources();
            // Swapping the listener routes all playback events of this ad to the reward listener's
            // callbacks.
            cachedAd.setAdListener(createRewardListener(listener));
            cachedAd.show(getActivity());

        } else {
            final String message = "TopOnRewardAd is not isReady";
            sendError(12400, message, listener);
        }
        return;
    }


    /**
     * Builds the playback listener around the caller's reward listener; reportBuilder and
     * tipsDialog are read when each callback fires, not when this is built.
     */
    private ATRewardVideoExListener createRewardListener(RewardAdLoader.RewardAdListener listener) {
        return new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo arg0) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError arg0, ATAdInfo arg1) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo arg0) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo arg0) {

            }

            @Override
            public void onReward(ATAdInfo arg0) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {

                LogUtil.logInfo("QfqAdInfo", "reward:" + adInfo.toString());
                // The show id and normalized network firm id feed resolveId, giving the id used
                // for both the impression record and the onAdShow event.
                final String ta = adInfo.getShowId();
                final String ecpm = String.valueOf(adInfo.getEcpm());
                final String platformIdName = StringUtils.normalize(adInfo.getNetworkFirmId());
                // Platform, code id, ext value and ecpm go into the report only when the
                // normalized firm id is not blank.
                if (!StringUtils.isBlank(platformIdName)) {
                    reportBuilder.platform(platformIdName)
                            .codeId(adInfo.getNetworkPlacementId())
                            .extValue("top_un");
                    reportBuilder.ecpm(ecpm);
                }
                final String adResponseId = resolveId(platformIdName, ta);
                final AdRecordManager adRecordManager = AdRecordManager.getInstance();
                adRecordManager.recordImpression(adResponseId, 0, ecpm, platformIdName);
                reportEventDetail("QFQRewardVideoAd", "onAdShow", "", adResponseId);
                // Counts the view under type 4, the same type code given to the loader and report
                // builder.
                AdSelector.incrementVideoCount(4);

                if (listener != null) {
                    listener.onAdVideoError(String.valueOf(adInfo.getEcpm()));
                    LogUtil.logInfo(TAG, "onRewardedVideoAdPlayStart listener is not null");
                } else {
                    LogUtil.logInfo(TAG, "onRewardedVideoAdPlayStart listener is null");
                }
                // The overlay is shown only after the impression is recorded and the listener
                // notified.
                releaseResourcesOf(TopOnRewardVideoAdapter.this);
                if (tipsDialog != null) {
                    tipsDialog.show();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo arg0) {
                LogUtil.logInfo(TAG, "onRewardedVideoAdPlayEnd");

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError arg0, ATAdInfo arg1) {
                // Same error format as a load failure; sendError also dismisses the inherited
                // listener before the overlay is dismissed.
                String errMsg = String.format("errCode:%s,errMsg:%s", arg0.getCode(), arg0.getFullErrorInfo());
                sendError(12400, errMsg, listener);
                if (tipsDialog != null) {
                    tipsDialog.dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                reportEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    LogUtil.logInfo(TAG, "onRewardedVideoAdPlayClicked listener is not null");
                } else {
                    LogUtil.logInfo(TAG, "onRewardedVideoAdPlayClicked listener is null");
                }
                // The click record uses the same id derivation as the impression, so both can be
                // matched by id.
                String ta = adInfo.getShowId();
                String platformName = StringUtils.normalize(adInfo.getNetworkFirmId());
                String adId = resolveId(platformName, ta);
                AdRecordManager.getInstance().recordClick(adId, 0, platformName);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                // On close the listener receives the network placement id, and the overlay is
                // cleared rather than dismissed.
                releaseResourcesOf(TopOnRewardVideoAdapter.this);
                reportEvent("QFQRewardVideoAd", "onAdClose", "");
                if (listener != null) {
                    listener.onAdClose(adInfo.getNetworkPlacementId());
                    LogUtil.logInfo(TAG, "onRewardedVideoAdClosed listener is not null");
                } else {
                    LogUtil.logInfo(TAG, "onRewardedVideoAdClosed listener is null");
                }
                if (tipsDialog != null) {
                    tipsDialog.clear();
                }
            }

            @Override
            public void onAgainReward(ATAdInfo arg0) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo arg0, boolean arg1) {

            }

            @Override
            public void onDownloadConfirm(Context arg0, ATAdInfo arg1, ATNetworkConfirmInfo arg2) {

            }
        };
    }

    @Override
    public void loadRewardVideo(@NonNull RewardAdLoader.RewardAdListener listener, boolean isCache) {
        // The timeout starts before the listener is added to the loader.
        startTimeout();
        if (!isCache) {
            //非 queue模式,清空数据，然后重新加载
            rewardLoader.stop();
        }
        rewardLoader.addListener(this, listener);
        return;
    }

    @Override
    public void sendError(int code, String message, RewardAdLoader.RewardAdListener listener) {
        // The event carries the message text, while the listener is always given code 12400 with
        // the channel and getTag().
        reportEvent("QFQRewardVideoAd", "onError", message);
        if (isAdEnabled()) {
            releaseResources();
        }
        if (listener != null) {
            listener.onError(12400, message, getAdSource().getChannel(), getTag());
        }
    }

    /**
     * Dismisses the inherited listener field when it is set and does nothing when it is null.
     */
    private void releaseResources() {
        if (listener != null) {
            listener.dismiss();
        }
    }

    /**
     * Static access to releaseResources; a null adapter throws NullPointerException.
     */
    public static void releaseResourcesOf(TopOnRewardVideoAdapter topOnRewardAdapter) {
        topOnRewardAdapter.releaseResources();
    }

    /**
     * Returns the current overlay, which is null before any showAd with tips enabled.
     */
    public static RewardHintInjector getTipsDialog(TopOnRewardVideoAdapter topOnRewardVideoAdapter) {

        return topOnRewardVideoAdapter.tipsDialog;
    }

    public static String getTag2() {

        return TAG;
    }

    // 始终返回 true
    public static boolean isAdEnabled() {
        return true;
    }
}
