/*
 * Runs a portrait reward popup whose content comes from a RewardAdInfo passed in the intent under
 * "ext_popwindow_model". onCreate loads that model, the ad request and the slot, then binds views
 * and fills them; a missing model finishes the activity before any view work. The close area
 * counts down before it takes taps, and a close tag of "inherit" is resolved in onClick from
 * adClicked, loadState and the ready flag, which onResume also checks. When the model carries
 * bounceAdInfo with noCode 0, a banner loads into adContainer4 and the extra button stays disabled
 * until the banner shows, fails or cannot be created.
 */
package app.reward.popup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import app.reward.sdk.core.ui.base.AdPopupActivity;
import ads.config.model.AdRequest;
import ad.payload.RewardAdInfo;
import app.reward.sdk.core.widget.RewardNumberView;

import app.util4.ScreenUtils;
import app.ads.RequestSigner;
import app.ads.AdUtils;
import app.ads.AdSelector;
import app.ads.ImageLoaderHelper;
import app.ads.AdLoaderFactory;

import app.text.PaddedImageSpan;

import app.ads3.AdSdk;
import app.ads3.BannerAdLoader;

import app.config7.DelayConfig;

/**
 * +彈窗結合相關
 */
public class RewardPopupActivity extends AdPopupActivity implements View.OnClickListener{
    private RelativeLayout adContainer4;

    private TextView rewardText;
    private TextView titleText2;
    private RewardNumberView rewardNumberView;
    private TextView topButtonText;
    private TextView extraButtonText;
    private TextView multipleText;
    private RelativeLayout topButtonLayout;
    private LinearLayout mainLayout;

    private ObjectAnimator iconRotateAnimator;
    private Context activityContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Uses the alpha fade pair as the transition for this popup's entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        activityContext = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.qfq_activity_pop);

        loadPopData();
        // loadPopData has already called finish when the model is missing; returning here keeps
        // initViews and bindPopData from reading a null adData.
        if (adData == null) {
            return;
        }

        initViews();

        listenForFinish();

        bindPopData();
    }

    @Override
    public void onBackPressed() {
        // Back only closes the popup when the model sets noIntercept to 1; any other value
        // swallows the back press and leaves the popup open.
        if (adData.noIntercept == 1) {
            close();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.qfq_popwindow_close_rl || viewId == R.id.qfq_popwindow_top_close_iv) {
            // The top close button's data takes precedence over the close button's; if neither has
            // data, the tap does nothing.
            String pageTag = null;
            if (adData.topCloseButton != null && !AdUtils.isEmpty(adData.topCloseButton.data)) {
                pageTag = adData.topCloseButton.data;
            } else if (adData.closeButton != null && !AdUtils.isEmpty(adData.closeButton.data)) {
                pageTag = adData.closeButton.data;
            }

            if (!AdUtils.isEmpty(pageTag)) {
                // For "inherit" the action runs at once if the banner was clicked, if loadState is
                // 0, or on a tap after ready was set. Otherwise the first tap sets ready and
                // defers through closeAfterDelay.
                if (pageTag.equals("inherit")) {
                    if (adClicked) {
                        onAction(pageTag);
                        return;
                    }

                    if (loadState == 0) {
                        onAction(pageTag);
                        return;
                    }

                    if (ready) {
                        onAction(pageTag);
                    } else {
                        ready = true;
                        closeAfterDelay(pageTag);
                    }
                } else {
                    onAction(pageTag);
                }
            }
        } else if (viewId == R.id.qfq_popwindow_top_rl) {
            // The top button layout gets its listener in initViews; the extra button gets one only
            // when bindPopData finds extra text.
            onAction(adData.topButtonInfo.data);
        } else if (viewId == R.id.qfq_popwindow_extra_tv) {
            onAction(adData.extraButton.data);
        }
    }

    private void setVideoIcon(TextView videoText) {
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        // Bounds run from (0, 1dp) to (16dp, 16dp), so the icon is 16dp wide and 15dp tall,
        // shifted 1dp down, with 8dp of padding before the text.
        drawable.setBounds(0, ScreenUtils.dpToPx(getBaseContext(), 1), ScreenUtils.dpToPx(getBaseContext(), 16),
                ScreenUtils.dpToPx(getBaseContext(), 16));
        videoText.setCompoundDrawables(drawable, null, null, null);
        videoText.setGravity(Gravity.CENTER_VERTICAL);
        videoText.setCompoundDrawablePadding(ScreenUtils.dpToPx(getBaseContext(), 8));
    }

    private void bindPopData() {
        loadTopIcon();

        if (AdSdk.getFeedManager() != null && AdSdk.getFeedManager().getUserInfo() != null) {
            PaddedImageSpan imageSpan1 = new PaddedImageSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString spannableString = new SpannableString("我的金币 " + AdSdk.getFeedManager().getUserInfo().getCoin());
            // The span covers index 4, the space after the four-character label, so with 120 coins
            // "我的金币 120" shows the coin image between label and number. Without a feed manager or
            // user info, the coin line is hidden instead.
            spannableString.setSpan(imageSpan1, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardText.setText(spannableString);
        } else {
            rewardText.setVisibility(View.GONE);
        }

        if (adData.extraButton == null || AdUtils.isEmpty(adData.extraButton.text)) {
            extraButtonText.setVisibility(View.GONE);
        } else {
            // Extra button text replaces the coin line, hiding rewardText even if the branch above
            // filled it.
            rewardText.setVisibility(View.GONE);
            extraButtonText.setVisibility(View.VISIBLE);
            extraButtonText.setText(adData.extraButton.text);

            extraButtonText.setOnClickListener(this);
        }

        if (adData.closeButton != null || adData.topCloseButton != null) {
            // The countdown starts from the top close button's time when that button exists,
            // otherwise from the close button's time.
            countDownClose(adData.topCloseButton != null ? adData.topCloseButton.time : adData.closeButton.time);
        }

        titleText2.setText(adData.title);

        if (adData.hasReward == 1) {
            int duration = 1000;
            rewardNumberView.setDuration(duration);
            // Worked example: rewardCount "+ 50" with unit "金币" becomes "+50" and rewardText "+50
            // 金币". That gives prefix "+", postfix " 金币" (the space plus the unit, cut from the
            // end) and number "50".
            adData.rewardCount = adData.rewardCount.replaceAll(" ", "");
            if (!AdUtils.isEmpty(adData.rewardCount)) {
                String rewardText = adData.rewardCount + " " + adData.rewardUnit;
                if (rewardText.startsWith("+")) {
                    rewardNumberView.setPrefixString(rewardText.subSequence(0, 1).toString());
                }

                int postFixLength = (" " + adData.rewardUnit).length();
                rewardNumberView.setPostfixString(rewardText.subSequence(rewardText.length() - postFixLength,
                        rewardText.length()).toString());
                String number = adData.rewardCount;
                if (number.startsWith("+")) {
                    number = number.substring(1, number.length());
                }
                rewardNumberView.setNumberString(number);
            }
        } else {
            // Without a reward, the same view shows desc as static yellow text at size 30.
            rewardNumberView.setTextSize(30);
            rewardNumberView.setTextColor(Color.parseColor("#ffd329"));
            rewardNumberView.setText(adData.desc);
        }


        if (adData.topButtonInfo != null) {
            topButtonLayout.setVisibility(View.VISIBLE);

            topButtonText.setText(adData.topButtonInfo.text);

            // A multiplier above 0, for example 2, shows "X2倍" and always adds the video icon;
            // otherwise the icon appears only when isVideo is 1.
            if (adData.topButtonInfo.multipleCount > 0) {
                multipleText.setVisibility(View.VISIBLE);
                multipleText.setText("X" + adData.topButtonInfo.multipleCount + "倍");

                setVideoIcon(topButtonText);
            } else {
                multipleText.setVisibility(View.GONE);

                if (adData.topButtonInfo.isVideo == 1) {
                    setVideoIcon(topButtonText);
                }
            }

            int buttonHeight = 38;
            buttonHeight = ScreenUtils.dpToPx(this, buttonHeight);
            ViewGroup.LayoutParams layoutParams = topButtonLayout.getLayoutParams();
            layoutParams.height = buttonHeight;
            topButtonLayout.setLayoutParams(layoutParams);
        } else {
            // With no top button, the reward view gets a 15dp top margin and the button area is
            // hidden.
            RelativeLayout.LayoutParams rewardLayoutParam = (RelativeLayout.LayoutParams) rewardNumberView.getLayoutParams();
            rewardLayoutParam.setMargins(0, ScreenUtils.dpToPx(activityContext, 15), 0, 0);
            rewardNumberView.setLayoutParams(rewardLayoutParam);

            topButtonLayout.setVisibility(View.GONE);
        }

        if (adData.bounceAdInfo != null) {
            // noCode 0 means a banner is requested. The extra button is disabled until showAd
            // re-enables it, and the bounce delay is attached to adContainer4 as a DelayConfig tag
            // before the container goes to showAd. Any bounceAdInfo starts the light-image
            // rotation below.
            if (adData.bounceAdInfo.noCode == 0) {
                extraButtonText.setEnabled(false);
                DelayConfig config = new DelayConfig();
                config.delay = adData.bounceAdInfo.delay;
                adContainer4.setTag(config);
                showAd(adContainer4);
            } else {
                extraButtonText.setEnabled(true);
            }

            onAdFinished();
        }
    }

    private void initViews() {
        // Several inherited fields take on roles that differ from their names: titleText holds the
        // countdown, closeImage is the light image that spins, and iconImage is the top icon.
        mainLayout = (LinearLayout) findViewById(R.id.mainLL);
        titleText2 = findViewById(R.id.qfq_popwindow_title_tv);
        rewardNumberView = findViewById(R.id.qfq_popwindow_desc_tv);
        rewardText = findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer4 = findViewById(R.id.qfq_popwindow_ad_container);
        // The inherited adContainer is bound to the close area here and starts hidden until
        // countDownClose shows it. The banner goes into adContainer4 instead.
        adContainer = findViewById(R.id.qfq_popwindow_close_rl);
        adContainer.setVisibility(View.GONE);
        coverImage = findViewById(R.id.qfq_popwindow_top_close_iv);
        logoImage = findViewById(R.id.qfq_popwindow_close_iv);
        titleText = findViewById(R.id.qfq_popwindow_count_tv);
        closeImage = findViewById(R.id.qfq_popwindow_light_iv);
        iconImage = findViewById(R.id.qfq_popwindow_top_icon_iv);

        topButtonLayout = findViewById(R.id.qfq_popwindow_top_rl);
        topButtonText = findViewById(R.id.qfq_popwindow_top_tv);
        multipleText = findViewById(R.id.qfq_popwindow_mult_tv);
        extraButtonText = findViewById(R.id.qfq_popwindow_extra_tv);

        topButtonLayout.setOnClickListener(this);

        // A repeat count of -1 is ValueAnimator.INFINITE, so the light image turns from 0 to 359
        // degrees every 5 seconds at constant speed until beforeClose cancels it.
        iconRotateAnimator = ObjectAnimator.ofFloat(closeImage, "rotation", new float[] {0.0F, 359.0F});
        iconRotateAnimator.setRepeatCount(-1);
        iconRotateAnimator.setInterpolator(new LinearInterpolator());
        iconRotateAnimator.setDuration(5000L);
    }

    private void countDownClose(final int seconds) {
        // The close area counts the close button's seconds down in titleText, then takes taps.
        adContainer.setVisibility(View.VISIBLE);
        titleText.setText(String.valueOf(seconds));
        // Each call schedules itself one second later with seconds minus one. Starting from 3, the
        // label shows 3, 2, 1, 0, then hides, and only then is the click listener attached, so
        // earlier taps on the close area do nothing.
        if (seconds > 0) {
            adContainer.postDelayed(() -> countDownClose(seconds - 1), 1000);
            return;
        }
        titleText.setVisibility(View.GONE);
        adContainer.setOnClickListener(this);
    }

    private void closeAfterDelay(final String pageTag) {
        // Without a shown banner, the action fires after 500 ms on a Handler tied to the calling
        // thread's looper.
        if (!adShown) {
            // 不顯示广告
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onAction(pageTag);
                }
            }, 500);
            return;
        }

        // With a shown banner, the tag is kept in the field so that onResume, which checks ready,
        // runs the action when the activity resumes.
        this.pageTag = pageTag;
        try {
            int sw = adContainer4.getMeasuredWidth();
            int sh = adContainer4.getMeasuredHeight();
            int x = sw / 2;
            Math.random();
            int y = sh / 2;
            Math.random();
            final int[] posArray = new int[2];
            adContainer4.getLocationOnScreen(posArray);
        } catch (Exception e) {
        }
    }

    private void loadPopData() {
        adData = (RewardAdInfo) getIntent().getSerializableExtra("ext_popwindow_model");
        if (adData == null) {
            finish();
            return;
        }

        if (adData.fromUrl != null && !adData.fromUrl.equals("")) {
            // placementId is derived from fromUrl through RequestSigner.md5 and is left unchanged
            // when fromUrl is null or empty.
            placementId = RequestSigner.md5(adData.fromUrl);
        }

        // The accepted ad size is the screen width minus 76dp, with a height of 0.
        int imageWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 76);
        adParams = new AdRequest.Builder()
                .adCode(adData.adCode)
                .adViewAcceptedSize(imageWidth, 0)
                .actionId(adData.actionId)
                .taskId(adData.taskId)
                .build();

        slotConfig = AdSelector.pickAd(adParams.getAdCode(), 0);
        // With no slot or no ad id, the "inherit" action runs straight away; onCreate still goes
        // on to bind the views because adData is set.
        if (slotConfig == null || AdUtils.isEmpty(slotConfig.getAdId())) {
            onAction("inherit");
            return;
        }

        // loadState keeps its previous value when the slot has no channel; onClick treats 0 as
        // leave to act on "inherit" immediately.
        if (!AdUtils.isEmpty(slotConfig.getChannel())) {
            // 获取广告拉取控制配置
            loadState = AdSelector.getOriginalityStyle(adData.adCode, slotConfig.getChannel());
        }
    }

    private void loadTopIcon() {
        if (!AdUtils.isEmpty(adData.iconUrl)) {
            try {
                // Loader exceptions are printed and swallowed; the default coin image is used only
                // when iconUrl is empty, not when loading fails.
                ImageLoaderHelper.loadImage(this, iconImage, adData.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            iconImage.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    @Override
    public void prepareViews() {
    }

    @Override
    public void beforeClose() {
        if (iconRotateAnimator != null) {
            // Nulling the animator after cancelling makes a second beforeClose call do nothing.
            iconRotateAnimator.cancel();
            iconRotateAnimator = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // ready is set by the first "inherit" close tap that could not act at once; returning to
        // this activity then runs the stored pageTag.
        if (ready) {
            onAction(pageTag);
        }
    }

    @Override
    public void showAd(RelativeLayout adContainer) {
        adController = AdLoaderFactory.createAdLoader(slotConfig, adParams, this);
        // With no loader the banner is skipped, and the extra button that bindPopData disabled is
        // enabled again.
        if (adController == null) {
            extraButtonText.setEnabled(true);
            return;
        }

        adController.showBanner(adContainer, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdShow() {
                // A shown banner sets adShown for closeAfterDelay, enables the extra button, and
                // applies onAdFailed's 90dp top padding to the main layout.
                adShown = true;
                extraButtonText.setEnabled(true);
                RewardPopupActivity.this.onAdFailed();
            }

            @Override
            public void onAdClicked() {
                // adClicked lets a later "inherit" close tap act immediately.
                adClicked = true;
            }

            @Override
            public void onError(int code, String errorMsg) {
                extraButtonText.setEnabled(true);
            }
        });

        onAdFinished();

        prepareViews();
    }

    @Override
    public void onAdFailed() {
        mainLayout.setPadding(0, ScreenUtils.dpToPx(this, 90), 0, 0);
    }

    @Override
    public void onAdFinished() {
        // bindPopData and showAd both call this to start the light-image rotation.
        iconRotateAnimator.start();
    }
}
