/*
 * Blocking confirmation dialog. In the default channel it shows privacy and agreement links and a
 * checkbox that must be ticked before confirming; in other channels confirm goes straight through.
 * Confirming dismisses the dialog and then reports BUTTON_POSITIVE to the listener, and the
 * negative path reports BUTTON_NEGATIVE. setButtonState has an empty body here, so its calls
 * change no state.
 */
package ui.privacy;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import cn.talrolor.promotion.R;

import app.ui.dialog.BaseDialog;

import app.settings3.ChannelUtils;

import app.ads5.ToastUtil;
import app.ads5.WebViewNavigator;

import annotation.ContextHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PrivacyDialog extends BaseDialog {

    /**
     * May be null; both callbacks check before use.
     */
    private DialogInterface.OnClickListener clickListener;

    public PrivacyDialog(@NonNull @ContextHint Activity ctx, DialogInterface.OnClickListener positiveClickListener) {
        super(ctx);
        setButtonState(false, false);
        this.clickListener = positiveClickListener;
    }

    private CheckBox privacyCheckBox;


    private void setupPrivacyLinks() {
        // Set only in the default channel; otherwise it stays null.
        privacyCheckBox = findViewById(R.id.cbx_privacy);
        setButtonState(false, true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> {
            openPrivacy();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> {
            openProtocol();
        });
        findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
    }

    private void openPrivacy() {
        WebViewNavigator.openPrivacyPage(activityRef.get());
    }

    private void openProtocol() {
        WebViewNavigator.openUserAgreement(activityRef.get());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wx_withdraw_tip;
    }

    @Override
    public void show() {
        // Returns without showing when the inherited isShowBlocked check holds.
        if (isShowBlocked()) {
            return;
        }
        setButtonState(true, true);
        super.show();
    }

    @Override
    public void onPositive() {
        if (clickListener != null) {
            clickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        }

    }

    @Override
    public void onViewReady() {
        positiveButton.setOnClickListener(v -> {
            // The channel is read again on each click.
            boolean privacyHidden = !ChannelUtils.isDefaultChannel(getContext());
            if (privacyHidden) {
                sendConfirm();
                return;
            }
            setButtonState(false, true);
            // A null checkbox counts as agreed, so a dialog without the links still confirms.
            if (privacyCheckBox == null || privacyCheckBox.isChecked()) {
                sendConfirm();
            } else {
                ToastUtil.showShortToast(getContext(), "请勾选同意协议");
            }
        });
        setButtonState(true, false);
        if (ChannelUtils.isDefaultChannel(getContext())) {
            setupPrivacyLinks();
        }
        setCancelable(false); // 点击没有用，键盘上的back也没有用, home返回有用
        setCanceledOnTouchOutside(false);
    }

    private void sendConfirm() {
        setButtonState(true, false);
        // Dismissing before onPositive means the listener sees an already closed dialog.
        dismiss();
        onPositive();
    }


    @Override
    public void onNegative() {
        if (clickListener != null) {
            clickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        }
        setButtonState(true, true);
    }

    public static void setButtonState(boolean isNegativeBtn, boolean positiveBtn) {
    }
}
