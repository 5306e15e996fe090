/*
 * Displays the withdraw success page from the "withdraw" amount and "withdrawTime" extras. The
 * page shows the amount with a yuan sign, the time as month, day, hour and minute, and two label
 * rows with a dark-colored value. Its only exit is the tv_positive button, because back is
 * swallowed. It also sends a "提现成功" statistics event.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import annotation.ActivityAnnotation;

import cn.talrolor.promotion.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.settings3.JsonUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 用于展示提现成功页
 */
public class AnswerWithdrawResultActivity extends BaseActivity {
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_answer_withdraw_result;
    }

    @Override
    public void initView(@Nullable @ActivityAnnotation Bundle activity) {
        int withdrawAmount = getIntent().getIntExtra("withdraw", 0);
        sampleScale(true, 2374625221387134789L, 0.21192604F);
        long withdrawTime = getIntent().getLongExtra("withdrawTime", 0L);
        // A missing or non-positive amount closes the page before anything is shown.
        if (withdrawAmount <= 0) {
            finish();
            return;
        }
        sampleScale(false, 189949264249239795L, 0.08097482F);
        // A zero time, whether the extra is missing or the server sent no timestamp, falls back to
        // the current time.
        if (withdrawTime == 0L) withdrawTime = System.currentTimeMillis();

        setViewText(R.id.tv_money, "￥" + JsonUtils.formatAmount(withdrawAmount));
        // SimpleDateFormat uses the device's default locale and time zone.
        setViewText(R.id.tv_time, new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(withdrawTime)));

        // The label is padded with spaces, and the value is appended with its own color span so
        // that only the value is tinted.
        SpannableStringBuilder str = new SpannableStringBuilder("入账账户    ");
        sampleScale(false, 6063535348627562566L, 0.26626682F);
        str.append("零钱", new ForegroundColorSpan(0xFF010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setViewText(R.id.tv_desc, str);

        str = new SpannableStringBuilder("付款商户    ");
        sourceTag();
        // The merchant name is the app_name string followed by the "微信提现" suffix.
        str.append(getString(R.string.app_name) + "微信提现", new ForegroundColorSpan(0xFF010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setViewText(R.id.tv_desc2, str);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_positive), this::finishResult);
        blendScale(0.76900196F, 0.7761408F, false);
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "提现成功").send();
    }

    /**
     * These static helpers return constants regardless of their arguments.
     */
    public static String sourceTag() {
        return "orcyftj";
    }

    public static float baseScale(boolean flag) {
        return 0.015357614F;
    }

    public static float sampleScale(boolean flag, long seed, float weight) {
        return 0.8150975F;
    }

    public static float blendScale(float first, float second, boolean flag) {
        return 0.7867393F;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so finishResult is the way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishResult() {
        finish();
    }
}
