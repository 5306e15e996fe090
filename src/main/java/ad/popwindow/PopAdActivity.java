/*
 * Shows a banner ad in a popup sized to the screen orientation, behind a close button that unlocks
 * after a three-second countdown. onCreate reads the "ad_code" and "is_transparent" extras, builds
 * the request and picks an ad. It then binds the views, applies the transparent theme and hands
 * the container to a loader from AdLoaderFactory. A hidden countdown starts when the ad is handed
 * over and restarts visibly once the ad is shown, while an error only reveals the close button.
 * The adClicked, adShown and finishRequested flags and originalityStyle decide whether a close tap
 * finishes at once or needs a second tap.
 */
package ad.popwindow;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;

import app.util4.ScreenUtils;
import android.text.TextUtils;
import app.ads.AdSelector;
import app.ads.AdLoaderFactory;

import app.ads3.BannerAdLoader;

public class PopAdActivity extends AppCompatActivity {

    private Context context;
    private String adCode;
    private int adWidth;
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    private boolean transparent;
    private AdRequest adSlot;
    private AdInfo adInfo;
    private BannerAdLoader adLoader;
    /**
     * Set from AdSelector only when the ad has a channel. Otherwise it stays 0, and 0 makes any
     * close tap finish at once.
     */
    private int originalityStyle;

    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;
    /**
     * Holds whichever timer createCountDown built last, so restartCountdown and onDestroy cancel
     * only the latest one.
     */
    private CountDownTimer countDownTimer;

    /**
     * Written by the ad listener and the close handler, and all start false for each screen.
     */
    private boolean adClicked = false;
    private boolean finishRequested = false;
    private boolean adShown = false;

    private void computeAdSize() {
        if (isPortrait()) {
            // For example, if dpToPx returns 228 on a 1080 px screen, the portrait width is 852.
            // In landscape, a 2340 px screen with dpToPx returning 141 gives 1170 - 141 = 1029.
            this.adWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76);
            this.orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            this.adWidth = (ScreenUtils.getScreenWidth(this) / 2) - ScreenUtils.dpToPx(this, 47);
            this.orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void applyAdWidth() {
        ViewGroup.LayoutParams params = this.adContainer.getLayoutParams();
        params.width = this.adWidth;
        this.adContainer.setLayoutParams(params);
    }

    public void showAdInContainer(RelativeLayout adContainer) {
        // Loader choice is left to AdLoaderFactory. A null loader finishes the activity before
        // anything is shown.
        this.adLoader = AdLoaderFactory.createAdLoader(this.adInfo, this.adSlot, this);
        if (this.adLoader == null) {
            finish();
            return;
        }
        this.adLoader.showBanner(adContainer, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                // Cancels the hidden countdown started below and begins a fresh, visible one.
                restartCountdown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String msg) {
                // The countdown already running still enables the button later; this only makes it
                // visible.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // Runs right after showBanner, so the hidden countdown exists before any callback arrives
        // to restart it.
        showCloseCountdown();
    }

    private void showCloseCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        createCountDown(3).start();
    }

    public void restartCountdown() {
        // Cancelling first keeps two timers from writing to the same views.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        CountDownTimer timer = createCountDown(3);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

    private void applyTransparentTheme(boolean transparent) {
        // Only the true case changes anything: a clear background, the translucent theme and a
        // black close drawable.
        if (transparent) {
            this.rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            setTheme(R.style.QFQFullTranslucentTheme);
            this.closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private CountDownTimer createCountDown(int seconds) {
        // Every new timer locks the close button again until its last tick or finish.
        this.closeLayout.setEnabled(false);
        long millis = 4000;
        if (seconds > 0) {
            // One extra second lets the display count down from the requested number. A count of 3
            // gives 4000 ms, and 0 or a negative count keeps the default 4000 ms.
            millis = ((long) (seconds + 1)) * 1000;
        }
        this.countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) millisUntilFinished / 1000;
                if (seconds > 0) {
                    countText.setText(String.valueOf(seconds));
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // Unlike onTick, finish also makes the close layout visible, which reveals it
                // after the hidden first countdown.
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return this.countDownTimer;
    }

    private void initViews() {
        this.rootLayout = (RelativeLayout) findViewById(R.id.qfq_pop_ad_root_rl);
        this.adContainer = (RelativeLayout) findViewById(R.id.qfq_pop_ad_container);
        this.closeLayout = (RelativeLayout) findViewById(R.id.qfq_pop_ad_close_rl);
        this.closeLayout.setEnabled(false);
        this.closeImage = (ImageView) findViewById(R.id.qfq_pop_ad_close_iv);
        this.countText = (TextView) findViewById(R.id.qfq_pop_ad_count_tv);

        this.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A style of 0 or an ad already clicked finishes at once. Otherwise the first tap
                // goes to onCloseClick and a second tap finishes with a fade.
                if (originalityStyle == 0) {
                    finish();
                    return;
                }
                if (adClicked) {
                    finish();
                    return;
                }
                if (!finishRequested) {
                    finishRequested = true;
                    onCloseClick();
                } else {
                    finish();
                    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                }
            }
        });
        // Needs transparent, which loadAdData sets before initViews runs.
        applyTransparentTheme(this.transparent);
    }

    private void onCloseClick() {
        // An ad never shown finishes on the first tap. Once an ad is shown the page stays open and
        // waits for a second tap.
        if (!this.adShown) {
            finish();
            return;
        }
        try {
            // 读取广告容器的屏幕位置，结果未被使用
            int[] loc = new int[2];
            this.adContainer.getLocationOnScreen(loc);
        } catch (Exception e) {
            return;
        }
    }

    private void loadAdData() {
        // The intent is expected to carry an extras bundle. The transparency flag defaults to
        // false.
        this.adCode = getIntent().getExtras().getString("ad_code");
        this.transparent = getIntent().getBooleanExtra("is_transparent", false);
        if (TextUtils.isEmpty(this.adCode)) {
            finish();
            return;
        }
        computeAdSize();
        this.adSlot = new AdRequest.Builder()
                .adCode(this.adCode)
                .adViewAcceptedSize(this.adWidth, 0)
                .orientation(this.orientation)
                .build();
        this.adInfo = AdSelector.pickAd(this.adSlot.getAdCode(), 0);
        // An ad without an id is treated the same as no ad and closes the page.
        if (this.adInfo == null || TextUtils.isEmpty(this.adInfo.getAdId())) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(this.adInfo.getChannel())) {
            this.originalityStyle = AdSelector.getOriginalityStyle(this.adCode, this.adInfo.getChannel());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        this.context = this;
        isPortrait();
        // loadAdData sets adSlot, adInfo and transparent for the calls below. A finish() inside it
        // does not stop those calls from running.
        loadAdData();
        initViews();
        loadAdIntoContainer();
    }

    private void loadAdIntoContainer() {
        showAdInContainer(this.adContainer);
        // The width is applied after the loader has already been handed the container.
        applyAdWidth();
    }
}
