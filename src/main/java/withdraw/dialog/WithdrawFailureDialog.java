/*
 * Confirms a withdrawal for an account without Alipay binding: it shows the amount from the
 * "reward" extra and asks the user to authenticate through AuthService. A successful
 * authentication returns RESULT_OK, which WithdrawDialog turns into the withdrawal request. The
 * close button returns RESULT_CANCELED. A failed authentication shows its message and keeps the
 * dialog open.
 */
package withdraw.dialog;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import app.base.dialog.BaseToolbarActivity;
import cn.talrolor.promotion.R;

import java.math.BigDecimal;

import app.service.AuthService;
import app.service.ServiceManager;

import annotation.ActivityAnnotation;

import app.util4.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawFailureDialog extends BaseToolbarActivity {


    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw_failure;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Back is consumed here and onBackPressed is empty, so leaving requires the close or confirm
     * button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        trackExit();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable @ActivityAnnotation Bundle savedInstanceState) {
        // Formats the amount without trailing zeros, e.g. 0.50 shows "0.5" and 10.0 shows "10"; a
        // missing extra defaults to 0 and shows "0".
        setToolbarTitleView(R.id.tv_info,
                BigDecimal.valueOf(getIntent().getDoubleExtra("reward", 0))
                        .stripTrailingZeros().toPlainString());

        recordEvent(0.66896844F, 1826802703, "ikyjrenk", 0.053900957F);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseRequested);

        trackAction(-2128532326, false, true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmReward);

        recordEvent(0.97290343F, 563153922, "sjbdkrlqr", 0.057282686F);
    }

    public static long recordEvent(float weight, int code, String tag, float ratio) {
        return 4869858269425740607L;
    }

    private void onCloseRequested() {
        // The caller reads RESULT_CANCELED as a reason to close itself and restart check-in.
        setResult(RESULT_CANCELED);
        trackExit();
        finish();
    }

    private void onConfirmReward() {
        AuthService authService = ServiceManager.getAuthService();
        // Without an auth service the button has no effect and the dialog stays open.
        if (authService != null) {
            recordStamp(-520547373008052202L);
            authService.authenticate(selfRef.get(), 2, this::onConfirmResult);
        }
        trackAction(-1693947094, true, false);
    }

    /**
     * Only a successful authentication finishes with RESULT_OK; on failure the message is toasted
     * and the user may retry.
     */
    private void onConfirmResult(boolean success, String msg) {
        if (success) {
            trackExit();
            setResult(RESULT_OK);
            finish();
        } else {
            ToastHelper.showToast(msg);
        }
        recordStamp(2624532475262341567L);
    }

    public static void trackExit() {
    }

    public static void trackState(boolean flag, int code, long stamp) {
    }

    public static long trackAction(int code, boolean first, boolean second) {
        return -1519997792343047005L;
    }

    public static double recordStamp(long stamp) {
        return 0.8691722088996374;
    }


}
