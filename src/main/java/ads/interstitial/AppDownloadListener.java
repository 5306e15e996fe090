/*
 * Receives download callbacks for an express ad whose interaction type is 4 and reports the
 * failed, finished and installed events to the loader's reportEvent under "QFQFeedAd", with the
 * names joined as "fileName,appName". The idle, active and paused callbacks do nothing.
 */
package ads.interstitial;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AppDownloadListener implements TTAppDownloadListener {
        /**
         * Used only to reach its loader; the banner listener is never called from here.
         */
        public final ExpressAdLoadListener adLoadListener;

    public AppDownloadListener(ExpressAdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            adLoadListener.loader.reportEvent("QFQFeedAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            adLoadListener.loader.reportEvent("QFQFeedAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            adLoadListener.loader.reportEvent("QFQFeedAd", "onInstalled", String.format("%s,%s", fileName, appName));
        }
    }
