/*
 * Binds a non-express GMNativeAd to a caller-supplied container, finding views by string-resource
 * tags rather than by IDs. bindAd picks a path from the ad's image mode. selectAdLayout finds a
 * tagged view, preferring the shared all tag over the per-type tag; it wraps that view in a
 * TTNativeAdView, or inflates a fallback layout, and returns the tag now in use. bindVideoAd,
 * bindPicAd or bindGroupAd then hides the areas that belong to other formats, collects the tagged
 * child views into a holder and builds a GMViewBinder from their IDs. bindCommon finishes every
 * path: it handles dislike, registers clicks through registerView, and fills in the text, the icon
 * and the call-to-action label.
 */
package ad.listener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import app.util4.ScreenUtils;
import app.home.AppHolder;
import cn.talrolor.promotion.R;
import app.home2.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static helpers and holder types, so nothing is kept between calls; every view
 * reference lives in a holder created for one bind.
 */
public class NativeAdBinder {
    /**
     * Holds, for one bind, the child views found by tag inside the tagged ad view. A field stays
     * null when the layout has no view with that tag, and the bind methods check most fields
     * before using them.
     */
    public static class AdViewHolder{
        public GMViewBinder binder;
        public TextView titleText;// 标题
        public TextView sourceText;// 来源
        public TextView descriptionText;// 描述
        public ImageView iconImage;// 头像图片
        public ViewGroup logoLayout;// 广告标识
        public View actionView;// 操作点击
        public View dislikeView;// 屏蔽按钮
    }

    public static class VideoAdViewHolder extends AdViewHolder {
        /**
         * Found by the video tag. Its ID becomes the binder's media view ID, and bindCommon adds
         * it to the click list.
         */
        public FrameLayout mediaView;
    }

    public static class PicAdViewHolder extends AdViewHolder {
        /**
         * Found by the mainImage tag. It is registered as the binder's main image and loaded from
         * getImageUrl after binding.
         */
        public ImageView mainImage;
    }

    /**
     * The three picture slots of the group format. groupImage1 is registered both as the main
     * image and as the first group image.
     */
    public static class GroupAdViewHolder extends AdViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;
    }

    /**
     * Returns without touching bindViewGroup when the ad is null, is an express ad, or the
     * container is null. This method's needBindViewTag is passed on as the bind methods' adType,
     * the int given to GMViewBinder.Builder. The value selectAdLayout returns is a tag string
     * resource ID and becomes the bind methods' needBindViewTag.
     */
    public static void bindAd(Activity context, int needBindViewTag, ViewGroup bindViewGroup, GMNativeAd gmNativeAd) {
        if (gmNativeAd == null || gmNativeAd.isExpressAd() || bindViewGroup == null) {

            return;
        }

        String message = "bindingNativeAd: " + gmNativeAd.getAdImageMode();
        int adImageMode = gmNativeAd.getAdImageMode();
        // Modes 15 and 5 share the video path. Modes 16, 3 and 2 all use bindPicAd and differ only
        // in the tag and fallback layout given to selectAdLayout. Any unlisted mode leaves the
        // container untouched.
        switch(adImageMode) {
            case 15:
            case 5:
                // 大视频
                int layoutRes = selectAdLayout(context, bindViewGroup, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(context, needBindViewTag, bindViewGroup, layoutRes, gmNativeAd);
                break;
            case 16:
                // 竖版大图
                layoutRes = selectAdLayout(context, bindViewGroup, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindPicAd(context, needBindViewTag, bindViewGroup, layoutRes, gmNativeAd);
                break;
            case 3:
                // 大图
                layoutRes = selectAdLayout(context, bindViewGroup, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindPicAd(context, needBindViewTag, bindViewGroup, layoutRes, gmNativeAd);
                break;
            case 2:
                // 小图
                layoutRes = selectAdLayout(context, bindViewGroup, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindPicAd(context, needBindViewTag, bindViewGroup, layoutRes, gmNativeAd);
                break;
            case 4:
                // 组图
                layoutRes = selectAdLayout(context, bindViewGroup, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(context, needBindViewTag, bindViewGroup, layoutRes, gmNativeAd);
                break;
        }
    }
    /**
     * Returns the tag string resource ID under which the ad view can now be found in
     * mCustomParent. The shared all tag is searched first, so a container carrying it uses it for
     * every format. Example: a container with no all tag and a plain LinearLayout tagged with the
     * vertical tag gets that LinearLayout wrapped, and R.string.qfq_tag_gm_native_type_vertical is
     * returned.
     */
    private static int selectAdLayout(Activity context, ViewGroup mCustomParent, int needBindViewTag, int layout) {
        int returnTag = needBindViewTag;
        View bindView = mCustomParent.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        if (bindView != null) {
            returnTag = R.string.qfq_tag_gm_native_type_all;
        } else {
            bindView = mCustomParent.findViewWithTag(AppHolder.context.getResources().getString(needBindViewTag));
        }
        // With no tagged view, every child of the container is removed and the fallback layout is
        // inflated in its place. The bind methods then search for returnTag inside it, so this
        // layout must contain a view with that tag, or their lookups start from null.
        if (bindView == null) {
            mCustomParent.removeAllViews();
            mCustomParent.addView(LayoutInflater.from(AppHolder.context).inflate(layout, mCustomParent, false));
        } else if (!(bindView instanceof TTNativeAdView)) {
            // 将找到的布局包进TTNativeAdView，并把标签移到外层
            ViewGroup bindParent = (ViewGroup) bindView.getParent();
            // Clearing the inner view's tag and moving it to the wrapper means later lookups
            // return the TTNativeAdView. A second bindAd on the same container therefore takes the
            // already-wrapped branch instead of wrapping again. The wrapper is appended as the
            // last child of bindParent, so the view's position among its siblings can change.
            bindParent.removeView(bindView);
            // The inner view is forced visible here, and bindCommon separately makes the wrapper
            // visible.
            bindView.setVisibility(View.VISIBLE);
            bindView.setTag(null);
            FrameLayout frameLayout = new TTNativeAdView(context);
            frameLayout.addView(bindView);
            frameLayout.setTag(AppHolder.context.getResources().getString(returnTag));
            bindParent.addView(frameLayout);
        }

        // If the found view is already a TTNativeAdView, as after an earlier call, the tree is
        // left as it is and only the tag is returned.
        return returnTag;
    }

    // 组图广告
    private static void bindGroupAd(
            Activity context, int adType, @NonNull View contentView, int needBindViewTag, @NonNull GMNativeAd gmNativeAd) {
        // adType only reaches GMViewBinder.Builder. needBindViewTag names the tagged root that
        // every lookup below searches, so contentView must contain a view with that tag.
        GroupAdViewHolder adHolder = new GroupAdViewHolder();

        View listTemp = contentView.findViewWithTag(AppHolder.context.getResources().getString(needBindViewTag));
        // 版心内容集合均放在该Layout内
        if (R.string.qfq_tag_gm_native_type_all == needBindViewTag) {
            View viewById2 = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            viewById2.setVisibility(View.VISIBLE);
        }
        // The picture and video areas are hidden so that only the group pictures show. Per-type
        // layouts without these areas skip both steps.
        View viewById2 = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (viewById2 != null) {
            viewById2.setVisibility(View.GONE);
        }

        viewById2 = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (viewById2 != null) {
            viewById2.setVisibility(View.GONE);
        }
        // 通过标签findViewWithTag
        adHolder.titleText = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        adHolder.sourceText = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        adHolder.descriptionText = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adHolder.iconImage = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        adHolder.actionView = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        adHolder.logoLayout = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        adHolder.groupImage1 = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        adHolder.groupImage2 = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        adHolder.groupImage3 = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        adHolder.dislikeView = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // Each ID is registered only when its view was found, so a layout may leave out any of
        // these slots.
        GMViewBinder.Builder viewBuilder = new GMViewBinder.Builder(adType);


        if (adHolder.titleText != null) {
            viewBuilder.titleId(adHolder.titleText.getId());
        }
        if (adHolder.sourceText != null) {
            viewBuilder.sourceId(adHolder.sourceText.getId());
        }
        if (adHolder.descriptionText != null) {
            viewBuilder.descriptionTextId(adHolder.descriptionText.getId());
        }
        // groupImage1's ID doubles as the binder's main image ID, and it is registered again below
        // as the first group image.
        if (adHolder.groupImage1 != null) {
            viewBuilder.mainImageId(adHolder.groupImage1.getId());
        }
        if (adHolder.actionView != null) {
            viewBuilder.callToActionId(adHolder.actionView.getId());
        }
        if (adHolder.iconImage != null) {
            viewBuilder.iconImageId(adHolder.iconImage.getId());
        }
        if (adHolder.logoLayout != null) {
            // bringToFront moves the logo to the end of its parent's child order, so it is drawn
            // above sibling images.
            adHolder.logoLayout.bringToFront();
            viewBuilder.logoLayoutId(adHolder.logoLayout.getId());
        }
        if (adHolder.groupImage1 != null) {
            viewBuilder.groupImage1Id(adHolder.groupImage1.getId());
        }
        if (adHolder.groupImage2 != null) {
            viewBuilder.groupImage2Id(adHolder.groupImage2.getId());
        }
        if (adHolder.groupImage3 != null) {
            viewBuilder.groupImage3Id(adHolder.groupImage3.getId());
        }

        GMViewBinder binder = viewBuilder.build();
        adHolder.binder = binder;
        // bindCommon runs before the group pictures load, so registration and text happen even
        // when the image list is too short.
        bindCommon(context, contentView, needBindViewTag, adHolder, gmNativeAd, binder);
        // Pictures load only when the list has at least three entries. With two URLs no slot is
        // filled, and with five only the first three are used. A null entry leaves its slot
        // unchanged.
        if (gmNativeAd.getImageList() != null && gmNativeAd.getImageList().size() >= 3) {
            String str1 = gmNativeAd.getImageList().get(0);
            String str2 = gmNativeAd.getImageList().get(1);
            String str3 = gmNativeAd.getImageList().get(2);
            if (str1 != null) {
                ImageLoader.loadImageDefault(context, str1, adHolder.groupImage1);
            }

            if (str2 != null) {
                ImageLoader.loadImageDefault(context, str2, adHolder.groupImage2);
            }

            if (str3 != null) {
                ImageLoader.loadImageDefault(context, str3, adHolder.groupImage3);
            }
        }
    }
    // 单图广告
    private static void bindPicAd(Activity context, int adType, @NonNull View contentView, int needBindViewTag, @NonNull GMNativeAd gmNativeAd) {
        // Follows the same flow as the group path with a single picture. The group and video areas
        // are hidden, and mainImage is made visible again, which undoes the hiding done by an
        // earlier video or group bind on the same shared layout.
        PicAdViewHolder adHolder = new PicAdViewHolder();

        View listTemp = contentView.findViewWithTag(AppHolder.context.getResources().getString(needBindViewTag));
        adHolder.titleText = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        adHolder.sourceText = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        adHolder.descriptionText = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adHolder.mainImage = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        adHolder.iconImage = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        adHolder.actionView = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        adHolder.logoLayout = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        adHolder.dislikeView = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        View viewById2 = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (viewById2 != null) {
            viewById2.setVisibility(View.GONE);
        }

        viewById2 = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (viewById2 != null) {
            viewById2.setVisibility(View.GONE);
        }

        GMViewBinder.Builder viewBuilder = new GMViewBinder.Builder(adType);
        if (adHolder.titleText != null) {
            viewBuilder.titleId(adHolder.titleText.getId());
        }
        if (adHolder.sourceText != null) {
            viewBuilder.sourceId(adHolder.sourceText.getId());
        }
        if (adHolder.descriptionText != null) {
            viewBuilder.descriptionTextId(adHolder.descriptionText.getId());
        }
        if (adHolder.mainImage != null) {
            adHolder.mainImage.setVisibility(View.VISIBLE);
            viewBuilder.mainImageId(adHolder.mainImage.getId());
        }
        if (adHolder.actionView != null) {
            viewBuilder.callToActionId(adHolder.actionView.getId());
        }
        if (adHolder.iconImage != null) {
            viewBuilder.iconImageId(adHolder.iconImage.getId());
        }
        if (adHolder.logoLayout != null) {
            adHolder.logoLayout.bringToFront();
            viewBuilder.logoLayoutId(adHolder.logoLayout.getId());
        }

        GMViewBinder binder = viewBuilder.build();
        adHolder.binder = binder;
        bindCommon(context, contentView, needBindViewTag, adHolder, gmNativeAd, binder);
        // Only the single getImageUrl is loaded. This happens after bindCommon has registered the
        // views and set the text.
        if (gmNativeAd.getImageUrl() != null) {
            ImageLoader.loadImageDefault(context, gmNativeAd.getImageUrl(), adHolder.mainImage);
        }
    }

    // 视屏广告
    private static void bindVideoAd(Activity context, int adType, @NonNull View contentView, int needBindViewTag, @NonNull GMNativeAd gmNativeAd) {
        // Hides the picture and group areas and, in the shared layout, makes sure a media area
        // exists before the tagged views are collected.
        VideoAdViewHolder adHolder = new VideoAdViewHolder();

        View listTemp = contentView.findViewWithTag(AppHolder.context.getResources().getString(needBindViewTag));
        View viewById2 = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (viewById2 != null) {
            viewById2.setVisibility(View.GONE);
        }

        viewById2 = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (viewById2 != null) {
            viewById2.setVisibility(View.GONE);
        }

        // A media view is added on demand only for the shared all layout; per-type layouts are
        // used as found. When the shared layout lacks a video area, it must have a main content
        // view, because that view is cast and added to without a check.
        if (R.string.qfq_tag_gm_native_type_all == needBindViewTag) {
            viewById2 = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (viewById2 == null) {
                // 通用布局中没有视频区域时，动态加入TTMediaView
                ViewGroup mainContent = (ViewGroup) listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                TTMediaView mediaView = (TTMediaView) LayoutInflater.from(AppHolder.context)
                        .inflate(R.layout.qfq_ad_tt_video, mainContent, false);
                // The height is half of the screen width minus 76dp, in pixels. With a 1080 px
                // screen and 76dp converting to 228 px, it is (1080 - 228) / 2 = 426 px; integer
                // division drops any odd pixel.
                int width = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76.0F)) / 2;

                // 获取容器布局参数
                ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT; // 设置宽度为 ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = width; // 设置高度为你想要的像素值
                mediaView.setLayoutParams(layoutParams);
                // The media view is added before the tag lookups below run. Whether the video-tag
                // lookup finds it depends on the tag set in its layout.
                mainContent.addView(mediaView);
            }
        }

        adHolder.titleText = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        adHolder.sourceText = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        adHolder.descriptionText = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        adHolder.iconImage = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        adHolder.actionView = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        adHolder.logoLayout = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // findViewWithTag is generic, so the result is cast to FrameLayout on assignment. A
        // video-tagged view of another type would throw ClassCastException here.
        adHolder.mediaView = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        adHolder.dislikeView = listTemp.findViewWithTag(AppHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder viewBuilder = new GMViewBinder.Builder(adType);

        if (adHolder.titleText != null) {
            viewBuilder.titleId(adHolder.titleText.getId());
        }
        if (adHolder.sourceText != null) {
            viewBuilder.sourceId(adHolder.sourceText.getId());
        }
        if (adHolder.descriptionText != null) {
            viewBuilder.descriptionTextId(adHolder.descriptionText.getId());
        }
        if (adHolder.mediaView != null) {
            // Forced visible to undo the hiding done by an earlier picture or group bind on the
            // same layout.
            adHolder.mediaView.setVisibility(View.VISIBLE);
            viewBuilder.mediaViewIdId(adHolder.mediaView.getId());
        }
        if (adHolder.actionView != null) {
            viewBuilder.callToActionId(adHolder.actionView.getId());
        }
        if (adHolder.iconImage != null) {
            viewBuilder.iconImageId(adHolder.iconImage.getId());
        }
        if (adHolder.logoLayout != null) {
            adHolder.logoLayout.bringToFront();
            viewBuilder.logoLayoutId(adHolder.logoLayout.getId());
        }

        // The binder goes straight to bindCommon, and adHolder.binder is not set on this path.
        GMViewBinder binder = viewBuilder.build();
        bindCommon(context, contentView, needBindViewTag, adHolder, gmNativeAd, binder);
    }

    /**
     * Finishes every format. needBindViewTag must name a ViewGroup inside contentView, and
     * adHolder.actionView must be non-null, because the interaction switch at the end uses it
     * directly.
     */
    private static void bindCommon(Activity context, View contentView, int needBindViewTag, AdViewHolder adHolder, GMNativeAd gmNativeAd, GMViewBinder binder) {
        // 绑定Dislike
        String message = "bindData dislike: " + gmNativeAd.hasDislike();
        // The dislike dialog is fetched once, at bind time, and reused by every click. Without
        // dislike support, a dislike view that is present is hidden instead.
        if (gmNativeAd.hasDislike()) {
            if (adHolder.dislikeView != null) {
                final GMAdDislike adDislike = gmNativeAd.getDislikeDialog(context);
                adHolder.dislikeView.setVisibility(View.VISIBLE);
                adHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback is set after showDislikeDialog on each click, replacing the
                        // previous one. Choosing any option hides contentView, which is the whole
                        // container passed to bindAd, while show, cancel and refuse do nothing.
                        adDislike.showDislikeDialog();
                        adDislike.setDislikeCallback(new GMDislikeCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onSelected(int i, String s) {
                                if (contentView != null) {
                                    contentView.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onRefuse() {

                            }
                        });
                    }
                });
            }
        } else if (adHolder.dislikeView != null) {
            adHolder.dislikeView.setVisibility(View.GONE);
        }

        // 设置广告交互信息集合
        List<View> clickView = new ArrayList<>();
        // contentView comes first, then the text and icon views, then the format's media views.
        // Source and icon are added only when found, title and description are added
        // unconditionally, and the subtype branch adds its views without checks.
        clickView.add(contentView);
        if (adHolder.sourceText != null) {
            clickView.add(adHolder.sourceText);
        }
        clickView.add(adHolder.titleText);
        clickView.add(adHolder.descriptionText);
        if (adHolder.iconImage != null) {
            clickView.add(adHolder.iconImage);
        }

        // The holder's runtime subtype decides which media views join the click list; a plain
        // AdViewHolder adds none.
        if (adHolder instanceof PicAdViewHolder) {
            PicAdViewHolder adHolder2 = (PicAdViewHolder) adHolder;
            clickView.add(adHolder2.mainImage);
        } else if (adHolder instanceof VideoAdViewHolder) {
            VideoAdViewHolder adHolder2 = (VideoAdViewHolder) adHolder;
            clickView.add(adHolder2.mediaView);
        } else if (adHolder instanceof GroupAdViewHolder) {
            GroupAdViewHolder adHolder2 = (GroupAdViewHolder) adHolder;
            clickView.add(adHolder2.groupImage1);
            clickView.add(adHolder2.groupImage2);
            clickView.add(adHolder2.groupImage3);
        }

        // 设置可点击区域集合
        List<View> creativeList = new ArrayList<>();
        // Holds only the call-to-action view, which registerView receives apart from clickView.
        creativeList.add(adHolder.actionView);


        // The tagged root is looked up again from contentView and forced visible. The ViewGroup
        // cast holds for the TTNativeAdView wrapper that selectAdLayout makes.
        View groupAdView = contentView.findViewWithTag(AppHolder.context.getResources().getString(needBindViewTag));
        groupAdView.setVisibility(View.VISIBLE);
        gmNativeAd.registerView((ViewGroup) groupAdView, clickView, creativeList, binder);

        if (adHolder.titleText != null) {
            // Text is filled in after registerView, straight from the ad's title and description.
            adHolder.titleText.setText(gmNativeAd.getTitle());
        }
        if (adHolder.descriptionText != null) {
            adHolder.descriptionText.setText(gmNativeAd.getDescription());
        }
        if (adHolder.sourceText != null) {// 广告来源
            // An empty or null source falls back to the fixed label 广告来源.
            adHolder.sourceText.setText(TextUtils.isEmpty(gmNativeAd.getSource()) ? "广告来源" : gmNativeAd.getSource());
        }
        // 加载图标
        String imageUrl = gmNativeAd.getIconUrl();
        // A null icon URL skips loading, and the icon slot keeps whatever the layout shows.
        if (imageUrl != null) {
            ImageLoader.loadImageDefault(context, imageUrl, adHolder.iconImage);
        }
        View actionView = adHolder.actionView;
        // The interaction type picks the action label: 4 uses the ad's action text or 立即下载, 2 and
        // 3 use it or 查看详情, 5 always shows 立即拨打, and any other type hides the view. Button extends
        // TextView, so both branches set text the same way, and a non-text view is only shown.
        switch (gmNativeAd.getInteractionType()) {
            case 4:
                actionView.setVisibility(View.VISIBLE);
                if (actionView instanceof Button) {//判断按钮和view
                    Button actionBtn = (Button) actionView;
                    actionBtn.setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "立即下载" : gmNativeAd.getActionText());
                } else if (actionView instanceof TextView) {
                    TextView actionBtn = (TextView) actionView;
                    actionBtn.setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "立即下载" : gmNativeAd.getActionText());
                }
                break;
            case 2:
            case 3:
                actionView.setVisibility(View.VISIBLE);
                if (actionView instanceof Button) {//判断按钮和view
                    Button actionBtn = (Button) actionView;
                    actionBtn.setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "查看详情" : gmNativeAd.getActionText());
                } else if (actionView instanceof TextView) {
                    TextView actionBtn = (TextView) actionView;
                    actionBtn.setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "查看详情" : gmNativeAd.getActionText());
                }
                break;
            case 5:
                actionView.setVisibility(View.VISIBLE);
                if (actionView instanceof Button) {//判断按钮和view
                    Button actionBtn = (Button) actionView;
                    actionBtn.setText("立即拨打");
                } else if (actionView instanceof TextView) {
                    TextView actionBtn = (TextView) actionView;
                    actionBtn.setText("立即拨打");
                }
                break;
            default:
                actionView.setVisibility(View.GONE);
        }
    }
}
