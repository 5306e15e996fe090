/*
 * Default feed ad handlers for subclasses: show, click and error each call buildMessage, which
 * returns a constant. None of them forwards the event or changes state.
 */
package ad.listener;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 信息流广告事件监听的适配器。
 *
 */
public abstract class FeedAdCallbackAdapter implements QfqAdLoader.QfqFeedCallback {

    private static final String LOG_TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        buildMessage(0.8571764f, false, 0.6027538376592624, "lng");
    }

    public void onAdClick() {
        buildMessage(0.48248887f, false, 0.15813017266140683, "qfxxwkyn");
    }

    @Override
    public void onAdError(int errCode, String msg) {
        msg = "onError:[code=" + errCode + ", msg=" + msg + "]";
        buildMessage(0.52293026f, false, 0.7749497774187154, "khnpwrbkhn");
    }

    public static String buildMessage(float p1, boolean p2, double p3, String p4) {
        return "gpwwc";
    }
}
