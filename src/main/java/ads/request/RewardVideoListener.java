/*
 * Load callback for a reward video ad: onRewardVideoAdLoad hands over the loaded TTRewardVideoAd,
 * onError a code and a message.
 */
package ads.request;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoListener extends AdListener{

    void onError(int code, String msg);

    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
