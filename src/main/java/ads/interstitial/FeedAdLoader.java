/*
 * Loads one feed ad from the SDK into a container supplied by the caller and reports its lifecycle
 * to a BannerAdListener. showBanner checks the SDK manager, creates the TTAdNative once and
 * chooses a path by the ad source's render type. Type 0 requests a self-rendered ad, inflates one
 * of three layouts chosen by image mode and wires it through registerNativeAdInteraction. Type 1
 * requests an express ad and leaves its handling to ExpressAdLoadListener, which reaches expressAd
 * and handler through the static accessors.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import cn.talrolor.promotion.R;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;
import ads.config.model.ReportBuilder;

import ads.config.AdSdkManager;
import app.util4.ScreenUtils;
import app.ads.ImageLoaderHelper;
import app.ads3.BannerAdLoader;
import app.core.SafeHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告。
 */
public class FeedAdLoader extends BaseAdController implements BannerAdLoader {
    /**
     * Written by ExpressAdLoadListener through setExpressAd, which destroys the previous ad first.
     * destroy() releases whatever ad is held at the end.
     */
    private TTNativeExpressAd expressAd;

    /**
     * 图文：大图。
     */
    private static final int IMAGE_MODE_LARGE_PIC = 2;
    /**
     * Handled exactly like IMAGE_MODE_LARGE_PIC: both values select the large picture layout.
     */
    private static final int IMAGE_MODE_LARGE_PIC_ALT = 3;
    /**
     * 图文：组图。
     */
    private static final int IMAGE_MODE_GROUP_PIC = 4;
    /**
     * 视频：大图。
     */
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;
    /**
     * Each successful self-rendered load overwrites this with the first ad in the list.
     */
    private TTFeedAd feedAd;

    public FeedAdLoader(AdRequest adConfig, AdInfo adSource, Activity activity) {
        super(adConfig, adSource, activity,false);
    }

    /**
     * Created on the first showBanner call from the SDK manager and reused by every later request.
     */
    private TTAdNative adNative;
    /**
     * Read by ExpressInteractionListener through getHandler to post the delayed display of a
     * rendered express ad.
     */
    private SafeHandler handler = new SafeHandler();

    /**
     * These static accessors let the listener classes in this package reach the private expressAd
     * and handler fields. setExpressAd returns the ad it stores.
     */
    public static TTNativeExpressAd setExpressAd(FeedAdLoader loader, TTNativeExpressAd ad) {
        loader.expressAd = ad;
        return ad;
    }

    public static TTNativeExpressAd getExpressAd(FeedAdLoader loader) {
        return loader.expressAd;
    }

    public static SafeHandler getHandler(FeedAdLoader loader) {
        return loader.handler;
    }

    /**
     * Only the express ad is destroyed. When none is loaded, as on the render type 0 path, nothing
     * is released here.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * Fails with code 2000 when the SDK manager has no ad manager, before adNative is touched.
     * reportBuilder is rebuilt from adData on each call. A render type other than 0 or 1 starts no
     * load and calls no listener method.
     */
    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener adListener) {
        if (AdSdkManager.getInstance().getAdManager() == null) {
            adListener.onError(2000, "广告平台出错");
            return;
        }

        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        reportBuilder = ReportBuilder.create(adData, 0, getAdSource());
        // 按渲染类型请求不同的广告：0 为信息流自渲染，1 为模板渲染
        if (getAdSource().getRenderType() == 0) {
            loadFeedAd(container, adListener);
        } else if (getAdSource().getRenderType() == 1) {
            loadExpressFeedAd(container, adListener);
        }
    }

    /**
     * isTogglePollingInfo is ignored, so this behaves exactly like showBanner.
     */
    @Override
    public void showBannerWithOptions(ViewGroup container, @NonNull BannerAdListener adListener, boolean isTogglePollingInfo) {
        showBanner(container, adListener);
    }

    /**
     * Storing, wiring and rendering the ad all happen in ExpressAdLoadListener after the request
     * returns.
     */
    private void loadExpressFeedAd(ViewGroup container, BannerAdListener adListener) {

        AdSlot adSlot = buildAdSlot(adData, getAdSource().getAdId());
        adNative.loadNativeExpressAd(adSlot, new ExpressAdLoadListener(this, adListener, container));
    }

    /**
     * Requests one ad with 640x320 images and deep links allowed. An express view size is set only
     * for render type 1: the width is the request's ad width converted from pixels to dp, and the
     * height is passed as 0. The render type is read from the ad source, not from the arguments.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String posId) {

        AdSlot.Builder builder = new AdSlot.Builder();
        AdSlot.Builder builder2 = builder.setCodeId(posId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320);
        builder2.setSupportDeepLink(true);

        if (getAdSource().getRenderType() == 1) {

            builder2.setExpressViewAcceptedSize(ScreenUtils.pxToDp(getActivity(), adRequest.getAdWidth()), 0);
        }

        AdSlot adSlot = builder2.build();

        return adSlot;
    }

    /**
     * Unlike the express path, errors pass the SDK's own code and message to adListener rather
     * than 2000. On success only the first ad is used, and its image mode chooses the layout.
     */
    private void loadFeedAd(ViewGroup container, BannerAdListener adListener) {

        AdSlot adSlot = buildAdSlot(adData, getAdSource().getAdId());
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String msg) {

                reportEvent("QFQFeedAd", "onError", msg);
                adListener.onError(code, msg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {

                // A null or empty list is only reported as an event, and adListener gets no
                // callback.
                if (ads != null && ads.size() > 0) {
                    feedAd = ads.get(0);
                    int mode = feedAd.getImageMode();
                    // Modes other than 2, 3, 4 and 5 match no branch, so no view is added and no
                    // listener method is called.
                    if (mode == IMAGE_MODE_LARGE_PIC || mode == IMAGE_MODE_LARGE_PIC_ALT) {
                        //大图

                        View adView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);

                        TextView title = (TextView) adView.findViewById(R.id.tv_listitem_ad_title);
                        TextView desc = (TextView) adView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView image = (ImageView) adView.findViewById(R.id.iv_listitem_image);
                        ImageView adLogo = (ImageView) adView.findViewById(R.id.adDefaultIcon);

                        // The image is sized before adView is appended to the container; views
                        // already in the container are left in place.
                        fitViewToAdWidth(image);

                        container.addView(adView);

                        title.setText(feedAd.getTitle());
                        desc.setText(feedAd.getDescription());
                        adLogo.setImageBitmap(feedAd.getAdLogo());

                        // Only the first image is shown, and only when it reports itself valid;
                        // otherwise the image view stays empty.
                        if (null != feedAd.getImageList() && !feedAd.getImageList().isEmpty()) {
                            TTImage img = feedAd.getImageList().get(0);
                            if (img != null && img.isValid()) {
                                ImageLoaderHelper.loadImage(getActivity(), image, img.getImageUrl());
                            }
                        }

                        registerNativeAdInteraction(adView, feedAd, adListener);

                    } else if (mode == IMAGE_MODE_GROUP_PIC) {
                        //组图

                        View adView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        container.addView(adView);
                        TextView title = (TextView) adView.findViewById(R.id.tv_listitem_ad_title);
                        TextView desc = (TextView) adView.findViewById(R.id.tv_listitem_ad_desc);

                        ImageView img1 = (ImageView) adView.findViewById(R.id.iv_listitem_image1);
                        ImageView img2 = (ImageView) adView.findViewById(R.id.iv_listitem_image2);
                        ImageView img3 = (ImageView) adView.findViewById(R.id.iv_listitem_image3);
                        ImageView adLogo = (ImageView) adView.findViewById(R.id.adDefaultIcon);
                        LinearLayout llImageGroup = (LinearLayout) adView.findViewById(R.id.layout_image_group);

                        title.setText(feedAd.getTitle());
                        desc.setText(feedAd.getDescription());
                        adLogo.setImageBitmap(feedAd.getAdLogo());

                        // Images load only when the list has at least three entries; with fewer,
                        // the group shows the text and logo without pictures. Each image is also
                        // skipped on its own when it is null or invalid.
                        if (null != feedAd.getImageList() && feedAd.getImageList().size() >= 3) {
                            TTImage image1 = feedAd.getImageList().get(0);
                            TTImage image2 = feedAd.getImageList().get(1);
                            TTImage image3 = feedAd.getImageList().get(2);
                            if (image1 != null && image1.isValid()) {
                                ImageLoaderHelper.loadImage(getActivity(), img1, image1.getImageUrl());
                            }

                            if (image2 == null || !image2.isValid()) {

                            } else {
                                ImageLoaderHelper.loadImage(getActivity(), img2, image2.getImageUrl());
                            }
                            if (image3 == null || !image3.isValid()) {

                            } else {
                                ImageLoaderHelper.loadImage(getActivity(), img3, image3.getImageUrl());
                            }

                        }
                        // The whole image row, not each single image, gets the ad width and the
                        // derived height.
                        fitViewToAdWidth(llImageGroup);

                        registerNativeAdInteraction(adView, feedAd, adListener);

                    } else if (mode == IMAGE_MODE_LARGE_VIDEO) {
                        //大图视频


                        View adView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        TextView title = adView.findViewById(R.id.tv_listitem_ad_title);
                        TextView desc = adView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView adLogo = (ImageView) adView.findViewById(R.id.adDefaultIcon);
                        FrameLayout video = (FrameLayout) adView.findViewById(R.id.iv_listitem_video);
                        
                        fitViewToAdWidth(video);
                        
                        container.addView(adView);
                        title.setText(feedAd.getTitle());
                        desc.setText(feedAd.getDescription());
                        adLogo.setImageBitmap(feedAd.getAdLogo());

                        // Video events are only reported. A video error does not reach adListener,
                        // so the banner listener gets no onError from this path.
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoLoad", "");
                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                reportEvent("QFQFeedAd", "onError", "填充成功，展示失败");

                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoAdStartPlay", "");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoAdContinuePlay", "");
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {

                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoAdPaused", "");
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoAdComplete", "");
                            }
                        });

                        if (adView != null) {

                            // The SDK's video view is attached only when it has no parent, because
                            // adding a view that already has one throws IllegalStateException.
                            View mVideoView = feedAd.getAdView();
                            if (mVideoView != null && mVideoView.getParent() == null) {
                                video.removeAllViews();
                                video.addView(mVideoView);
                            }
                        }

                        registerNativeAdInteraction(adView, feedAd, adListener);

                    }
                } else {
                    reportEvent("QFQFeedAd", "onError", "解析错误");
                }
            }
        });
    }

    /**
     * The whole ad view serves as both the click list and the creative click list. A click reaches
     * adListener only when the SDK passes a non-null ad, while creative clicks are only reported.
     * onAdShow reports, notifies adListener and records the channel with 0, the same steps the
     * express path takes on display.
     */
    private void registerNativeAdInteraction(View adView, TTNativeAd nativeAd, BannerAdListener adListener) {

        List<View> clickViews = new ArrayList<>();

        clickViews.add(adView);

        nativeAd.registerViewForInteraction((ViewGroup) adView, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                if (ttNativeAd != null) {

                    reportEvent("QFQFeedAd", "onAdClicked", "");
                    adListener.onAdClicked();
                }

            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {

                reportEvent("QFQFeedAd", "onAdCreativeClick", "");
            }

            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {

                reportEvent("QFQFeedAd", "onAdShow", "");
                adListener.onAdShow();
                recordChannel(getAdSource().getChannel(), 0);
            }
        });

        // 下载类广告
        if (nativeAd.getInteractionType() == 4) {
            // Only ads of interaction type 4 get the loader's activity; other types are registered
            // without it.
            nativeAd.setActivityForDownloadApp(getActivity()
            );
        }

    }

    /**
     * Sets the width to adData's ad width and the height to that width divided by 1.78, truncated:
     * 720 gives 720 / 1.78 = 404.49, so 404. The view must already have layout params, or this
     * throws NullPointerException.
     */
    private void fitViewToAdWidth(View view){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = adData.getAdWidth();
        layoutParams.height = (int) (layoutParams.width / 1.78);
        view.setLayoutParams(layoutParams);
    }

}
