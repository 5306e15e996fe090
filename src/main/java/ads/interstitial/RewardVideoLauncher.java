/*
 * Opens a video dialog activity for an insert ad, waits, then plays a reward or full-screen video
 * and reports the outcome through a DialogCallback. show accepts type 1, or type 2 with a
 * non-blank payload, and stores the callback and a fresh Handler. openVideoPage then parses the
 * payload, starts the matching activity and posts handleLoad after the configured delay.
 * handleLoad drops the handler and dispatches on adType to loadRewardAd or loadFullScreenAd, which
 * build an AdRequest and hand it to the SDK ad manager. Outcomes go to the stored callback, as
 * onResult with a failure message or onDialogClose; dismiss clears the callback, so later events
 * are dropped.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.ads.StringUtils;
import app.ads3.AdDialogController;
import app.ads3.AdSdk;
import app.ads3.RewardAdLoader;
import app.ads3.VideoAdManager;
import app.rewardvideo.dialog.CoinVideoDialogActivity;
import app.rewardvideo.dialog.PullVideoDialogActivity;
import ads.config.AdSdkManager;
import ads.config.model.AdRequest;
import ad.payload.AdDetailInfo;
import ad.payload.AdDisplayInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 插单视频弹窗调度层
 * <p>
 * 打开弹窗页面，延时后按弹窗参数中的 adType / adCode 播放广告，
 * 广告参数 JSON 中的 actionId / taskId 随请求一并传入。
 * <p>
 * adType 映射：
 *   4 = 激励视频
 *   5 = 全屏视频
 */
public class RewardVideoLauncher implements AdDialogController {

    /**
     * Created in show on the calling thread's looper and used only to post the delayed handleLoad.
     * handleLoad sets it back to null.
     */
    private Handler handler;
    /**
     * Shared by every listener below. Each use is null-checked because dismiss may clear it while
     * a dialog or ad is still running.
     */
    private AdDialogController.DialogCallback callback;

    /**
     * 显示插单广告弹窗
     *
     * @param act         Activity 上下文
     * @param type        弹窗类型（1=金币视频, 2=拉视频）
     * @param payload     弹窗参数 JSON
     * @param cb          广告弹窗关闭回调
     */
    @Override
    public void show(final Activity act, int type, final String payload, final AdDialogController.DialogCallback cb) {
        // Type 1 does not check the payload here. Blank or invalid JSON fails inside
        // openVideoPage, where the exception is reported to the callback as a parameter error.
        if (type == 1 || (type == 2 && !StringUtils.isBlank(payload))) {
            // The callback and handler must be set before openVideoPage, which posts through the
            // handler and reports parse failures through the callback.
            this.callback = cb;
            this.handler = new Handler();
            openVideoPage(act, type, payload);
        } else {
            // Any other type, or type 2 with a blank payload, is rejected here without opening a
            // page.
            if (cb != null) {
                cb.onResult("参数出错");
            }
        }
    }

    @Override
    public void dismiss() {
        if (callback != null) {
            callback = null;
        }
    }

    /**
     * 打开视频弹窗页面
     * <p>
     * type=1 → 打开 CoinVideoDialogActivity → 等 time 秒（默认 3 秒）后播放广告
     * type=2 → 打开 PullVideoDialogActivity → 等 time 秒（默认 3 秒）后播放广告
     */
    public void openVideoPage(final Activity context, int type, String adParam) {
        final int DELAY_DEFAULT = 3;

        try {
            if (type == 1) {
                // 类型 1：金币视频弹窗
                JSONObject json = new JSONObject(adParam);
                final AdDisplayInfo displayInfo = new AdDisplayInfo();
                displayInfo.jsonToObject(json);

                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_model", displayInfo);
                intent.setClass(context, CoinVideoDialogActivity.class);
                context.startActivity(intent);

                // A non-positive time falls back to DELAY_DEFAULT. For example, time 0 gives 3 and
                // a 3000 ms post, while time 5 gives a 5000 ms post.
                int delay = displayInfo.adConfig.time > 0 ? displayInfo.adConfig.time : DELAY_DEFAULT;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // params is passed as null, so loadRewardAd and loadFullScreenAd build the
                        // request with empty actionId and taskId.
                        handleLoad(context, displayInfo.adConfig.adType, displayInfo.adConfig.adCode, null);
                    }
                }, delay * 1000);

            } else if (type == 2) {
                // 类型 2：拉视频弹窗
                JSONObject json = new JSONObject(adParam);
                final AdDetailInfo detailInfo = new AdDetailInfo();
                detailInfo.jsonToObject(json);

                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_2_model", detailInfo);
                intent.setClass(context, PullVideoDialogActivity.class);
                context.startActivity(intent);

                int delay = detailInfo.adConfig.time > 0 ? detailInfo.adConfig.time : DELAY_DEFAULT;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleLoad(context, detailInfo.adConfig.adType, detailInfo.adConfig.adCode, null);
                    }
                }, delay * 1000);
            }
        } catch (Exception e) {
            // 参数解析或页面打开失败时回调参数错误
            if (callback != null) {
                callback.onResult("参数出错");
            }
        }
    }

    /**
     * 播放广告
     *
     * @param context     Activity 上下文
     * @param adType      4=激励视频, 5=全屏视频
     * @param mInsertCode 广告位代码
     * @param params      广告参数 JSON（含 actionId/taskId），可为空
     */
    private void handleLoad(Activity context, int adType, String mInsertCode, String params) {
        // The delayed task has already fired when this runs, so the handler is released. show
        // creates a new one for each dialog.
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
        // When the SDK is not ready, the dialog is closed through onDialogClose rather than
        // reported as an error.
        if (!StringUtils.isSdkReady()) {
            if (callback != null) {
                callback.onDialogClose();
            }
        } else {
            // An adType other than 4 or 5 loads nothing and never calls the callback.
            if (adType == 4) {
                loadRewardAd(context, mInsertCode, params);
            } else if (adType == 5) {
                loadFullScreenAd(context, mInsertCode, params);
            }
        }
    }

    /**
     * 播放激励视频（adType=4）
     */
    private void loadRewardAd(final Activity activity, String insertAdCode, String insertAdParams) {
        String actionId = "";
        String taskId = "";
        // Params that are blank or not valid JSON leave actionId and taskId as empty strings.
        // optString also returns an empty string for a missing key.
        if (!StringUtils.isBlank(insertAdParams)) {
            try {
                JSONObject mInsertAdParams = new JSONObject(insertAdParams);
                actionId = mInsertAdParams.optString("actionId");
                taskId = mInsertAdParams.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        final AdRequest request = new AdRequest.Builder()
                .adCode(insertAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // A null loader ends the flow with onResult, and no listener is registered.
        RewardAdLoader loader = AdSdk.getAdManager().createInsertAd(request, activity);
        if (loader == null) {
            if (callback != null) {
                callback.onResult("激励视频加载失败");
            }
            return;
        }
        loader.setRewardListener(new RewardAdLoader.RewardAdListener() {
            @Override
            public void onVideoError(int errorCode, String errorMsg) {

            }

            @Override
            public void onAdVideoError(String message) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose(String message) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }

            @Override
            public void onError(int code, String message, String label, String info) {
                // The first error is not reported. The label and info it carries are passed to
                // loadRewardVideo for a single second attempt with the same request.
                loadRewardVideo(activity, request, label, info);
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }
        });
    }

    /**
     * 激励视频出错后，用错误回调带回的参数重新加载
     */
    private void loadRewardVideo(final Activity activity, final AdRequest request, String s, String isNetwork) {
        // Uses createSplashAd with the failed attempt's label and info. If this loader also
        // errors, onResult reports failure and no further retry happens.
        RewardAdLoader loader = AdSdk.getAdManager().createSplashAd(request, s, isNetwork, activity);
        if (loader == null) {
            if (callback != null) {
                callback.onResult("激励视频加载失败");
            }
            return;
        }
        loader.setRewardListener(new RewardAdLoader.RewardAdListener() {


            @Override
            public void onError(int code, String message, String label, String isNetwork) {
                if (callback != null) {
                    callback.onResult("激励视频加载失败");
                }
            }

            @Override
            public void onVideoError(int errorCode, String errorMsg) {

            }

            @Override
            public void onAdVideoError(String message) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose(String message) {
                if (callback != null) {
                    callback.onDialogClose();
                }
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }
        });
    }

    /**
     * 播放全屏视频（adType=5）
     */
    private void loadFullScreenAd(final Activity activity, String insertAdCode, String insertAdParams) {
        String actionId = "";
        String taskId = "";
        if (!StringUtils.isBlank(insertAdParams)) {
            try {
                JSONObject mInsertAdParams = new JSONObject(insertAdParams);
                actionId = mInsertAdParams.optString("actionId");
                taskId = mInsertAdParams.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequest request = new AdRequest.Builder()
                .adCode(insertAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // The full-screen path gets a VideoAdManager from createRewardVideoAd and drives it
        // through playVideo instead of a RewardAdLoader listener.
        VideoAdManager manager = AdSdk.getAdManager().createRewardVideoAd(request, activity);
        if (manager == null) {
            if (callback != null) {
                callback.onResult("全屏视频加载失败");
            }
            return;
        }
        manager.playVideo(new VideoAdManager.VideoAdListener() {
            @Override
            public void onVideoReady(String s) {

            }

            @Override
            public void onError(int errorCode, String s) {
                // An error here ends the flow with a failure message, unlike the reward path,
                // which retries once before failing.
                if (callback != null) {
                    callback.onResult("全屏视频加载失败");
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdClose(String s) {
                // Only close reaches the dialog callback; ready, click and skip events are
                // ignored.
                if (callback != null) {
                    callback.onDialogClose();
                }
            }
        });
    }


}
