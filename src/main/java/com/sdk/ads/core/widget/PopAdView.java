/*
 * Shows a pop-up banner ad inside a FrameLayout, with a close button that unlocks after a short
 * countdown. The four-argument constructor runs a fixed sequence. loadAd picks an ad and sizes it,
 * initViews inflates the layout and wires the close button, and renderAd hands the container to a
 * loader and sets its width. The ad listener callbacks set the shown and clicked flags and restart
 * the countdown. The close handler reads those flags plus adSource to decide whether one or two
 * taps remove the view from its parent.
 */
package com.sdk.ads.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talrolor.promotion.R;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;

import app.ads.AdLoaderFactory;
import app.ads.AdSelector;
import app.util4.ScreenUtils;
import app.ads.StringUtils;

import app.ads3.BannerAdLoader;

public class PopAdView extends FrameLayout {
    private Context context;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private TextView countText;
    private CountDownTimer countDownTimer;
    private AdInfo adInfo;
    private AdRequest adRequest;
    private BannerAdLoader nativeAd;
    /**
     * Set by onAdShow; once true, a first close tap no longer removes the view.
     */
    private boolean shown = false;
    /**
     * Set by onAdClicked; when true, any close tap removes the view.
     */
    private boolean clicked = false;
    private int adWidth;
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    /**
     * Stays 0 unless the picked ad has a channel, and 0 makes the close button remove the view on
     * the first tap.
     */
    private int adSource;
    private String adCode;
    private boolean translucent;
    /**
     * Marks the first close tap when adSource is non-zero, so the next tap removes the view.
     */
    private boolean closed;

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Order matters: loadAd must run before initViews because applyTheme reads the translucent
     * field it stores, and before renderAd because showAd needs adInfo and adRequest. The
     * isPortrait result here is discarded.
     */
    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean translucent) {
        this(context, attrs);
        this.context = context;
        isPortrait();
        loadAd(adCode, translucent);
        initViews();
        renderAd();
    }

    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        return ori == Configuration.ORIENTATION_PORTRAIT;
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeIcon = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adSource == 0) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                } else {
                    if (clicked) {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                        return;
                    } else {
                        // The first tap only marks the popup as closed; a second tap removes it
                        if (!closed) {
                            closed = true;
                            // Removes the view right away only if the ad has not been shown yet.
                            detachFromParent();
                        } else {
                            ((ViewGroup) getParent()).removeView(PopAdView.this);
                        }
                    }
                }
            }
        });
        applyTheme(translucent);
    }

    private void applyTheme(boolean translucent) {
        if (translucent) {
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private CountDownTimer createCountDownTimer(int interval) {
        closeLayout.setEnabled(false);
        // With interval 3 this is (3+1)*1000 = 4000 ms, and a non-positive interval also gives
        // 4000 ms; ticks come every 1000 ms.
        long maxTime = interval > 0 ? (interval + 1) * 1000 : 4000;
        countDownTimer = new CountDownTimer(maxTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division and whole seconds are truncated, so 2500 ms
                // shows 2.
                int secondsRemaining = (int) millisUntilFinished / 1000;
                if (secondsRemaining > 0) {
                    countText.setText(secondsRemaining + "");
                    closeIcon.setVisibility(GONE);
                } else {
                    countText.setText("");
                    closeIcon.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeIcon.setVisibility(VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(VISIBLE);
            }
        };
        return countDownTimer;
    }

    private void showCountdown() {
        // Hidden until onFinish makes it visible; resetCountdown instead shows it at once but
        // still disabled.
        closeLayout.setVisibility(INVISIBLE);
        createCountDownTimer(3).start();
    }

    private void renderAd() {
        showAd(adContainer);
        applyAdWidth();
    }

    /**
     * Reached only from the first close tap when adSource is non-zero and the ad was not clicked.
     */
    private void detachFromParent() {
        if (!shown) {
            ((ViewGroup) getParent()).removeView(this);
        } else {
            // Once the ad has been shown, only the container's screen position is queried
            try {
                int[] src = new int[2];
                adContainer.getLocationOnScreen(src);
            } catch (Exception e) {
                return;
            }
        }
    }

    private void loadAd(String adCode, boolean translucent) {
        this.adCode = adCode;
        this.translucent = translucent;
        // No code or no ad leaves no loader, so showAd removes the view.
        if (StringUtils.isEmpty(adCode)) {
            return;
        }
        // Width and orientation must be set before the request is built, since both are passed
        // into it.
        computeAdWidth();
        adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();
        adInfo = AdSelector.pickAd(adRequest.getAdCode(), 0);
        if (adInfo == null || StringUtils.isEmpty(adInfo.getAdId())) {
            return;
        }
        if (!StringUtils.isEmpty(adInfo.getChannel())) {
            adSource = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    public void resetCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // closeLayout is null if this is called before initViews has run.
        if (closeLayout != null) {
            closeLayout.setVisibility(VISIBLE);
            createCountDownTimer(3).start();
        }
    }

    public void showAd(RelativeLayout adContainer) {
        // The cast requires the view to be built with an Activity context; any other context
        // throws a ClassCastException.
        nativeAd = AdLoaderFactory.createAdLoader(adInfo, adRequest, (Activity) context);
        if (nativeAd == null) {
            // Built before it has a parent, so the removal waits until the view is attached.
            post(new Runnable() {
                @Override
                public void run() {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                }
            });
            return;
        }
        nativeAd.showBanner(adContainer, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdShow() {
                shown = true;
                resetCountdown();
            }

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The close layout becomes visible, but it stays disabled until the running
                // countdown unlocks it.
                closeLayout.setVisibility(VISIBLE);
            }
        });
        // Starts the first countdown; onAdShow later cancels and restarts it.
        showCountdown();
    }

    private void applyAdWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        // adWidth stays 0 when loadAd returned before computeAdWidth, which happens for an empty
        // ad code.
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    private void computeAdWidth() {
        if (isPortrait()) {
            // For example, a 1080 px screen where 76 dp equals 228 px gives 852 px.
            adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape uses half the screen: a 2160 px width where 47 dp equals 141 px gives 1080
            // - 141 = 939 px.
            adWidth = ScreenUtils.getScreenWidth(context) / 2 - ScreenUtils.dpToPx(context, 47);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }
}
