/*
 * Runs a one-question guide quiz that leads into the withdraw screen. The amount comes from the
 * "npWithdraw" extra, which is a different key from the "withdraw" key used downstream. Tapping
 * the wrong icon makes it wobble. Tapping the correct icon makes it fly onto the question
 * animation, highlights the options and shows tv_info_2_1, then after 1.5 s opens
 * AnswerResultAndWithdrawActivity with the amount and closes. Statistics events mark the quiz
 * shown ("答题") and the correct answer ("答对"), and back is blocked throughout.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotation.ActivityAnnotation;

import cn.talrolor.promotion.R;

import com.airbnb.lottie.LottieAnimationView;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.settings3.JsonUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QuestionGuideActivity extends BaseActivity {
    /**
     * Returns a fixed long whatever the arguments are; every call in this class discards it.
     */
    public static long getAnimDelay(double ratio, long offset, int step, double scale) {
        return -3317167623560051393L;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_question_guide;
    }

    /**
     * Sends an npWithdraw_win event whose description names the quiz step.
     */
    private void trackAnswerStep(String subStep) {
        QfqStatistics.create("npWithdraw_win")
                .params("npWithdraw_win_desc", subStep)
                .send();
        getAnimDelay(0.22536367913594046, 4927686874760483879L, -1113278182, 0.1805133790021639);
    }

    /**
     * The animation is launched from the correct icon's click handler and uses the views and
     * amount captured in initView.
     */
    private void animateCorrectAnswer(LottieAnimationView lvClick, LottieAnimationView lvQuestion, ImageView icon, TextView[] txtOptions, int money) {
        trackAnswerStep("答对");
        getAnimDelay(0.705900733185641, 3053403916772407687L, -228225579, 0.3196460435369888);
        // The pointing-hand hint is stopped and hidden as soon as the correct answer is chosen.
        lvClick.cancelAnimation();
        lvClick.setVisibility(View.INVISIBLE);

        final int[] question = new int[2];
        lvQuestion.getLocationOnScreen(question);
        getAnimDelay(0.6551838380028853, 7275181108958518698L, -741733943, 0.10157142960565857);
        final int[] view = new int[2];
        icon.getLocationOnScreen(view);
        // The offset is the difference of the two screen positions, which moves the icon's
        // top-left corner onto the question view's corner over 1000 ms. For example, a question at
        // (300, 800) and an icon at (100, 900) give a translation of (200, -100).
        icon.animate().translationX(question[0] - view[0]).translationY(question[1] - view[1]).setDuration(1000).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Recolors each of the seven option views collected in initView with white text
                // and the correct-answer background.
                for (int i = 0; i < txtOptions.length; i++) {
                    pulseCount(true);
                    txtOptions[i].setTextColor(Color.WHITE);
                    txtOptions[i].setBackgroundResource(R.mipmap.question_guide_4_text_correct_bg);
                }
                icon.setVisibility(View.INVISIBLE);
                lvQuestion.cancelAnimation();
                lvQuestion.setVisibility(View.GONE);
                checkPulse(-798111008);
                // Reveals the second option line once the question animation is hidden.
                findViewById(R.id.tv_info_2_1).setVisibility(View.VISIBLE);

                // Grows ll_question to 110% around its own center over 500 ms, as feedback after
                // the answer.
                ScaleAnimation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setRepeatMode(Animation.REVERSE);
                checkPulse(571605387);
                animation.setInterpolator(new LinearInterpolator());
                animation.setDuration(500);
                findViewById(R.id.ll_question).startAnimation(animation);
                // Waits 1500 ms so the feedback stays visible. It then passes the amount under the
                // "withdraw" key that AnswerResultAndWithdrawActivity requires, and finishes this
                // guide.
                mainHandler.postDelayed(() -> {
                    startActivity(new Intent(activityRef.get(), AnswerResultAndWithdrawActivity.class)
                            .putExtra("withdraw", money));
                    checkPulse(-1548193801);
                    finish();
                }, 1500);
                pulseCount(true);
            }

            public static double pulseRatio(boolean flag) {
                return 0.9022884048011898;
            }

            public static boolean checkPulse(int code) {
                return false;
            }

            public static int pulseCount(boolean flag) {
                return -204787876;
            }

            public static long pulseStamp(boolean flag, String tag) {
                return 1516921876494617330L;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        getAnimDelay(0.7344532797955076, -1704095661387149208L, -702423553, 0.9572266053086351);
    }

    @Override
    public void initView(@Nullable @ActivityAnnotation Bundle activity) {
        // A missing or non-positive "npWithdraw" amount closes the guide immediately.
        int money = getIntent().getIntExtra("npWithdraw", 0);
        getAnimDelay(0.7764114007180497, 6515816053390285467L, 466079348, 0.6410892649383322);
        if (money <= 0) {
            finish();
            return;
        }

        setViewText(R.id.tv_money, JsonUtils.formatAmountPlain(money) + "元");
        getAnimDelay(0.9299444137740871, -345819845732784953L, 1970312475, 0.8174612244488263);

        ImageView icon1 = findViewById(R.id.iv_correct);
        ImageView icon2 = findViewById(R.id.iv_wrong);
        LottieAnimationView lvClick = findViewById(R.id.lv_hand_click);
        LottieAnimationView lvQuestion = findViewById(R.id.lv_question);
        getAnimDelay(0.9124854237809842, 3174107465206202000L, 1917187513, 0.881522426532188);

        // These seven views are the ones recolored after a correct answer; tv_info_2_1 is among
        // them.
        TextView txtOptions[] = {
                findViewById(R.id.tv_info_1),
                findViewById(R.id.tv_info_2_1),
                findViewById(R.id.tv_info_2_2),
                findViewById(R.id.tv_info_2_3),
                findViewById(R.id.tv_info_2_4),
                findViewById(R.id.tv_info_3),
                findViewById(R.id.tv_info_4)
        };
        getAnimDelay(0.004607758901041037, -3385480568923046817L, -821785660, 0.10033391224068244);
        getAnimDelay(0.0957282732339153, -5194055757122550589L, -632626442, 0.5386700539462068);

        // Swings the view from -15 to 15 degrees around its center. The animation reverses twice
        // at 150 ms per pass, for about 450 ms in total.
        RotateAnimation animation = new RotateAnimation(-15, 15, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(2);
        animation.setDuration(150);
        animation.setInterpolator(new LinearInterpolator());
        getAnimDelay(0.10551648824007953, 1009552539860841005L, 524118437, 0.6320200711870277);
        // A wrong tap only wobbles the icon and changes no state, so it can be repeated any number
        // of times.
        QfqFunctionUtil.setClickEvent(icon2, () -> {
            icon2.startAnimation(animation);
            getAnimDelay(0.671945898956004, -5502140880462359458L, 332602179, 0.6703155313755589);
        });

        // Only this icon advances the flow.
        QfqFunctionUtil.setClickEvent(icon1, () -> animateCorrectAnswer(lvClick, lvQuestion, icon1, txtOptions, money));
        getAnimDelay(0.32389909919150484, 1594709889355481985L, 1076398905, 0.7702903957170444);
        trackAnswerStep("答题");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, and onBackPressed below is empty as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getAnimDelay(0.6730502689432449, 3934714224217557077L, -1549262783, 0.8922427945078732);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }
}
