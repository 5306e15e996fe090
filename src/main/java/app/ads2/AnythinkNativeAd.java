/*
 * Wraps an AnyThink NativeAd as a custom native ad for the bytedance mediation SDK by extending
 * GMCustomNativeAd. The constructor creates the ATNativeAdView and NativeAdRenderer and forwards
 * the AnyThink events to the base class's call* methods. render() sizes and fills the view, then
 * reports success or failure. The view is what the mediation layer gets from getExpressView, and
 * onDestroy releases it. Readiness is fixed when the object is constructed.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import app.util4.ScreenUtils;

import ads.interstitial.NativeAdRenderer;

public class AnythinkNativeAd  extends GMCustomNativeAd {

    /**
     * Target view for renderAdView and prepare. getExpressView returns it, and onDestroy sets it
     * to null.
     */
    private ATNativeAdView adView;
    private NativeAdRenderer renderer;

    private NativeAd nativeAd;
    /**
     * Set only by the constructor, so the answer from isReadyStatus never changes for this
     * instance.
     */
    private boolean adReady;

    public AnythinkNativeAd(NativeAd ad, Context context,boolean ready) {
        super();
        nativeAd = ad;
        adView = new ATNativeAdView(context);
        renderer = new NativeAdRenderer(context);
        adReady = ready;
        // Impression, click, video start and video end are passed on to the mediation callbacks.
        // Video progress and deeplink results are dropped.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                callNativeAdShow();
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                callNativeAdClick();
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                callNativeVideoStart();
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                callNativeVideoCompleted();
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int number) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {

            }
        });
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // A true flag maps to AD_IS_READY; any other value maps to AD_IS_NOT_READY.
        if (adReady){
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return  GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check makes a second onDestroy call do nothing, because the first call clears
        // the field.
        if (adView != null){
            adView.destory();
            adView = null;
        }
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void render() {
        // The width is the screen width minus 76dp, and the height is 80% of that, truncated. For
        // example, 1080px at density 3 gives 1080 - 228 = 852 wide and (int) 681.6 = 681 high.
        int width = ScreenUtils.getScreenWidth(adView.getContext()) - ScreenUtils.dpToPx(adView.getContext(),76);
        int height = (int)(width*0.8);
        try {
            // The ad is rendered into the view first. The view is then made visible and sized, and
            // prepare runs last on the filled view.
            nativeAd.renderAdView(adView, renderer);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            nativeAd.prepare(adView, null, null);
        }catch (Exception e){
            // Any exception from these steps is reported as a render failure with code -1. The
            // early return keeps success from also being reported.
            callNativeRenderFail(adView, e.getMessage(), -1);
            return;
        }
        // Reached only when all four steps above finished without throwing.
        callNativeRenderSuccess(0,0);
    }
}
