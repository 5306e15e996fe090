/*
 * Shows the outcome of a withdrawal request from the "success" and "errorMsg" extras. Both buttons
 * call finish, and the overridden finish restarts the check-in flow, so each button closes through
 * the same path. The back key is blocked.
 */
package withdraw.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import ads.reward.model.CheckInInfo;
import app.base.dialog.BaseToolbarActivity;
import app.config.CheckinManager;
import cn.talrolor.promotion.R;

import annotation.ActivityAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawResultDialog extends BaseToolbarActivity {


    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    /**
     * Every close goes through here, so check-in restarts after each result; auto countdown is
     * used only when a setting exists and enables it.
     */
    @Override
    public void finish() {
        super.finish();
        trackResultClosed(-4676667955178413483L);
        CheckInInfo setting = CheckinManager.getInstance().getSetting();
        CheckinManager.getInstance().startCheckIn(selfRef.get(), setting != null && setting.autoCountdown);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        recordClick();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable @ActivityAnnotation Bundle savedInstanceState) {

        // A missing "success" extra counts as failure.
        boolean isSuccess = getIntent().getBooleanExtra("success", false);
        recordShow();
        String errorText = getIntent().getStringExtra("errorMsg");


        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClicked);


        if (isSuccess) {
            setToolbarTitleView(R.id.tv_title, "提现成功");
            recordShow();
            setToolbarTitleView(R.id.tv_desc, "提款将在1-3个工作日入账您的\n支付宝账号！");
        } else {
            setToolbarTitleView(R.id.tv_title, "提现失败");
            // Falls back to a generic "request error, try again later" text when errorMsg is null
            // or empty.
            setToolbarTitleView(R.id.tv_desc, TextUtils.isEmpty(errorText)
                    ? "请求异常,请稍后再试"
                    : errorText);
        }

        trackResultClosed(-2140659552718662576L);
    }

    private void onCloseClicked() {
        finish();
    }

    private void onConfirmClicked() {
        finish();
    }

    public static double recordClick() {
        return 0.15071591452292044;
    }

    public static double recordShow() {
        return 0.03318692899135223;
    }

    public static double recordMetric(double value, float first, float second, int code) {
        return 0.2862926813637793;
    }

    public static void trackResultClosed(long code) {

    }

}
