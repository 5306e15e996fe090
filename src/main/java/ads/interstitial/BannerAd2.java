/*
 * Loads and shows one template-rendered banner through the openadsdk TTAdNative API inside a
 * caller's container. showInContainer checks that the SDK manager has an ad manager, creates the
 * TTAdNative once, builds the report builder, and calls loadBanner only for render type 1.
 * loadBanner requests one ad with the request width converted from px to dp. On load, it destroys
 * any previous ad, keeps the new one, binds the interaction, dislike and, for type-4 ads, download
 * listeners, and then renders it. When rendering succeeds, the view replaces the container's
 * contents. expressAd and adNative are the shared state: the first is the single live ad, released
 * on replacement or by destroy, and the second is reused across calls.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads3.AdContainerLoader;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;
import ads.config.AdSdkManager;

import app.util4.ScreenUtils;

import java.util.List;

/**
 * Banner广告实现类2
 * <p>
 * 该类继承自BaseAdController，实现了Banner广告的加载和展示功能
 * 使用TTAdNative加载模版渲染Banner广告，并作为Banner广告容器加载器
 */
public class BannerAd2 extends BaseAdController implements AdContainerLoader {

    /**
     * Banner广告对象
     */
    private TTNativeExpressAd expressAd;

    /**
     * 广告加载对象
     */
    private TTAdNative adNative;

    /**
     * 构造函数
     *
     * @param request  广告请求对象
     * @param adSource 广告来源信息
     * @param activity 上下文
     */
    public BannerAd2(AdRequest request, AdInfo adSource, Activity activity) {
        super(request, adSource, activity, false);
    }

    /**
     * 构建广告请求参数
     * 根据广告来源的渲染类型构建不同的广告请求参数
     *
     * @param request      广告请求对象
     * @param gromoreAdId  广告位ID
     * @return 广告请求参数对象
     */
    private AdSlot buildAdSlot(AdRequest request, String gromoreAdId) {
        // 创建广告请求参数构建器
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(gromoreAdId)
                .setAdCount(1)  // 广告数量为1
                .setSupportDeepLink(true);

        // 根据广告来源的渲染类型设置不同的参数
        if (getAdSource().getRenderType() == 1) {
            // 渲染类型为1，设置模版渲染大小（宽度需要转换为dp单位）
            builder.setExpressViewAcceptedSize(
                    ScreenUtils.pxToDp(getActivity(), request.getAdWidth()),
                    request.getAdHeight());
        }

        // 创建并返回广告请求参数对象
        return builder.build();
    }

    /**
     * 加载Banner广告
     *
     * @param container Banner广告展示容器
     * @param listener  广告事件监听器
     */
    private void loadBanner(ViewGroup container, AdContainerListener listener) {
        // 加载Banner广告
        adNative.loadBannerExpressAd(
                buildAdSlot(adData, getAdSource().getAdId()),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // The SDK error is reported under the banner tag, and only its message
                        // reaches the listener; the SDK code is replaced by 2200.
                        reportEvent("QFQBannerAd", "onError", message);
                        // 加载广告失败
                        listener.onError(2200, message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // 检查广告列表是否为空
                        if (ads == null || ads.size() == 0) {
                            // A null or empty ad list is treated as a load failure with a fixed
                            // message, and the current expressAd is left untouched.
                            listener.onError(2200, "banner广告异常");
                            return;
                        }
                        // 设置Banner广告
                        if (expressAd != null) {
                            // The previous ad is destroyed before it is replaced, so at most one
                            // ad is held and destroy() only has to release the newest one.
                            expressAd.destroy();
                        }
                        // The slot asks for a single ad, so only the first element is used.
                        expressAd = ads.get(0);
                        // 绑定事件并渲染Banner广告
                        bindInteraction(expressAd, container, listener);
                        // All listeners are bound before render() is called, so the render success
                        // or failure callbacks that place the view or report the error are already
                        // in place.
                        expressAd.render();
                    }
                });
    }

    /**
     * 绑定广告交互事件
     *
     * @param ad        广告对象
     * @param container 广告展示容器
     * @param listener  广告事件监听器
     */
    private void bindInteraction(TTNativeExpressAd ad, ViewGroup container, AdContainerListener listener) {
        // 设置广告交互监听器
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // Each click is reported first and then forwarded to the caller's listener.
                reportEvent("QFQBannerAd", "onAdClicked", "");
                // 广告被点击
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                // The show event goes to the listener before recordChannel logs the ad's channel
                // with code 2.
                reportEvent("QFQBannerAd", "onAdShow", "");
                // 广告展示
                listener.onAdShow();
                // 记录渠道展示事件
                recordChannel(getAdSource().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                // The SDK's render message is reported, but the listener gets only 2200 with a
                // fixed message; the render code is discarded.
                reportEvent("QFQBannerAd", "onRenderFail", message);
                // 渲染失败
                listener.onError(2200, "banner广告异常");
            }

            // This is the only place where the ad view enters the container. Clearing it first
            // means a reload replaces the old banner instead of stacking a second one, and no
            // listener callback fires here, so a successful display is signalled only by onAdShow.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // 移除容器中的所有视图
                container.removeAllViews();
                // 将广告视图添加到容器中
                container.addView(view);
            }
        });

        // 绑定广告不喜欢事件
        bindDislike(getActivity(), ad, container, listener);

        // 如果广告交互类型为下载类型（4），设置应用下载监听器
        if (ad.getInteractionType() == 4) {
            // The download listener is attached only when the interaction type is 4, and only
            // failure, completion and installation are reported, each with its detail as
            // "name,type"; idle, active and paused events are ignored.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                    // 下载空闲
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String name, String type) {
                    // 下载活跃
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String name, String type) {
                    // 下载暂停
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String name, String type) {
                    // 下载失败
                    reportEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", name, type));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String name, String type) {
                    // 下载完成
                    reportEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", name, type));
                }

                @Override
                public void onInstalled(String name, String type) {
                    // 安装完成
                    reportEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", name, type));
                }
            });
        }
    }

    /**
     * 绑定广告不喜欢事件
     *
     * @param activity  上下文
     * @param ad        广告对象
     * @param container 广告展示容器
     * @param listener  广告事件监听器
     */
    private void bindDislike(Activity activity, TTNativeExpressAd ad, ViewGroup container, AdContainerListener listener) {
        // 设置广告不喜欢回调
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            // The index, reason and flag passed by the SDK are ignored, and any choice removes the
            // banner from the container.
            @Override
            public void onSelected(int i, String s, boolean b) {
                // 用户选择了不喜欢，移除容器中的所有视图
                container.removeAllViews();
                // 关闭广告
                if (listener != null) {
                    // The listener is null-checked here, although the other callbacks use it
                    // directly.
                    listener.onAdClose();
                }
            }

            // Showing the dislike dialog causes no report and no callback.
            @Override
            public void onShow() {
                // 显示不喜欢选项
            }

            // Cancelling the dislike dialog leaves the banner in place.
            @Override
            public void onCancel() {
                // 取消选择不喜欢
            }
        });

    }

    /**
     * 销毁广告
     */
    @Override
    public void destroy() {
        // 如果Banner广告不为空，销毁Banner广告
        if (expressAd != null) {
            // Releases the current ad; earlier ones were destroyed when replaced. adNative is
            // kept, and a later showInContainer reuses it.
            expressAd.destroy();
        }
    }

    /**
     * 在容器中展示广告
     *
     * @param adContainer 广告展示容器
     * @param listener    广告事件监听器
     */
    @Override
    public void showInContainer(ViewGroup adContainer, @NonNull AdContainerListener listener) {
        // 检查SDK是否已初始化
        if (AdSdkManager.getInstance().getAdManager() == null) {
            // Without an ad manager the call fails with 2200 before anything is created, so
            // neither adNative nor reportBuilder is set.
            listener.onError(2200, "banner广告异常");
            // Returning here also skips the render-type check, so render type 1 is never examined.
            return;
        }

        // 创建广告加载对象
        if (adNative == null) {
            // The native loader is created on the first successful call and reused afterwards,
            // including after destroy(), which does not clear it.
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // 创建上报信息构建器
        reportBuilder = ReportBuilder.create(adData, 2, getAdSource());

        // 根据广告来源的渲染类型加载不同类型的广告
        if (getAdSource().getRenderType() == 1) {
            // 渲染类型为1，加载Banner广告
            loadBanner(adContainer, listener);
        } else {
            // 渲染类型错误
            listener.onError(2201, "渲染方式异常");
        }
    }
}
