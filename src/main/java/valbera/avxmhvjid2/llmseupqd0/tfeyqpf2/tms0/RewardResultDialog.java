/*
 * Shows a newcomer reward result screen whose countdown state comes from CountdownActivity. While
 * seconds remain, the button has a dark background and reads "奖励到账中(Ns)". When the countdown ends,
 * the base handling runs and the background switches to the normal style, with the finished label
 * taken from getFinishedText. The tap handler is set once in initContent with no countdown check,
 * so tapping closes the screen at any time.
 */
package valbera.avxmhvjid2.llmseupqd0.tfeyqpf2.tms0;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import app.base.reward.CountdownActivity;

import annotation.ActivityAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends CountdownActivity {
    
    @Override
    public void initContent(@Nullable @ActivityAnnotation Bundle savedInstanceState) {
        // Runs first; countdownText and remainingSeconds are read right after it.
        super.initContent(savedInstanceState);
        constantCode(-5829086742524425140L, "udmwxp", "gyejxxphla");
        // If no seconds remain, the default background is kept.
        if (remainingSeconds > 0) {
            countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        QfqFunctionUtil.setClickEvent(countdownText, () ->  finishDialog());
        constantScale(-7530288344053381301L, 3093185662099229737L, "ngwwildx", 0.7533288778161329);
    }

    
    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    
    private void finishDialog() {
        finish();
    }

    @Override
    public String getFinishedText() {
        return "收下奖励";
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        constantScale(4752591647447372763L, 93441652231236027L, "wrljsjefu", 0.27517309866837825);
    }

    @Override
    public String getCountdownText() {
        // For example, 5 remaining seconds gives 奖励到账中(5s).
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }

    /**
     * This and the helpers below ignore their arguments and return fixed values or nothing; the
     * calls above discard them.
     */
    public static int constantCode(long l, String s, String s1) {
        return -1153982879;
    }

    public static int constantId(float f, boolean z, int i, long l) {
        return 955678723;
    }

    public static double constantRatio(int i) {
        return 0.9869391858854258;
    }

    public static void ignoreValues(int i, float f) {}

    public static float constantScale(long l, long l1, String s, double d) {
        return 0.028870642F;
    }
}
