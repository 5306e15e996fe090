package app.ads;

import android.app.Activity;

import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.interstitial.ChannelLoaders;
import app.ads3.AdLoader;

public class AdLoaderFactory {
    /**
     * Returns null when the SDK isn't ready, the info is invalid, or the channel is not one of the
     * three handled.
     */
    public static AdLoader.BannerAdLoader createAdLoader(final AdInfo adInfo, final AdRequest meta, final Activity activity) {
        if (!StringUtils.isSdkReady()) {
            return null;
        }
        if (StringUtils.isAdInfoValid(adInfo)) {
            if (adInfo.getChannel().equals("csj")) {
                return new ChannelLoaders.FeedAdLoader(meta, adInfo, activity);
            }
            if (adInfo.getChannel().equals("csj_un")) {
                return new ChannelLoaders.UnionFeedAdLoader(meta, adInfo, activity);
            }
            if (adInfo.getChannel().equals("top_un")) {
                return new ChannelLoaders.TopOnNativeAdapter(meta, adInfo, activity);
            }
            return null;
        }
        return null;
    }
}
