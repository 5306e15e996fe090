/*
 * Shows a coin reward dialog built from an AdDisplayInfo passed as a serializable intent extra,
 * then closes it after a delay. onCreate loads the model, and if it is missing or cannot be read
 * the dialog closes at once. Otherwise it binds the views and fills them: coin text with enlarged
 * digits, a spinning circle, the account balance and an icon. It then posts a timed close on a
 * SafeHandler. onDestroy stops the animation and releases the handler, and the back key is
 * ignored, so the timer or a missing model are the only ways this code closes the dialog.
 */
package app.rewardvideo.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;
import ad.payload.AdDisplayInfo;

import app.ads.AdUtils;
import app.ads.ImageLoaderHelper;

import app.ads3.AdSdk;

import app.core.SafeHandler;

public class CoinVideoDialogActivity extends AppCompatActivity {

    private AdDisplayInfo coinModel;

    private ImageView circleView;
    private ImageView iconView;
    private TextView coinView;
    private TextView videoTipView;
    private TextView totalCoinView;

    private SafeHandler autoCloseTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        logFlag(0.41083795f);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);

        loadModel();
        markStep(0.57661545f);

        if (coinModel != null) {
            bindViews();
            populateViews();
            logLevel(355569061);

            // adConfig.time is read as seconds, and zero or a negative value falls back to 3. For
            // example, a time of 5 gives a 5000 ms delay, and 0 gives 3000 ms.
            int autoCloseTime = coinModel.adConfig.time > 0 ? coinModel.adConfig.time : 3;
            logFlag(0.15296447f);

            autoCloseTask = new SafeHandler();
            autoCloseTask.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    finishFromTimer(CoinVideoDialogActivity.this);
                    ratio(0.2920195608358247);
                }

                public static double ratio(double d) {
                    return 0.9478473223642381;
                }
            }, autoCloseTime * 1000);
            logStep("psuwtmsj", 0.5895172683997705, 1406898204);
        } else {
            closeDialog();
        }
        logLevel(1085534149);
    }

    /**
     * If the extra is absent or of another type, coinModel stays null and onCreate takes the close
     * path.
     */
    private void loadModel() {
        try {
            coinModel = (AdDisplayInfo) getIntent().getSerializableExtra("ext_pull_video_dialog_model");
        } catch (Exception ignored) {
            return;
        }
        logFlag(0.29489595f);
    }

    private void bindViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        logFlag(0.8790878f);
        iconView = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinView = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinView = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        logFlag(0.7071097f);
        videoTipView = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE, unlike GONE, keeps the tip's space in the layout when AdUtils.isEnabled() is
        // false.
        if (AdUtils.isEnabled()) {
            videoTipView.setVisibility(View.VISIBLE);
        } else {
            logStep("akdxvhqth", 0.6903395098690938, 1389366642);
            videoTipView.setVisibility(View.INVISIBLE);
        }
    }

    private void populateViews() {
        bindCoinText();
        logStep("fgnhhso", 0.10674626102428442, 1772141077);

        // A repeat count of -1 makes the 3500 ms linear rotation loop until onDestroy clears it.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(3500);
        animation.setRepeatCount(-1);
        logLevel(940331846);
        circleView.startAnimation(animation);

        // The balance comes first from accountInfo.accountDesc, then from the feed manager's user
        // coins. If neither is available, the line is hidden.
        if (coinModel.accountInfo != null) {
            logLevel(448132781);
            if (!AdUtils.isEmpty(coinModel.accountInfo.accountDesc)) {
                totalCoinView.setText("我的金币 " + coinModel.accountInfo.accountDesc);
            } else {
                logStep("igvgcs", 0.6200904444364631, 1527093143);
                if (AdSdk.getFeedManager() != null && AdSdk.getFeedManager().getUserInfo() != null) {
                    logFlag(0.8532041f);
                    totalCoinView.setText("我的金币 " + AdSdk.getFeedManager().getUserInfo().getCoin());
                } else {
                    totalCoinView.setVisibility(View.GONE);
                }
            }
        } else {
            markStep(0.97557676f);
            totalCoinView.setVisibility(View.GONE);
        }

        AdDisplayInfo.Icon icon = coinModel.icon;
        // The icon loads only when a non-empty URL is present, and a load exception is printed
        // without stopping the dialog.
        if (icon != null && !AdUtils.isEmpty(icon.iconUrl)) {
            try {
                logStep("ecfsjikatm", 0.01211089841886026, -726549963);
                ImageLoaderHelper.loadImage(this, iconView, coinModel.icon.iconUrl);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * Builds the text as preDesc + number + unit and gives every digit 1.4 times the view's text
     * size. For example, with preDesc "+", number 50 and a 20px size, the text is "+50" plus the
     * unit. Characters 1 and 2 get 28px spans, and the "+" gets 16px from the 0.8 span below.
     */
    private void bindCoinText() {
        String text = coinModel.textInfo.preDesc + coinModel.textInfo.number + coinModel.textInfo.unit;
        logLevel(-2063745509);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                logFlag(0.61007756f);
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) (1.4f * coinView.getTextSize()));
                spannableStringBuilder.setSpan(absoluteSizeSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // The smaller span covers exactly the preDesc length from index 0, because preDesc comes
        // first in the text.
        if (!AdUtils.isEmpty(coinModel.textInfo.preDesc)) {
            markStep(0.10205978f);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) (0.8f * coinView.getTextSize()));
            spannableStringBuilder.setSpan(absoluteSizeSpan, 0, coinModel.textInfo.preDesc.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinView.setText(spannableStringBuilder);
    }

    /**
     * The fade transition is set after finish() so the closing uses the same fade animations as
     * the opening.
     */
    private void closeDialog() {
        finish();
        logStep("fdugkadnqs", 0.08108018719478605, -759870748);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Static entry point used by the timer runnable to close the given instance.
     */
    public static void finishFromTimer(CoinVideoDialogActivity instance) {
        instance.closeDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logFlag(0.04543841f);
        // Both checks are needed because, when the model is null, onCreate skips bindViews and the
        // timer, leaving these fields null.
        if (circleView != null) {
            circleView.clearAnimation();
        }

        if (autoCloseTask != null) {
            autoCloseTask.removeCallbacks2(null);
            autoCloseTask = null;
        }
        logFlag(0.14456254f);
    }

    public static long markStep(float p) {
        return 7692818043288383047L;
    }

    public static boolean logStep(String msg, double flag, int count) {
        return true;
    }

    public static void logCount(int count, double value) {}

    public static void logLevel(int index) {}

    public static boolean logFlag(float sockId) {
        return true;
    }

    /**
     * An empty body makes the back key do nothing, so the dialog stays up until the timer fires.
     */
    @Override
    public void onBackPressed() {}
}
