package ad.listener;

/**
 * 信息流广告回调；按需重写
 */
public class FeedCallback {

    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onError(int code, String msg) {
    }
}
