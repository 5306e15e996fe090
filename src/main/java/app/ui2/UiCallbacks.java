package app.ui2;

import android.app.Activity;

/**
 * 承载 H5 页面的界面（浏览器页面、网页 Fragment）供 JS 桥回调的接口
 */
public interface UiCallbacks {
    /** 视频广告出错：通知页面 QFQ.onVideoAdError() */
    void hideProgress();

    /** 奖励视频关闭：通知页面 rewardVideoClose() */
    void dismissDialog();

    /** 按 PageConfig JSON 重新设置页面 */
    void showToast(String pageConfigJson);

    /** 视频广告关闭：通知页面 QFQ.onVideoAdClose(...) */
    void showDialog(String adType, String adCode);

    /** 弹出视频弹窗（1: 金币视频弹窗，2: 拉取视频弹窗）后播放视频广告 */
    void showError(int dialogType, String infoJson);

    /** 页面就绪：调用页面 onShow() */
    void refreshView();

    Activity getActivity2();
}
