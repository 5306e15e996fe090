/*
 * When the user picks a dislike option, every child view of the owning ExpressAdLoadListener's
 * container is removed, which takes the ad off screen. Show and cancel are ignored.
 */
package ads.interstitial;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
        public final ExpressAdLoadListener adLoadListener;

    public DislikeListener(ExpressAdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    @Override
        public void onSelected(int position, String value, boolean enforce) {
            adLoadListener.container.removeAllViews();
        }

        @Override
        public void onShow() {

        }

        @Override
        public void onCancel() {

        }
    }
