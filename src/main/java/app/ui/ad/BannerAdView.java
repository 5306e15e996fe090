/*
 * Shows a banner ad inside this layout and reloads it on a timer. Attributes give the reload
 * interval (30000 ms by default), the ad code and whether to load at once. load() allows at most
 * one load per interval, builds the ad loader on first use against the hosting FragmentActivity,
 * registers a lifecycle observer so that ON_RESUME reloads and ON_PAUSE stops the timer, then
 * shows the ad and schedules the next load. Detaching from the window stops the timer, drops the
 * observer and destroys the loader; results go to an optional LoadCallback.
 */
package app.ui.ad;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.talrolor.promotion.R;

import ads.config.model.AdRequest;

import app.ads3.AdContainerLoader;
import app.ads3.AdSdk;

import app.util4.ScreenUtils;

import app.ads.AppRouter;

public class BannerAdView extends RelativeLayout {

    /**
     * Bound to the main looper, so every timed load runs on the UI thread;
     * removeCallbacksAndMessages(null) clears all pending loads at once.
     */
    private final Handler handler;

    private long intervalMillis;
    private final String adCode;

    private AdContainerLoader adLoader;

    private LifecycleEventObserver lifecycleObserver;

    /**
     * Uptime of the last load attempt; 0 means no load yet, which lets the first call pass the
     * throttle.
     */
    private long lastLoadTime;
    private LoadCallback callback;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        intervalMillis = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();
        // Loading here runs during construction, before the view is attached; it proceeds only if
        // the context is already a FragmentActivity.
        if (autoLoad) {
            load();
        }

    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            load();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending loads are cleared first so that no timer fires after the loader is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (adLoader != null) {
            adLoader.destroy();
            adLoader = null;
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    public void load() {
        long curTime = SystemClock.uptimeMillis();
        // A call inside the interval is deferred to the remaining time: with a 30000 ms interval,
        // a last load at 100000 and now 110000, the next load is posted 20000 ms later.
        if (lastLoadTime != 0 && (curTime - lastLoadTime) < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::load,
                    intervalMillis - curTime + lastLoadTime);
            return;
        }
        Context context = getContext();
        // Any other context is ignored entirely, with no callback and no timer.
        if (context instanceof FragmentActivity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }

            if (adLoader == null) {
                FragmentActivity activity = (FragmentActivity) context;
                int screenWidth = ScreenUtils.getScreenWidth(activity.getApplicationContext());
                final AdRequest adReq = new AdRequest.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(screenWidth, 0)
                        .userId(AppRouter.getUserId())
                        .build();

                adLoader = AdSdk.getAdManager().createDrawAd(adReq, activity);
                // Registered only together with the first loader, so later loads never add a
                // second observer.
                if (lifecycleObserver == null) {
                    lifecycleObserver = (source, event) -> onLifecycleEvent(source, event);
                    activity.getLifecycle().addObserver(lifecycleObserver);
                }

            }

            // createDrawAd can yield null; the callback then hears false and no further load is
            // scheduled.
            if (adLoader == null) {
                if (callback != null) {
                    callback.onResult(false);
                }
                return;
            }
            // Stamped before the show, so the throttle counts from the start of this attempt
            // rather than from when the ad appears.
            lastLoadTime = SystemClock.uptimeMillis();
            adLoader.destroy();
            adLoader.showInContainer(this, new AdContainerLoader.AdContainerListener() {
                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }

                @Override
                public void onAdClose() {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }

                @Override
                public void onAdClicked() {
                }
            });
            // Replaces any pending load with one a full interval from now, keeping a single
            // refresh timer.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::load, intervalMillis);
        }
    }

    /**
     * The new interval applies at once: load() either loads now or reschedules using the new
     * value.
     */
    public void setInterval(long millis) {
        intervalMillis = millis;
        load();
    }


    /**
     * Receives true when an ad shows and false on error, on close, or when no loader could be
     * made.
     */
    public interface LoadCallback {
        void onResult(boolean isSuccess);
    }
}
