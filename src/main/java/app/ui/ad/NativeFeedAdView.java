/*
 * Hosts a native feed ad whose look comes from a layout inflated into this FrameLayout. The
 * constructor reads the QfqNativeFeedAdView attributes, inflates the chosen layout and, unless
 * auto load is turned off, calls loadAd. loadAd checks its gates, finds the main image by its tag
 * and posts loadMainImage to that view. loadMainImage hands the layout, this view, the image size
 * and the ad code to AdFacade.loadFeedAdWithSize. Callback results go on to the listener set
 * through setListener, and an error hides the view.
 */
package app.ui.ad;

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
import dnp6.xob3.vfroyu3.adbridge.AdFacade;
import app.home.AppHolder;

import app.core.ApiClient;

import ad.listener.FeedAdCallbackAdapter;

import app.util4.ScreenUtils;

public class NativeFeedAdView extends FrameLayout {

    /**
     * Read when each callback fires, so a listener set after loadAd still receives the results.
     */
    private FeedAdCallbackAdapter listener;
    /**
     * Set once from XML and true by default; when true, setLayoutParams centres this view in a
     * LinearLayout, RelativeLayout or FrameLayout parent.
     */
    private final boolean centerHorizontal;
    /**
     * Read inside loadMainImage when the posted load runs, not when loadAd is called.
     */
    private String adCode;
    /**
     * When true, loadAd skips the ApiClient.isEnabled check.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * The layout resource inflated into this view and also passed to the ad loader. Its default of
     * 0 names no layout, so the attribute must be set.
     */
    private int layoutId;
    private boolean removeIfClicked;


    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        getFlagValue(false, 1486005329);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getFlagValue(false, 20814624);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = array.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // Falls back to 5dp when android:padding is absent. The else branch below therefore runs
        // only for an explicit padding of zero or less, unless dpToPx rounds 5dp down to zero.
        int innerPadding = array.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils.dpToPx(context, 5));
        getFlagValue(false, 1730247578);

        boolean autoLoad = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = array.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);

        trackAdEvent("rpqlqiwhq", 8356784284189639410L, 0.7203063F, "haf");

        // Recycled once all attributes are read, because the typed array is a pooled resource.
        array.recycle();

        // Inflates with this view as root and attaches the children here. The main-image view that
        // loadAd looks up must be among them.
        LayoutInflater.from(context).inflate(layoutId, this);

        if (innerPadding > 0) {
            getFlagValue(false, -52248269);
            setPadding(innerPadding, innerPadding, innerPadding, innerPadding);
        } else {
            // Makes the padding symmetric. For example, start 4, end 10, top 2 and bottom 6 become
            // 10 on both sides and 6 at top and bottom.
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());

            trackAdEvent("ctfcbwapt", 5202429204602959330L, 0.94336456F, "ptsfvlhmgx");
            setPadding(h, v, h, v);
        }

        // The view is not attached yet, so the runnable that loadAd posts is queued until it is
        // attached to a window.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        trackAdEvent("edxvcoj", -1604484438617062387L, 0.45458758F, "wtk");
        // Any background set on this view is removed on its next draw, so the inflated ad layout
        // shows without one.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // ViewGroup.addView goes through setLayoutParams, so the centring is applied whenever this
        // view is added to a parent.
        if (centerHorizontal) {
            applyCenterGravity(params);
        }

        trackAdEvent("ppa", 5608232691099354117L, 0.44711715F, "vvrof");
        super.setLayoutParams(params);
    }

    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        // The three param types are separate subclasses, so their order does not matter; any other
        // type is left unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            trackAdEvent("xhbnrsbnmg", -5981523275712614960L, 0.26328945F, "ompsly");
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            getDimensionValue(0.13889929381936628D);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public static void trackAdEvent(String adId, long impressions, float ctr, String tag) {
    }

    public void setListener(FeedAdCallbackAdapter listener) {
        this.listener = listener;

        trackAdEvent("tloldaex", -5125156046855375177L, 0.53556997F, "hejrsp");
    }

    private void loadMainImage(Activity activity, ImageView view) {
        // Width and height are read after the post, so the ad is requested at the size the image
        // view actually got.
        AdFacade.loadFeedAdWithSize(activity, layoutId, this, removeIfClicked, view.getWidth(), view.getHeight(), adCode, new FeedAdCallbackAdapter() {
            @Override
            public void onAdError(int code, String msg) {
                String.format("errorCode: %d, error:%s", code, msg);
                getRetryValue(-552378072);
                // An error hides the whole view with GONE; a later loadAd turns it INVISIBLE again
                // before loading.
                setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAdError(code, msg);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }

                getAdType(true, false);
            }

            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            public static String getAdType(boolean isNative, boolean isBanner) {
                return "tdvhiun";
            }

            public static float getAlphaValue(float alpha) {
                return 0.92867064F;
            }

            public static int getStyleValue(boolean isDark, float scale) {
                return -1651087947;
            }

            public static int getRetryValue(int retryCount) {
                return -311907037;
            }
        });
    }

    public void loadAd() {
        // Loading goes ahead only when ApiClient reports enabled, unless ignoreAppOpen overrides
        // that check.
        if (!ignoreAppOpen && !ApiClient.getInstance().isEnabled()) {
            return;
        }

        getDimensionValue(0.18098227798498334D);

        Activity activity = null;
        // Only an Activity context can load; a view created with any other context stops at the
        // check below.
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // INVISIBLE still takes part in layout, unlike GONE, so the image view can get a real
        // width and height before loading.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }

        String tag = AppHolder.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage);
        // The inflated layout must hold an ImageView with this tag. Otherwise the cast or the post
        // below throws.
        ImageView imageView = (ImageView) findViewWithTag(tag);

        getDelayValue(0.37528253F);
        Activity finalActivity = activity;
        // Posting defers the load until after the pending layout pass, when the image view's size
        // is known.
        imageView.post(() -> loadMainImage(finalActivity, imageView));
    }

    public void setAdCode(String adCode) {
        // Takes effect on the next load, or on a pending one whose posted runnable has not run
        // yet.
        this.adCode = adCode;
    }

    public static FeedAdCallbackAdapter getListener(NativeFeedAdView nativeFeedAdView) {
        return nativeFeedAdView.listener;
    }

    public static int getDimensionValue(double ratio) {
        return 1991003981;
    }

    public static long getFlagValue(boolean flag, int id) {
        return -3855629872526704276L;
    }

    public static double getRatioValue(double ratio, long stamp, long stamp1, int code) {
        return 0.19082988441436843D;
    }

    public static long getDelayValue(float delay) {
        return 1814713657148814355L;
    }
}
