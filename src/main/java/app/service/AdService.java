package app.service;

import android.app.Activity;
import android.view.View;

import ad.callback.AdListener;
import ad.listener.ResponseCallback;
import ad.listener.TextCallback;
import ad.config.AdDisplayConfig;
import ad.config.RewardInfo;

/**
 * Found by ServiceManager.getAdService only when getName() returns this interface's fully
 * qualified name. loadAd, showAd, loadCpuAd, loadInteractionAd, loadBannerAd and
 * loadFullScreenInteractionAd report through AdListener. loadRewardVideo, loadVideoWithDialog,
 * loadVideoAd and loadFullScreenVideo report through ResponseCallback.
 */
public interface AdService extends Service2 {
    /**
     * 获取服务名称
     * <p>
     * 描述: 获取服务的标识名称，用于服务识别和管理。
     *
     * @return 服务名称
     */
    @Override
    String getName();

    /**
     * 发起广告请求
     * <p>
     * 描述: 请求加载广告，接收请求结果回调。
     *
     * @param adConfig 广告展示配置
     * @param listener 请求结果监听器
     */
    void loadAd(AdDisplayConfig adConfig, AdListener listener);

    /**
     * 展示广告
     *
     * @param adConfig 广告展示配置
     * @param listener 广告生命周期监听回调
     */
    void showAd(AdDisplayConfig adConfig, AdListener listener);

    /**
     * 激励视频广告
     * <p>
     * 描述: 请求并接收广告结果回调数据。
     *
     * @param activity   当前 Activity 实例
     * @param advId      广告位 ID
     * @param rewardInfo 激励信息类实例
     * @param callback   广告加载回调
     */
    void requestAd(Activity activity, String advId, RewardInfo rewardInfo, TextCallback callback);

    /**
     * 预加载广告
     *
     * @param adConfig 广告展示配置
     * @param listener 预加载回调监听器
     */
    void loadRewardVideo(AdDisplayConfig adConfig, ResponseCallback listener);

    /**
     * Loads a CPU (content) ad into the config's container.
     *
     * @param adConfig 广告展示配置
     * @param listener 广告生命周期监听回调
     */
    void loadCpuAd(AdDisplayConfig adConfig, AdListener listener);

    /**
     * Opens a video dialog page (by the config's type) that then plays a video ad.
     *
     * @param adConfig 广告展示配置
     * @param listener dialog result listener
     */
    void loadVideoWithDialog(AdDisplayConfig adConfig, ResponseCallback listener);

    /**
     * Loads and shows an interaction (interstitial) ad.
     *
     * @param adConfig 广告展示配置
     * @param listener 广告生命周期监听回调
     */
    void loadInteractionAd(AdDisplayConfig adConfig, AdListener listener);

    /**
     * Loads a banner ad into the config's container.
     *
     * @param adConfig 广告展示配置
     * @param listener 广告生命周期监听回调
     */
    void loadBannerAd(AdDisplayConfig adConfig, AdListener listener);

    /**
     * Takes only a view, with no AdDisplayConfig or callback.
     */
    void bindAdView(View view);

    /**
     * Plays a video ad: the full-screen video when the config's landscape flag is set, otherwise
     * the reward video.
     *
     * @param adConfig 广告展示配置
     * @param listener video result listener
     */
    void loadVideoAd(AdDisplayConfig adConfig, ResponseCallback listener);

    /**
     * 销毁广告资源
     *
     * @param adConfig 广告展示配置
     */
    void destroyAd(AdDisplayConfig adConfig);

    /**
     * Loads and shows a full-screen interaction (interstitial) ad.
     *
     * @param adConfig 广告展示配置
     * @param listener 广告生命周期监听回调
     */
    void loadFullScreenInteractionAd(AdDisplayConfig adConfig, AdListener listener);

    /**
     * Loads and plays a full-screen video ad.
     *
     * @param adConfig 广告展示配置
     * @param listener video result listener
     */
    void loadFullScreenVideo(AdDisplayConfig adConfig, ResponseCallback listener);


}
