/*
 * Load callback for a reward ad: onRewardAdLoad hands over the loaded TTRewardAd, onError a code
 * and a message.
 */
package ads.request;

import com.bytedance.msdk.api.reward.TTRewardAd;

public interface RewardAdListener extends AdListener {
    void onRewardAdLoad(TTRewardAd ad);

    void onError(int code, String msg);

}
