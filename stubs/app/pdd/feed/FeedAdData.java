// Stand-in for the Pinduoduo "amiibo" ad SDK's loaded feed ad (imported by app/pdd/adapter/PddFeedAd under this package), an ad service that is not rebuilt here; nothing in the app loads one.
package app.pdd.feed;

import java.util.List;

public interface FeedAdData {

    interface Info {
        String getTitle();

        String getDescription();

        String getActionText();

        String getIconUrl();

        String getSourceName();

        String getTemplateId();

        List<String> getImageUrls();
    }

    Info getInfo();

    void reportClick(int x, int y);

    void onClick();

    void onShown();
}
