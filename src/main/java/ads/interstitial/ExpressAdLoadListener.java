package ads.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.ads3.BannerAdLoader;

/**
 * Template load callback. The helper listeners reach the loader, banner listener and container
 * through its public fields.
 */
public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final BannerAdLoader.BannerAdListener bannerListener;
    public final ViewGroup container;
    public final FeedAdLoader loader;

    public ExpressAdLoadListener(FeedAdLoader loader, BannerAdLoader.BannerAdListener adListener, ViewGroup container) {
        this.loader = loader;
        this.bannerListener = adListener;
        this.container = container;
    }

    @Override
    public void onError(int i, String s) {
        // The SDK's message goes only to the report. The banner listener always gets code 2000
        // with a fixed message.
        loader.reportEvent("QFQFeedAd", "onError", s);
        bannerListener.onError(2000, "信息流异常");
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> expressAds) {
        if (expressAds != null && expressAds.size() > 0) {
            // Only the first ad is used. It is stored on the loader for destroy(). The dislike
            // callback below casts the container's context to Activity and throws if it is not
            // one. An ad loaded before is destroyed first.
            if (FeedAdLoader.getExpressAd(loader) != null) {
                FeedAdLoader.getExpressAd(loader).destroy();
            }
            FeedAdLoader.setExpressAd(loader, expressAds.get(0));

            //设置广告互动监听回调
            FeedAdLoader.getExpressAd(loader).setDislikeCallback((Activity) container.getContext(), new DislikeListener(this));
            // Listeners are attached before render() so the render result reaches
            // ExpressInteractionListener.
            FeedAdLoader.getExpressAd(loader).setExpressInteractionListener(new ExpressInteractionListener(this));

            //设置下载状态监听
            if (FeedAdLoader.getExpressAd(loader).getInteractionType() == 4) {
                // A download listener is attached only for interaction type 4.
                FeedAdLoader.getExpressAd(loader).setDownloadListener(new AppDownloadListener(this));
            }

            //调用render方法进行模板广告渲染
            FeedAdLoader.getExpressAd(loader).render();

        } else {
            // An empty or null list is treated like a load error, with the same code 2000.
            loader.reportEvent("QFQFeedAd", "onError", "信息流异常");
            bannerListener.onError(2000, "信息流异常");
        }
    }
}
