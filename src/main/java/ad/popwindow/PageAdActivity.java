/*
 * Shows a full-screen ad popup with a sized red-packet area. Its close button stays disabled until
 * a four-second countdown ends. onCreate binds and sizes the views, picks an ad for the "codeId"
 * extra and renders it into adImageLayout. The countdown starts only once the loader reports the
 * ad shown or an error. The activity finishes at once when no ad is picked or the channel has no
 * loader, and the back key is ignored, so it closes only through the close button or a delayed
 * finish after tapping the get image.
 */
package ad.popwindow;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import lib.ad.popwindow.base.ui.activity.ScreenOrientationActivity;
import ads.config.model.AdInfo;
import ads.config.model.AdRequest;

import app.util4.ScreenUtils;
import app.ads.AdSelector;

import ads.interstitial.FeedAdLoader;

import app.ads3.BannerAdLoader;

/**
 * 页面广告弹窗，底部显示倒计时，倒计时结束后显示关闭按钮。
 */
public class PageAdActivity extends ScreenOrientationActivity implements View.OnClickListener {

    private Context context;
    private RelativeLayout redpackLayout;
    private TextView adDownText;
    private ImageView adImage;
    private FrameLayout adImageLayout;
    private TextView adContentText;
    private ImageView adGetImage;
    private ImageView adDefaultImage;
    private RelativeLayout closeLayout;
    private ImageView countDownImage;
    private TextView countDownText;
    /**
     * Built in the constructor and started from the ad listener. Its callbacks write to views
     * bound later in initViews, so it must not start before onCreate has bound them.
     */
    private CountDownTimer countDownTimer;

    public AdRequest adSlot;
    public AdInfo adInfo;

    public PageAdActivity() {
        this.context = this;
        // 倒计时 4000ms，每 1000ms 一次回调
        this.countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 2950 ms left shows 2. Any value below 1000 gives 0, which clears
                // the number, shows the close icon and enables the close button.
                int seconds = (int) millisUntilFinished / 1000;
                if (seconds > 0) {
                    countDownText.setText(String.valueOf(seconds));
                    countDownImage.setVisibility(View.GONE);
                } else {
                    countDownText.setText("");
                    countDownImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countDownText.setText("");
                countDownImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        };
    }

    /**
     * Only the "csj" channel gets a loader, a FeedAdLoader. Any other channel or a null adInfo
     * yields null, which makes showAd finish the activity.
     */
    private BannerAdLoader createAdProvider(AdRequest adSlot) {
        AdInfo adInfo = this.adInfo;
        if (adInfo != null) {
            if (adInfo.getChannel().equals("csj")) {
                return new FeedAdLoader(adSlot, this.adInfo, this);
            }
        }
        return null;
    }

    private void loadAd(String adCode) {
        // 计算广告宽度
        int adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 110);
        adSlot = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .build();
        adInfo = AdSelector.pickAd(adSlot.getAdCode(), 0);
        // finish() does not stop onCreate, so showAd still runs. With adInfo null it gets no
        // provider and finishes again.
        if (adInfo == null) {
            finish();
        }
    }

    private void showAd(ViewGroup group) {
        BannerAdLoader provider = createAdProvider(adSlot);
        if (provider == null) {
            finish();
            return;
        }
        // 只有 AdShow/Error 启动倒计时
        provider.showBanner(group, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdShow() {
                // 广告展示后启动倒计时
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
            }

            // An error also starts the countdown, so the close button still unlocks when the ad
            // fails.
            @Override
            public void onError(int i, String error) {
                countDownTimer.start();
            }
        });
    }

    private void playGetAnimation() {
        // The frame animation is started right after it is set, so it plays as soon as the views
        // are bound.
        AnimationDrawable anim = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        this.adGetImage.setImageDrawable(anim);
        anim.start();
    }

    private void initViews() {
        this.redpackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        this.adDownText = (TextView) findViewById(R.id.adDownTv);
        this.adImage = (ImageView) findViewById(R.id.adIv);
        this.adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        this.adContentText = (TextView) findViewById(R.id.adContent);
        this.adGetImage = (ImageView) findViewById(R.id.adGet);
        this.adDefaultImage = (ImageView) findViewById(R.id.adDefaultIv);
        this.closeLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);
        this.countDownImage = (ImageView) findViewById(R.id.countdownIv);
        this.countDownText = (TextView) findViewById(R.id.countDownTv);

        this.adGetImage.setOnClickListener(this);
        this.closeLayout.setOnClickListener(this);
        // Stays disabled until the countdown's last tick or finish enables it.
        this.closeLayout.setEnabled(false);

        // 按屏幕宽度设置红包区域尺寸
        ViewGroup.LayoutParams params = this.redpackLayout.getLayoutParams();
        // For example, a 1080 px screen gives 878 px wide and 1108 px high, both truncated.
        params.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8133333333333334);
        params.height = (int) (params.width * 1.2622950819672132);
        this.redpackLayout.setLayoutParams(params);

        // 按屏幕宽度设置广告图片尺寸
        ViewGroup.LayoutParams adParams = this.adImage.getLayoutParams();
        adParams.width = (int) (ScreenUtils.getScreenWidth(this) * 0.7173333333333334);
        // Height is taken from the red-packet width, not from the image's own width. With the 878
        // px above it is 473 px, while the image itself is 774 px wide.
        adParams.height = (int) (params.width * 0.5390334572490706);
        this.adImage.setLayoutParams(adParams);

        playGetAnimation();
    }

    private void closeAfterDelay() {
        try {
            // Measured size and position go into locals only. Whether or not this throws, the
            // finally block schedules the finish.
            int adWidth = this.adImageLayout.getMeasuredWidth();
            int adHeight = this.adImageLayout.getMeasuredHeight();
            int[] location = new int[2];
            this.adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
        } finally {
            // 延迟 1000ms 后关闭
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The Handler uses the looper of the thread that handled the click, so this
                    // runs there one second after the tap.
                    finish();
                }
            }, 1000L);
        }
    }

    private void exitPage() {
        finish();
        // The fade matches the transition applied on entry in onCreate.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * With an empty body the back key neither closes nor finishes the page.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transition is set before super.onCreate. initViews must run before showAd, whose
        // listener starts the timer that writes to the bound views.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();
        loadAd(getIntent().getStringExtra("codeId"));
        showAd(this.adImageLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after destruction.
        this.countDownTimer.cancel();
    }

    @Override
    public void onClick(View v) {
        // The close button exits at once with a fade, while the get image closes one second later.
        if (v.getId() == R.id.closeBtnRl) {
            exitPage();
        } else if (v.getId() == R.id.adGet) {
            closeAfterDelay();
        }
    }
}
