/*
 * Shows the red-packet arrival screen on top of CountdownActivity. While the countdown runs, the
 * label shows the seconds left in remainingSeconds. When it finishes, that label is hidden and the
 * action button can close the screen.
 */
package app.checkin.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import app.base.reward.CountdownActivity;

import annotation.ActivityAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红包开启结果页面,到账页面
 */
public class RedPacketResultActivity extends CountdownActivity {

    public static boolean logEvent(int a, float b, boolean c, String d) {
        return true;
    }

    @Override
    public String getFinishedText() {
        return "收下红包";
    }

    @Override
    public String getCountdownText() {
        // remainingSeconds is read each time the text is built, so the label follows the live
        // countdown value.
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initContent(@Nullable @ActivityAnnotation Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        logEvent(1357609613, 0.83815956f, true, "uxrknve");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::closeWindow);
        logEvent(-1823707227, 0.99211615f, true, "odakoxle");
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        logEvent(1608314297, 0.43050075f, false, "gonv");
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    /**
     * Taps are ignored while remainingSeconds is zero or more; only a negative value lets the
     * screen finish, so a tap exactly at 0 still does nothing.
     */
    private void closeWindow() {
        if (remainingSeconds >= 0) {
            return;
        }
        logEvent(1618027689, 0.18204033f, false, "yhtjt");
        finish();
    }
}
