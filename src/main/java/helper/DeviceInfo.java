package helper;

/**
 * 自有渠道 H5 激励视频（ad.popwindow.RewardVideoActivity）的事件接收者：
 * 启动页面的一方设置 listener，页面销毁时清空。
 */
public class DeviceInfo {

    public static RewardVideoListener listener;

    public interface RewardVideoListener {
        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onVideoComplete();

        void onError(int code, String message);

        void onDownloadFinished(String packageName);

        void onInstalled(String packageName);
    }
}
