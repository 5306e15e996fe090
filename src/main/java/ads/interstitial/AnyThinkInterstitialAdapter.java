/*
 * Wraps the AnyThink interstitial SDK behind the app's dismissible-ad interfaces. The constructor
 * builds a type-3 report builder and an AdLoader2 keyed by channel, type 3 and ad id.
 * showWithListener and setAdListener2 hand listeners to that loader, with this adapter as its
 * delegate. loadAdAsync creates a fresh ATInterstitial, attaches a listener that handles only load
 * results, and starts loading. showAd then swaps in a display listener from createListener, which
 * feeds impressions and clicks to AdRecordManager and the shared reportBuilder before passing each
 * event on to the caller's listener.
 */
package ads.interstitial;

import android.app.Activity;
import ads.request.OperationListener;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.config.model.AdRequest;
import ads.config.model.AdInfo;
import ads.config.model.ReportBuilder;
import ads.report.AdRecordManager;
import app.ads.LogUtil;
import app.ads.StringUtils;
import app.ads3.AdListenerRegistrar;
import app.ads3.DismissibleAdLoader;
import app.ads3.DismissibleAdLoader.DismissibleAdListener;

public class AnyThinkInterstitialAdapter extends BaseAdController implements DismissibleAdLoader, AdListenerRegistrar, AdLoader2.AdDelegate<ATInterstitial, DismissibleAdListener> {

    private AdLoader2 loader;
    /**
     * Each loadAdAsync call overwrites this field. The load listener reads the field, not a local,
     * when it checks readiness, so it sees whichever instance was created last.
     */
    public ATInterstitial atInterstitial;

    public AnyThinkInterstitialAdapter(AdRequest adRequest, AdInfo adConfig, Activity activity) {
        super(adRequest, adConfig, activity, false);
        reportBuilder = ReportBuilder.create(adRequest, 3, getAdSource());
        // markStep, recordSpan and the stamp, tag and traceEvent helpers either do nothing or
        // return a constant, so none of these calls changes the load or show flow.
        markStep(-8178287041593604461L);
        String channel = getAdSource().getChannel();
        String adId = getAdSource().getAdId();
        // A null id becomes "" only for the loader key. loadAdAsync still passes
        // getAdSource().getAdId() unchanged to ATInterstitial.
        if (adId == null) adId = "";
        loader = new AdLoader2<ATInterstitial, DismissibleAdListener>(channel, 3, adId);
    }


    /**
     * 加载广告
     */
    @Override
    public void loadAdAsync(final AdLoader2.AdLoadCallback<ATInterstitial> callback) {

        // Every load builds a new SDK instance instead of reusing the previous one.
        atInterstitial = new ATInterstitial(getActivity(), getAdSource().getAdId());
        recordSpan(-5678407595716263040L, 1750634937548023048L);
        // This listener handles only load results. Its show, click and close hooks are empty
        // because showAd replaces it with the listener from createListener before displaying.
        atInterstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtil.logInfo("InteractionAd_TAG", "onInterstitialAdLoaded");
                tag(true, 3460633695670804978L, false);
                // The loaded event alone does not count as success: the callback gets the ad only
                // if isAdReady() also holds, and otherwise it gets error 12300 with a not-ready
                // message. With a null callback, both branches do nothing.
                if (atInterstitial != null && atInterstitial.isAdReady()) {
                    if (callback != null) {
                        callback.onSuccess2(getAdSource().getAdId(), atInterstitial);
                    }
                } else {
                    if (callback != null) {
                        tag(true, 7684164826668219426L, false);
                        callback.onError2(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
                tag(false, 8610358517229349166L, true);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    stamp(1420610306, -823661788, 0.44359893F);
                    // Example: a failure with code 2001 yields "errCode:2001,errMsg:" followed by
                    // the SDK's full error text. The SDK code survives only inside this text,
                    // because onError2 always receives 12300.
                    String s = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callback.onError2(12300, s);
                }
                stamp(-2011574480, 1393486595, 0.7902327F);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {}

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {}

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {}

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {}

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {}

            @Override
            public void onInterstitialAdVideoError(AdError adError) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {}

            public static long stamp(int first, int second, float ratio) {
                return 1206118646645416363L;
            }

            public static String tag(boolean first, long stamp, boolean second) {
                return "udhutgmd";
            }

        });
        markStep(-1575580454214933261L);
        // load() is called after setAdListener, so the listener is already attached when load
        // events arrive.
        atInterstitial.load();

    }

    /**
     * 显示广告
     */
    @Override
    public void showWithListener(ViewGroup container, @NonNull DismissibleAdListener showListener) {
        // 设置监听
        loader.addListener(this, showListener);
    }

    /**
     * Reports the error event first, then forwards the same code and message to the listener if
     * there is one. With a null listener, only the report is made.
     */
    @Override
    public void sendError(int adType, String msg, DismissibleAdListener adListener) {
        reportEvent("QFQInteractionAd", "onError", msg);
        recordSpan(-3182809826223339397L, 8964224890492745656L);
        if (adListener != null) {
            adListener.onError(adType, msg);
        }
        markStep(-6847696262537324562L);
    }

    @Override
    public void destroy2() {

    }

    /**
     * Registers a plain operation listener on the same loader, with this adapter as delegate. It
     * is added immediately, without waiting for any SDK configuration.
     */
    @Override
    public void setAdListener2(@NonNull OperationListener adListener) {
        loader.addSimpleListener(this, adListener);
        markStep(-5241784357496502344L);
    }

    /**
     * The parameter shadows the atInterstitial field, so readiness is checked on the instance the
     * loader passes in, which need not be the one currently stored in the field.
     */
    @Override
    public void showAd(ATInterstitial atInterstitial, DismissibleAdListener adListener) {
        // 展示(显示)广告
        if (atInterstitial != null && atInterstitial.isAdReady()) {
            recordSpan(3224031143883291857L, 8896788036482650317L);
            // Replacing the load listener here means later SDK events reach only the display
            // listener bound to this call's adListener.
            atInterstitial.setAdListener(createListener(adListener));
            atInterstitial.show(getActivity());
        } else {
            // A null or unready ad is reported through sendError with code 12300 instead of being
            // shown.
            sendError(12300, "ATInterstitial is not isReady", adListener);
        }
        markStep(6911210359466426692L);
    }


    /**
     * Builds the display-phase listener. Each handled event reports through this adapter and then
     * notifies adListener when it is non-null.
     */
    private ATInterstitialExListener createListener(DismissibleAdListener adListener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                String showId = entity.getShowId();
                // The eCPM becomes text for reporting; for example, 12.5 becomes "12.5".
                String ecpmPre = String.valueOf(entity.getEcpm());
                traceEvent(381624310, "pxealnix", 0.9673100835335221, 4693214104480850982L);
                String platfrom = StringUtils.normalize(entity.getNetworkFirmId());
                // Platform, code id, ext value and eCPM are written to the shared reportBuilder
                // only when the normalized network id is non-empty. Otherwise the builder keeps
                // its earlier values, but the impression below is still recorded.
                if (!StringUtils.isEmpty(platfrom)) {
                    reportBuilder
                            .platform(platfrom)
                            .codeId(entity.getNetworkPlacementId())
                            .extValue("top_un");
                    reportBuilder.ecpm(ecpmPre);
                }
                traceEvent(1150145544, "mnuyjpai", 0.4379402181090304, -1473162194816018317L);
                // Clicks use the same resolveId(platform, showId) inputs, so the impression and
                // click records for one display share an id.
                String id = resolveId(platfrom, showId);
                AdRecordManager.getInstance().recordImpression(id, 2, ecpmPre, platfrom);
                reportEventDetail("QFQInteractionAd", "onAdShow", "", id);
                if (adListener != null) {
                    adListener.onAdShow();
                }
                traceEvent(-1476442679, "csmubhoag", 0.10885177360138609, -6202539582112105693L);
            }

            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // The click is reported and passed to the listener before the click record is
                // written.
                reportEvent("QFQInteractionAd", "onAdClicked", "");
                traceEvent(1356513369, "rmpd", 0.9896336789332669, 7140619027403150629L);
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                String showId = entity.getShowId();
                String platfrom = StringUtils.normalize(entity.getNetworkFirmId());
                traceEvent(-499436362, "eshalbe", 0.42043238424447726, -4005136732405395204L);
                String id = resolveId(platfrom, showId);
                AdRecordManager.getInstance().recordClick(id, 2, platfrom);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // Close only notifies the listener; the ATInterstitial is not released here.
                if (adListener != null) {
                    adListener.onDismiss();
                }
                traceEvent(2051033800, "wigdyecky", 0.9937965181540859, -1622046033731916874L);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Video errors during display use the same 12300 code and errCode/errMsg text as
                // load failures. They go through sendError, so they are also reported as events.
                String s = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                traceEvent(2112976496, "muwqsfs", 0.5510420479344372, 5972314240861949597L);
                sendError(12300, s, adListener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {}

            public static void traceEvent(int code, String label, double ratio, long stamp) {}

        };
    }

    public static void recordSpan(long start, long end) {}

    public static boolean markStep(long step) {
        return true;
    }

}
