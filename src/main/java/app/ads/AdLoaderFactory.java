/*
 * Picks a banner loader for an ad slot from the channel string in its AdInfo. It returns null when
 * the SDK is not ready, when the info fails validation, or when the channel matches none of the
 * three handled values.
 */
package app.ads;

import android.app.Activity;

import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.interstitial.FeedAdLoader;
import ads.interstitial.QfqFeedAd;
import ads.interstitial.TopOnNativeAdapter;
import app.ads3.BannerAdLoader;

public class AdLoaderFactory {
    public static BannerAdLoader createAdLoader(final AdInfo adInfo, final AdRequest meta, final Activity activity) {
        if (!StringUtils.isSdkReady()) {
            return null;
        }
        if (StringUtils.isAdInfoValid(adInfo)) {
            if (adInfo.getChannel().equals("csj")) {
                return new FeedAdLoader(meta, adInfo, activity);
            }
            if (adInfo.getChannel().equals("csj_un")) {
                return new QfqFeedAd(meta, adInfo, activity);
            }
            if (adInfo.getChannel().equals("top_un")) {
                return new TopOnNativeAdapter(meta, adInfo, activity);
            }
            // Any other channel, including the same letters in a different case, gets no loader,
            // so callers must handle null.
            return null;
        }
        return null;
    }
}
