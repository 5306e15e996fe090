/*
 * Load callback for a full-screen video ad, receiving either an error code and message through
 * onError or the loaded TTFullScreenVideoAd.
 */
package ads.request;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenVideoListener extends AdListener {

    void onError(int code, String msg);

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
