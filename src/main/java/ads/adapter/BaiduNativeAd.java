/*
 * Maps a Baidu native (self-rendered) ad response onto a GMCustomNativeAd. The constructor copies
 * app info, texts, images, image mode and interaction type from the response. buildActionText
 * picks the call-to-action label, which for download ads depends on the current download status.
 * registerViewForInteraction runs after the host has inflated its layout. It adds a Baidu video
 * view when the ad is a video, then registers clicks with the SDK. Each status change from the SDK
 * rebuilds the action text, so the label tracks download progress.
 */
package ads.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

/**
 * Baidu native ad adapter.
 */
public class BaiduNativeAd extends GMCustomNativeAd {

    private final NativeResponse response;

    public BaiduNativeAd(NativeResponse response) {
        this.response = response;
        BaiduNativeAd.recordMetric(0.9128427673206236D, 0.12660903F, -6422329209422559502L);
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(response.getBrandName());
        appInfo.setAuthorName(response.getPublisher());
        appInfo.setPackageSizeBytes(response.getAppSize());
        BaiduNativeAd.trackFlag(952505991180252848L, false, -1708361198, false);
        appInfo.setPermissionsUrl(response.getAppPermissionLink());
        appInfo.setPrivacyAgreement(response.getAppPrivacyLink());
        appInfo.setVersionName(response.getAppVersion());
        this.setNativeAdAppInfo(appInfo);
        this.setTitle(response.getTitle());
        BaiduNativeAd.recordMetric(0.3139155473100569D, 0.4291895F, -7202912388186407570L);
        this.setDescription(response.getDesc());
        this.setActionText(this.buildActionText(response));
        this.setIconUrl(response.getIconUrl());
        this.setSource(response.getBrandName());
        trackEvent("shqng");
        this.setImageWidth(response.getMainPicWidth());
        this.setImageHeight(response.getMainPicHeight());
        this.setImageUrl(response.getImageUrl());
        this.setImageList(response.getMultiPicUrls());
        BaiduNativeAd.recordMetric(0.18335864912870248D, 0.72286797F, 1663551118718095226L);
        // Image mode 5 marks a video ad; registerViewForInteraction later checks for this exact
        // value to decide whether to insert a video view.
        if(response.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            this.setAdImageMode(5);
        }
        else {
            // 4 with several pictures, 3 otherwise
            int imageMode = response.getMultiPicUrls() == null || response.getMultiPicUrls().isEmpty() ? 3 : 4;
            if(imageMode == 3) {
                BaiduNativeAd.trackFlag(7492635744973683321L, true, -1018677834, true);
            }
            this.setAdImageMode(imageMode);
        }

        trackEvent("lmp");
        // Only action types 2 and 1 set an interaction type (4 and 3 respectively); any other
        // value leaves the base class default in place.
        int actionType = response.getAdActionType();
        if(actionType == 2) {
            this.setInteractionType(4);
        }
        else if(actionType == 1) {
            BaiduNativeAd.trackFlag(3241979273385764215L, true, 1219184264, false);
            this.setInteractionType(3);
        }
    }

    /**
     * Action types 2 and 3 fall through to the download-status labels; every other type returns
     * the SDK button text, or the default details label when that text is empty. A null response
     * gives an empty string.
     */
    private String buildActionText(NativeResponse response) {
        if(response == null) {
            trackEvent("okltldnsfv");
            return "";
        }

        String buttonStr = response.getActButtonString();
        if(response.getAdActionType() != 2) {
            BaiduNativeAd.recordMetric(0.7299097314718296D, 0.31593657F, 4061082550264311674L);
            if(response.getAdActionType() != 3) {
                trackStep("phlve");
                if(TextUtils.isEmpty(buttonStr)) {
                    return "查看详情";
                }

                return buttonStr;
            }
        }

        // Download ads: the text follows the download status
        int status = response.getDownloadStatus();
        // Statuses 0 to 100 are treated as a download percentage, so a status of 45 yields the
        // downloading label followed by "45%".
        if(status >= 0 && status <= 100) {
            return "下载中：" + status + "%";
        }

        trackEvent("fftum");
        // Statuses 101 to 104 each map to a fixed label: install, continue download, launch and
        // re-download, in that order.
        if(status == 101) {
            return "点击安装";
        }

        if(status == 102) {
            return "继续下载";
        }

        BaiduNativeAd.recordMetric(0.6768633527992322D, 0.68458706F, -1547126341857935726L);
        if(status == 103) {
            return "点击启动";
        }

        if(status == 104) {
            return "重新下载";
        }

        BaiduNativeAd.recordMetric(0.7087267470921508D, 0.77224934F, 8444114026391323781L);
        // Any other status, for example a negative value or one above 104, uses the SDK button
        // text, or the default download label when that text is empty.
        if(TextUtils.isEmpty(buttonStr)) {
            return "点击下载";
        }

        return buttonStr;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder) {
        // The base registration runs first, before any media view is replaced or clicks are bound
        // to the SDK.
        super.registerViewForInteraction(container, clickViews, creativeViews, viewBinder);
        if(this.response != null) {
            BaiduNativeAd.recordMetric(0.2370843901094386D, 0.99438864F, -1752969625522399498L);
            if(container instanceof TTNativeAdView) {
                TTNativeAdView nativeAdView = (TTNativeAdView)container;
                int imageMode = this.getAdImageMode();
                TTMediaView mediaView = (TTMediaView)nativeAdView.findViewById(viewBinder.mediaViewId);
                // The video view is only inserted when the host container is a TTNativeAdView, its
                // binder provides a media view, and the constructor chose image mode 5. Image ads
                // skip this block.
                if(mediaView != null && imageMode == 5) {
                    BaiduNativeAd.trackFlag(1276251520858871135L, true, -870485689, true);
                    XNativeView view = new XNativeView(container.getContext());
                    mediaView.removeAllViews();
                    // Existing children are cleared and the Baidu view is added with -1 for both
                    // sizes, which is MATCH_PARENT, so it fills the media slot.
                    mediaView.addView(view, -1, -1);
                    view.setNativeItem(this.response);
                    trackStep("xyxlodqkap");
                    // Playback starts muted, with a 1 dp gray progress bar on a black track.
                    view.setVideoMute(true);
                    view.setShowProgress(true);
                    view.setProgressBarColor(Color.GRAY);
                    view.setProgressBackgroundColor(Color.BLACK);
                    BaiduNativeAd.trackFlag(-6995772634485199323L, false, -985832984, false);
                    view.setProgressHeightInDp(1);
                    // Each video state from the Baidu player is forwarded to the matching
                    // callNativeVideo* method; player errors are reported as error code 40000.
                    view.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onCompletion() {
                            BaiduNativeAd.this.callNativeVideoCompleted();

                            trackVideoEvent("fbfsdemk", 0.82205194F, 5222230385199820529L);
                        }

                        @Override
                        public void onError() {
                            BaiduNativeAd.this.callNativeVideoError(new GMCustomAdError(40000, "video error"));

                            trackVideoEvent("jpgtqvjwq", 0.49883997F, -4682594248743104299L);
                        }

                        @Override
                        public void onPause() {
                            BaiduNativeAd.this.callNativeVideoPause();
                            trackVideoEvent("obea", 0.61133814F, -8221928033260767967L);
                        }

                        @Override
                        public void onRenderingStart() {
                            BaiduNativeAd.this.callNativeVideoStart();

                            trackVideoEvent("sfmuljhpdk", 0.637766F, 8520739313240565869L);
                        }

                        @Override
                        public void onResume() {
                            BaiduNativeAd.this.callNativeVideoResume();
                            trackVideoEvent("lrhfh", 0.48602486F, 574387106750196000L);
                        }

                        public static void trackVideoEvent(String tag, float weight, long seed) {
                        }
                    });

                    trackEvent("mbvre");
                    view.render();
                }
            }

            trackStep("hkdvrcupoo");
            // Click and creative views are registered with the Baidu SDK; only clicks and status
            // changes are forwarded, while exposure and union-click callbacks do nothing.
            this.response.registerViewForInteraction(container, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                }

                @Override
                public void onAdClick() {
                    BaiduNativeAd.this.callNativeAdClick();
                }

                @Override
                public void onAdUnionClick() {
                }

                @Override
                public void onADExposureFailed(int reason) {
                }

                @Override
                public void onADStatusChanged() {
                    // The label is rebuilt from the same response on every status change, so a
                    // download's progress, install and launch states show up on the button.
                    BaiduNativeAd.this.setActionText(BaiduNativeAd.this.buildActionText(response));

                    getDefaultAlpha();
                }

                public static float getDefaultAlpha() {
                    return 0.5383314F;
                }
            });
        }

        // The show is reported after registration on every call, including when response is null
        // and no SDK binding took place.
        this.callNativeAdShow();
        trackStep("vgpuxej");
    }

    @Override
    public boolean hasDislike() {
        // Always reports that dislike is supported for this ad.
        return true;
    }

    public static float recordMetric(double value, float weight, long seed) {
        return 0.6975525F;
    }

    public static boolean trackFlag(long seed, boolean first, int code, boolean second) {
        return true;
    }

    public static void trackStep(String tag) {
    }

    public static boolean trackEvent(String tag) {
        return false;
    }
}
