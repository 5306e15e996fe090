/*
 * On the UI thread, replaces the container's content with the rendered express view. It then
 * reports onAdShow, notifies the banner listener and records the ad source's channel with 0, the
 * same steps onRenderSuccess takes when no delay is set.
 */
package ads.interstitial;

public class ShowRunnable implements Runnable {
    public final RenderRunnable renderRunnable;

    public ShowRunnable(RenderRunnable renderRunnable) {
        this.renderRunnable = renderRunnable;
    }

    @Override
    public void run() {
        renderRunnable.interactionListener.adLoadListener.container.removeAllViews();
        renderRunnable.interactionListener.adLoadListener.container.addView(renderRunnable.view);

        renderRunnable.interactionListener.adLoadListener.loader.reportEvent("QFQFeedAd", "onAdShow", "");
        renderRunnable.interactionListener.adLoadListener.bannerListener.onAdShow();
        renderRunnable.interactionListener.adLoadListener.loader.recordChannel(renderRunnable.interactionListener.adLoadListener.loader.getAdSource().getChannel(), 0);
    }
}
