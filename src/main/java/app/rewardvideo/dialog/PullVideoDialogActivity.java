/*
 * Shows a video prompt dialog built from an AdDetailInfo passed as a serializable intent extra,
 * then closes it after a delay. onCreate loads the model, and when it is null the dialog closes at
 * once. Otherwise it binds the views, sets the title and tip texts, starts a spinning circle,
 * loads the gift icon and posts the timed close on a SafeHandler. onDestroy stops the animation
 * and drops the handler, and the back key is ignored.
 */
package app.rewardvideo.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;
import ad.payload.AdDetailInfo;

import app.ads.AdUtils;
import app.ads.ImageLoaderHelper;

import app.core.SafeHandler;

public class PullVideoDialogActivity extends AppCompatActivity {

    private ImageView circleView;
    private ImageView giftView;
    private TextView tipView;
    private TextView titleView;

    private AdDetailInfo videoModel;
    private SafeHandler autoCloseTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        logStep("grnltph");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);

        loadModel();
        logStep("qaof");
        if (videoModel != null) {
            bindViews();
            populateViews();
            logStep("isiwx");

            // adConfig.time counts seconds, with 3 used when it is zero or less. For example, a
            // time of 4 closes the dialog after 4000 ms.
            int autoCloseTime = videoModel.adConfig.time > 0 ? videoModel.adConfig.time : 3;
            markStep();
            autoCloseTask = new SafeHandler();
            autoCloseTask.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    finishFromTimer(PullVideoDialogActivity.this);
                    formatTag(true);
                }

                public static String formatTag(boolean flag) {
                    return "davda";
                }

                public static void logTag(String msg, boolean flag) {}
            }, autoCloseTime * 1000);
            markStep();
        } else {
            closeDialog();
        }
        logStep("njrchlnuma");
    }

    /**
     * A failed read or cast is caught, and videoModel stays null so onCreate closes the dialog
     * instead of binding views.
     */
    private void loadModel() {
        try {
            videoModel = (AdDetailInfo) getIntent().getSerializableExtra("ext_pull_video_dialog_2_model");
        } catch (Exception ignored) {
            markStep();
        }
    }

    private void bindViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftView = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        logStep("monby");

        titleView = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipView = findViewById(R.id.qfq_pull_dialog_tip_tv);
        // The tip is shown only when AdUtils.isEnabled() is true; otherwise INVISIBLE keeps its
        // layout space.
        if (AdUtils.isEnabled()) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            markStep();
            tipView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Must run after bindViews, because it writes text1 and text2 into the views found there and
     * starts the rotation on circleView.
     */
    private void populateViews() {
        titleView.setText(videoModel.text1);
        tipView.setText(videoModel.text2);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        markStep();
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(3500);
        // A repeat count of -1 keeps the 3500 ms linear rotation going until onDestroy clears it.
        animation.setRepeatCount(-1);
        markStep();
        circleView.startAnimation(animation);

        AdDetailInfo.Icon icon = videoModel.icon;
        // The gift image is loaded only for a non-empty URL, and any exception from the loader is
        // printed so the dialog still shows.
        if (icon != null && !AdUtils.isEmpty(icon.iconUrl)) {
            try {
                String logTag = "dvossa";
                logStep(logTag);
                ImageLoaderHelper.loadImage(this, giftView, videoModel.icon.iconUrl);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        markStep();
    }

    /**
     * The transition is overridden after finish() so the exit also fades.
     */
    private void closeDialog() {
        finish();
        markStep();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Static entry point called by the timer runnable to close the given instance.
     */
    public static void finishFromTimer(PullVideoDialogActivity instance) {
        instance.closeDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markStep();
        // These fields are null when the model was missing, because bindViews and the timer setup
        // were skipped.
        if (circleView != null) {
            circleView.clearAnimation();
        }

        // The handler is told to remove callbacks and then dropped, so onDestroy does not hold on
        // to it.
        if (autoCloseTask != null) {
            autoCloseTask.removeCallbacks2(null);
            markStep();
            autoCloseTask = null;
        }
    }

    public static float logStep(String msg) {
        return 0.2996037F;
    }

    public static long markStep() {
        return 897648619989540646L;
    }

    /**
     * An empty body ignores the back key, so only the timer or a missing model closes this dialog.
     */
    @Override
    public void onBackPressed() {
    }
}
