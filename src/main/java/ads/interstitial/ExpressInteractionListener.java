/*
 * Handles clicks, render failure and render success for the express ad loaded by
 * ExpressAdLoadListener, and reports each one to the loader and the banner listener. On success
 * the rendered view replaces the container's content. This happens at once, or after a delay
 * through RenderRunnable and ShowRunnable when the container carries a DelayConfig tag.
 */
package ads.interstitial;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.config7.DelayConfig;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final ExpressAdLoadListener adLoadListener;

    public ExpressInteractionListener(ExpressAdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {

        adLoadListener.loader.reportEvent("QFQFeedAd", "onAdClicked", "");
        adLoadListener.bannerListener.onAdClicked();

    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        adLoadListener.loader.reportEvent("QFQFeedAd", "onRenderFail", "填充成功，展示失败");
        adLoadListener.bannerListener.onError(2000, "信息流异常");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {

        // The tag must be a DelayConfig or null, or the cast throws. config.delay is multiplied by
        // 1000 before posting, so 3 is passed as 3000.
        DelayConfig config = (DelayConfig) adLoadListener.container.getTag();
        if ( config != null ) {
            FeedAdLoader.getHandler(adLoadListener.loader).postDelayed2(new RenderRunnable(this, view), config.delay * 1000);
            return;
        }


        adLoadListener.container.removeAllViews();
        adLoadListener.container.addView(view);

        adLoadListener.loader.reportEvent("QFQFeedAd", "onAdShow", "");
        adLoadListener.bannerListener.onAdShow();
        adLoadListener.loader.recordChannel(adLoadListener.loader.getAdSource().getChannel(), 0);
    }
}
