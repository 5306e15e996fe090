/*
 * Shows a native feed ad inside a FrameLayout. The constructor reads the view's XML attributes,
 * inflates the chosen layout into itself, evens out the padding and, unless auto-load is turned
 * off, calls requestAd. requestAd checks that the SDK service is initialized (unless app-open is
 * ignored) and that the context is a live Activity. It then waits for the tagged main image view
 * to be laid out before loadAd hands the activity, this view, the image size and the ad code to
 * the ad service. Ad callbacks go to the listener set through setListener, and an error hides the
 * view.
 */
package ad.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import app.service.ServiceManager;

import ad.callback.AdListener;

import ad.config.AdDisplayConfig;

import app.util4.ScreenUtils;

/**
 * 信息流广告
 */
public class NativeFeedAdView extends FrameLayout {

    /**
     * Sent as the position id in loadAd; it comes from XML and can be replaced by setAdCode, which
     * only matters if it is called before loadAd runs.
     */
    private String adCode;
    private AdListener adListener;
    /**
     * When true, requestAd skips the check that the SDK service is initialized.
     */
    private boolean ignoreAppOpen;
    /**
     * Read once in the constructor and defaults to true; setLayoutParams uses it to center this
     * view in its parent.
     */
    private final boolean centerHorizontal;
    /**
     * Layout resource inflated into this view; it is 0 when the attribute is absent.
     */
    private int layoutId;
    /**
     * Passed to the ad config through setShowClose in loadAd.
     */
    private boolean removeIfClicked;
    //AutoCache
    private boolean autoCache;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before inflation because layoutId selects the layout, and the TypedArray
     * is recycled only after every value has been copied into a field or local.
     */
    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);

        centerHorizontal = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = a.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // When android:padding is not set, the padding defaults to 5dp converted to pixels.
        final int padding = a.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, ScreenUtils.dpToPx(context, 5));
        boolean autoLoad = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = a.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);

        a.recycle();

        LayoutInflater.from(context).inflate(layoutId, this);

        // A positive padding is applied on all four sides; otherwise each side of a pair gets the
        // larger of the pair, so start 4 and end 8 give 8 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
        // Auto-load runs last, so the inflated layout, including the tagged image view, already
        // exists when requestAd looks it up.
        if (autoLoad) {
            requestAd();
        }
    }

    /**
     * Centering is applied before the params reach super, so the parent lays the view out with the
     * adjusted gravity or rule.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Any background is removed right after a draw, so it is painted at most once before it is
     * cleared.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are adjusted; params from any other
     * parent type are left unchanged.
     */
    private void centerLayout(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(AdListener listener) {
        this.adListener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * Returns without loading if the SDK is not ready and not ignored, if the context is not an
     * Activity, or if that Activity is destroyed or finishing.
     */
    public void requestAd() {
        if (!ignoreAppOpen && !ServiceManager.getSdkService().isInitialized()) {
            return;
        }

        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // A GONE view is switched to INVISIBLE so it takes part in layout again and the image view
        // can get a measured size before the posted loadAd reads it.
        if (this.getVisibility() == View.GONE) {
            this.setVisibility(View.INVISIBLE);
        }

        // The main image view is found by a tag string from resources, so the inflated layout must
        // contain a view with that tag.
        ImageView imageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        Activity finalActivity = activity;
        // 等待图片控件完成布局后再按其尺寸加载广告
        imageView.post(() -> loadAd(finalActivity, imageView));
    }

    /**
     * Builds the display config from the fields as they are at call time. It wraps the outer
     * listener and reads adListener inside each callback, so a listener set after the request is
     * still used.
     */
    private void loadAd(Activity activity, ImageView imageView) {
        // The image view's current width and height become the requested ad size.
        ServiceManager.getAdService().showAd(new AdDisplayConfig(activity, this)
                        .setRewardAmount(layoutId)
                        .setShowClose(removeIfClicked)
                        .setSize(imageView.getWidth(), imageView.getHeight())
                        .setPosId(adCode),
                new AdListener() {
                    // Each callback is forwarded only when a listener is set; with none, the event
                    // is dropped.
                    @Override
                    public void onAdShow() {
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onStateChanged(boolean isPublishDismiss) {
                        if (adListener != null) {
                            adListener.onStateChanged(isPublishDismiss);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        String.format("errorCode: %d, error:%s", errorCode, error);
                        // On error the view is hidden whether or not a listener is set, and this
                        // happens before the listener is told.
                        NativeFeedAdView.this.setVisibility(GONE);
                        if (adListener != null) {
                            adListener.onError(errorCode, error);
                        }
                    }
                });
    }

    /**
     * Replaces any earlier listener with one that hides the view on error and ignores state
     * changes, then requests an ad.
     */
    public void loadWithDefaultListener() {
        NativeFeedAdView.this.setListener(new AdListener() {
            @Override
            public void onError(int errorCode, String error) {
                NativeFeedAdView.this.setVisibility(View.GONE);
            }

            @Override
            public void onStateChanged(boolean isPublishDismiss) {

            }

        });
        NativeFeedAdView.this.requestAd();
    }
}
