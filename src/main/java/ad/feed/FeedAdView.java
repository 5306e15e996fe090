/*
 * Hosts a feed ad inside a FrameLayout and paints a white rounded background behind it. The
 * constructor reads corner radius, padding, centering and load flags from XML attributes, then
 * fixes the view's width once from the screen width. loadAd builds an AdDisplayConfig with this
 * view as the container and hands it to the ad service. It runs from the constructor when auto
 * load is on, again on each setAdCode, and again after every click. Ad events reach the optional
 * listener through the listener field, which is read when each callback fires, so a listener set
 * after loading has started still receives later events.
 */
package ad.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import app.service.ServiceManager;

import ad.callback.AdListener;
import ad.callback.AdListenerDefaults;

import app.util4.ScreenUtils;

import ad.config.AdDisplayConfig;

/**
 * 信息流广告组件
 * 自动处理圆角、内边距显示。
 * <pre>
 * {@code
 *   <!-- 布局文件中添加 -->
 *   <ad.feed.FeedAdView
 *         android:id="@+id/feedAdView"
 *         android:layout_width="match_parent"
 *         android:layout_height="wrap_content"
 *         android:background="@color/white"/>
 *
 *   <!-- Activity 中 -->
 *   FeedAdView feedAdView = findViewById(R.id.feedAdView);
 *   feedAdView.setListener(this);
 *   feedAdView.setAdCode("广告位 code");
 * }
 * </pre>
 */
public class FeedAdView extends FrameLayout {
    /**
     * Null when the XML gives no code; it is passed to setPosId unchanged, and setAdCode replaces
     * it and reloads.
     */
    @Nullable private String adCode;

    /**
     * Both flags default to true and are read each time loadAd builds a config: autoCache feeds
     * setShowTimer and autoBackup feeds setSkippable.
     */
    private boolean autoCache;
    private boolean autoBackup;
    /**
     * Read once in the constructor and applied in setLayoutParams.
     */
    private final boolean centerHorizontal;   // 是否需要在水平方向居中显示

    @Nullable private AdListener listener;

    /**
     * Anti-aliased white fill used only by dispatchDraw for the rounded background.
     */
    private final Paint paint;
    /**
     * Radius in pixels for the background corners, defaulting to 6dp.
     */
    private final int cornerRadius;
    /**
     * Computed once in the constructor, so later changes to padding or screen width leave it
     * unchanged; onMeasure forces this width and dispatchDraw paints to it.
     */
    private final int contentWidth;
    /**
     * When true, loadAd skips the check that the SDK service is initialized.
     */
    private boolean ignoreAppOpen;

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

        // The typed array must be recycled after reading, which happens once every attribute has
        // been read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils.dpToPx(context, 6.0F));
        centerHorizontal = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = ta.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // Falls back to 5dp when android:padding is absent, so the else branch below runs only for
        // an explicit zero or negative padding.
        int padding = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils.dpToPx(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        ta.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Example of the else branch: padding start 4 and end 10 gives 10 on both sides, so
            // the box stays symmetric.
            int paddingH = Math.max(getPaddingStart(), getPaddingEnd());    // 支持 RTL 布局
            int paddingV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingH, paddingV, paddingH, paddingV);
        }
        // Example: a 1080px screen at density 3 has 76dp = 228px, and with 15px padding per side
        // the width is 1080 − 228 + 30 = 882.
        contentWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        // 初始化完成后自动发起广告加载
        if (autoLoad) {
            // This runs before any setListener call; that is fine, because callbacks read the
            // field when they fire.
            loadAd();
        }
    }

    /**
     * 把本视图放在父布局的水平中间位置
     */
    private void centerContent(ViewGroup.LayoutParams params) {
        // Parent params of any other type are left untouched, so no centering applies.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Uses the fixed width rather than getWidth(); onMeasure makes the two equal.
        int width = contentWidth;
        int height = getHeight();
        int heightOffset = getPaddingTop() + getPaddingBottom();
        // Skips the background while there is no content: with a height of 30 and padding of 15 +
        // 15, nothing is painted.
        if (height - heightOffset > 0) {
            canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
        }
        // Painted before the children so the ad draws on top of the background.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 不使用 XML 设置的背景，背景由 dispatchDraw 绘制
        if (getBackground() != null) {
            // Dropping the XML background stops it from drawing under the rounded rectangle.
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's width spec and keeps its height spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            // The params are changed before being handed to super, so centering takes effect with
            // the same layout request.
            centerContent(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * 设置广告显示的监听
     */
    public void setListener(@Nullable AdListener listener) {
        // May be null; each callback checks for null before forwarding.
        this.listener = listener;
    }

    /**
     * 在设置完成后就会自动发起广告的加载
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Loads immediately. With auto load on and a code also set in XML, the constructor and
        // this call each start a request.
        loadAd();
    }

    /**
     * 发起广告的加载
     */
    public void loadAd() {
        // 除非设置了忽略开机广告，否则需服务已开启才加载
        if (ignoreAppOpen || ServiceManager.getSdkService().isInitialized()) {
            // 仅在上下文为 Activity 时加载
            Context context = getContext();
            // Any other context loads nothing and reports no error. A ContextThemeWrapper around
            // an Activity is not itself an Activity, so it falls here too.
            if (context instanceof Activity) {
                AdDisplayConfig config = new AdDisplayConfig((Activity) context, this)
                        .setPosId(adCode)            // 置入广告位 ID
                        .setShowTimer(autoCache)
                        .setSkippable(autoBackup);

                // Each call registers a new anonymous listener with the ad service.
                ServiceManager.getAdService().loadAd(config, new AdListener() {
                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        // Reloads with the current adCode and flags so that a fresh ad replaces
                        // the clicked one.
                        loadAd();   // 自动加载下一条广告
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }

                    // Dismiss and complete go to AdListenerDefaults with this inner listener and
                    // never reach the outer listener.
                    @Override
                    public void onDismiss() {
                        AdListenerDefaults.onDismiss(this);
                    }

                    // State changes are ignored.
                    @Override
                    public void onStateChanged(boolean state) {}

                    @Override
                    public void onAdComplete() {
                        AdListenerDefaults.onAdComplete(this);
                    }
                });
            }
        }
    }
}
