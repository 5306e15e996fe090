/*
 * Load callback for a full video ad, receiving an error code and message through onError or the
 * loaded TTFullVideoAd.
 */
package ads.request;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

public interface FullVideoListener extends AdListener {

    void onError(int code, String msg);

    void onFullVideoAdLoad(TTFullVideoAd ad);
}
