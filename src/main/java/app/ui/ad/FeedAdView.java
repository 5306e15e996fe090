/*
 * Hosts a feed ad in a frame of fixed width and draws a white rounded background under its
 * children. The constructor reads the styled attributes (corner radius, centering, ad code and the
 * load, cache and backup flags), then sets the padding and the width. By default it then calls
 * loadAd. loadAd passes this view to AdFacade as the container and forwards error, show and click
 * events to the listener from setListener. reloadAd and updateAdCode change the code and load
 * again.
 */
package app.ui.ad;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads3.BannerAdLoader;

import cn.talrolor.promotion.R;

import dnp6.xob3.vfroyu3.adbridge.AdFacade;

import app.core.ApiClient;

import ad.listener.AdOptionsBuilder;
import ad.listener.FeedCallback;

import app.util4.ScreenUtils;

public class FeedAdView extends FrameLayout {

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        // The corner radius defaults to 6dp when qfq_radius is absent. It is used as both the x
        // and y radius in dispatchDraw.
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils.dpToPx(context, 6));
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils.dpToPx(context, 5));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        typedArray.recycle();
        // Without an android:padding attribute, the 5dp default makes all four sides equal. Only
        // an explicit value of zero or less reaches the else branch, which evens each axis to its
        // larger side: start 4 and end 10 give 10 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horPadding, verPadding, horPadding, verPadding);
        }
        // The width is the screen width minus 76dp plus the horizontal padding. For example, if
        // dpToPx(76) returns 228 and each side has 15 padding, a 1080 screen gives 1080 - 228 + 30
        // = 882.
        adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
        // adListener is still null at this point. The callbacks read the field only when an event
        // arrives, so a listener set later still receives later events.
        if (autoLoad) loadAd();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is forced to exactly adWidth, whatever the parent offers; the height keeps the
        // parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed; any other params type
     * is left as it is.
     */
    private void centerInParent(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied before the params reach the framework, so the parent lays out with
        // the gravity or rule already in place.
        if (centerHorizontal) {
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    private final boolean centerHorizontal;
    private final Paint paint;
    private final int cornerRadius;
    private final int adWidth;
    private BannerAdLoader.BannerAdListener adListener;

    public void setListener(BannerAdLoader.BannerAdListener listener) {
        adListener = listener;
    }

    private boolean autoCache;
    private boolean autoBackup;
    private String adCode;
    private boolean ignoreAppOpen;

    public void loadAd() {
        // Nothing loads while ApiClient reports the app as not open, unless qfq_ignore_app_open
        // was true.
        if (!ignoreAppOpen && !ApiClient.getInstance().isAppOpen()) return;

        Context context = getContext();
        // Outside an Activity context no ad is requested and the listener is never called.
        if (context instanceof Activity) {
            AdOptionsBuilder builder = new AdOptionsBuilder()
                    .setContainer(this)
                    .setTitle(adCode)
                    .setCacheable(autoCache)
                    .setPreload(autoBackup);

            // Each callback runs the base implementation first and forwards only when a listener
            // is set.
            AdFacade.loadFeedAd(((Activity) context), builder, new FeedCallback() {
                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    if (adListener != null) {
                        adListener.onError(code, msg);
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (adListener != null) {
                        adListener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }
            });
        }
    }

    /**
     * auto replaces only the cache flag; the backup flag keeps its value.
     */
    public void reloadAd(String adCode, boolean auto) {
        autoCache = auto;
        this.adCode = adCode;
        loadAd();
    }

    /**
     * Keeps both flags and changes only the code before loading again.
     */
    public void updateAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 清除原背景，只保留dispatchDraw中绘制的圆角背景
        Drawable bg = getBackground();
        // A background set later is removed again on the next onDraw, so only the rounded
        // background stays.
        if (bg != null) {
            setBackground(null);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // 在子视图下方绘制白色圆角背景
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // The rectangle spans 0 to adWidth, the width forced in onMeasure, and the full height
            // including padding. With 5 and 5 padding and a height of 10, nothing is drawn.
            canvas.drawRoundRect(0, 0, adWidth, height, cornerRadius, cornerRadius, paint);
        }
        // Children draw after the background, so they appear on top of it.
        super.dispatchDraw(canvas);
    }
}
