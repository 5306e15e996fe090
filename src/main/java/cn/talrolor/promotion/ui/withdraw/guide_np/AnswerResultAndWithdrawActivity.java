/*
 * Shows the quiz reward amount received in the "withdraw" int extra and lets the user withdraw it
 * or close the screen. On the default channel the agreement box must be checked first. A WeChat
 * app id and an installed WeChat client are also required. If WeChat is already bound, the
 * withdraw request is sent at once; otherwise the screen registers with LoginStatus, sends an auth
 * request, and submits when onWechatAuthResult reports success. submitWithdraw posts the record
 * with isactivate set to 1 for withdraw or 0 for close, and finishes the activity once the request
 * ends. Back is swallowed, so the user leaves through the buttons.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import annotation.ActivityAnnotation;

import cn.talrolor.promotion.R;

import app.network.ApiConfig;

import org.json.JSONObject;

import pub.core.egret.ui.base_abstract.BaseActivity;

import dnp6.xob3.vfroyu3.http.HttpRequest;
import sdk.login.SdkLoginManager;

import app.ads5.ToastUtil;
import app.ads5.WebViewNavigator;

import app.home2.UserManager;

import app.settings3.ChannelUtils;
import app.settings3.JsonUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.share.LoginStatus;
import app.share.WeChatApi;

/**
 * 展示答题结果与可提现金额，包含绑定微信提现和关闭按钮
 */
public class AnswerResultAndWithdrawActivity extends BaseActivity {
    /**
     * Only read when the default channel is active, because the agreement row is shown only there.
     */
    private CheckBox privacyCheckBox;
    /**
     * Set in initView from the "withdraw" extra and always positive once initView gets past its
     * guard; forwarded unchanged to the success page.
     */
    private int withdrawAmount;

    /**
     * Closing still posts a withdraw record, with isactivate 0. The screen closes only when
     * onFinish runs after the network call, not immediately.
     */
    private void onCloseClicked() {
        submitWithdraw(false);
    }

    private void onProtocolClicked() {
        //打开用户服务协议
        WebViewNavigator.openUserAgreement(activityRef.get());
    }

    /**
     * activate is true on the withdraw path and false on the close path. Both type and drawtype
     * are sent as 1.
     */
    private void submitWithdraw(boolean activate) {
        Integer withdrawType = 1;
        defaultRatio();
        HttpRequest.get(ApiConfig.getAppApiUrl(), "application/per-with-draw-add")
                .addParam("type", withdrawType)
                .addParam("drawtype", withdrawType)
                .addParam("isactivate", activate ? 1 : 0)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    // Filled in onResponse before the base callback runs. It stays 0 when the
                    // response is null, and the success page then substitutes the current time.
                    public long withdrawTime;

                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            withdrawTime = response.optLong("timestamp");
                        }
                        resolveCode(262258793);
                        super.onResponse(response);
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failure only shows the server message. onFinish still closes the
                        // screen afterwards.
                        super.onFailure(message);
                        resolveFlag(1289220672305995371L);
                        ToastUtil.showShortToast(getApplicationContext(), message);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Finishes on every outcome, success or not, so a failed withdraw also
                        // leaves this page after its toast.
                        super.onFinish(success);
                        resolveCode(-567305603);
                        finish();
                    }

                    @Override
                    public void onSuccess(JSONObject withdrawInfo) {
                        // Success requires a non-null body whose "result" is true. With activate
                        // false the request is only recorded and nothing is opened.
                        if (withdrawInfo != null && withdrawInfo.optBoolean("result")) {
                            //提现成功
                            if (activate) {
                                weightOf("hnyqqg", false);
                                // The extra names "withdraw" and "withdrawTime" must match what
                                // AnswerWithdrawResultActivity reads.
                                startActivity(new Intent(activityRef.get(), AnswerWithdrawResultActivity.class)
                                        .putExtra("withdraw", withdrawAmount)
                                        .putExtra("withdrawTime", withdrawTime));
                            }
                        } else {
                            defaultStamp();
                            ToastUtil.showShortToast(getApplicationContext(), "请求失败, 请稍后再试");
                        }
                    }

                    public static int resolveCode(int code) {
                        return 738242801;
                    }

                    public static int resolveFlag(long flag) {
                        return 1662933755;
                    }

                    public static double weightOf(String tag, boolean flag) {
                        return 0.5434903930960504;
                    }

                    public static long defaultStamp() {
                        return 8652544850324003112L;
                    }
                });
        defaultRatio();
    }

    /**
     * Removes the observer first, so one auth result submits at most once. On a false result
     * nothing is sent and the screen stays open.
     */
    private void onWechatAuthResult(Boolean success) {
        LoginStatus.getInstance().removeObserver(this);
        defaultRatio();
        //绑定微信结果回调
        if (success) {
            submitWithdraw(true);
        }
        statusTag(-8114403289030774763L, 0.31180632F, false);
    }

    private void onPrivacyClicked() {
        WebViewNavigator.openPrivacyPage(activityRef.get());
    }

    /**
     * The checks run in order: agreement (default channel only), app id, WeChat client, then the
     * bound state. Each failure shows a toast and stops.
     */
    private void onWithdrawClicked() {
        if (ChannelUtils.isDefaultChannel(activityRef.get())) {
            if (!privacyCheckBox.isChecked()) {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        statusTag(5841677604128028882L, 0.9310999F, false);

        String appId = SdkLoginManager.getInstance().getWeChatAppId(getApplicationContext());
        if (TextUtils.isEmpty(appId)) {
            ToastUtil.showShortToast(getApplicationContext(), "请联系客服绑定微信APPId");
            // A missing app id is reported as a wechatLogin statistics event before returning.
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();

            return;
        }
        defaultRatio();

        // A null API from createApi is treated as WeChat not being installed.
        if (null == WeChatApi.createApi(getApplicationContext(), appId)) {
            ToastUtil.showShortToast(getApplicationContext(), "您没有安装微信");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            return;
        }

        // A null callback from UserManager counts as not bound and leads to the auth path.
        if (null != UserManager.getInstance().getCallback() && UserManager.getInstance().getCallback().isWechatBound()) {
            statusTag(7509767951227420034L, 0.8467036F, true);
            submitWithdraw(true);
        } else {
            ToastUtil.showShortToast(getApplicationContext(), "打开微信中");
            // The observer is registered before the auth request is sent, so the result cannot
            // arrive unobserved. It is removed in onWechatAuthResult or onDestroy.
            LoginStatus.getInstance().observe(this, this::onWechatAuthResult);
            defaultRatio();
            WeChatApi.sendAuthRequest(getApplicationContext(), appId);
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_answer_result_and_withdraw;
    }

    @Override
    public void initView(@Nullable @ActivityAnnotation Bundle activity) {
        // A missing extra defaults to 0, so both a missing and a non-positive amount close the
        // screen before any view is set up.
        withdrawAmount = getIntent().getIntExtra("withdraw", 0);
        if (withdrawAmount <= 0) {
            defaultRatio();
            finish();
            return;
        }

        privacyCheckBox = findViewById(R.id.cbx_privacy);
        statusTag(-6802944985059868148L, 0.26031345F, false);
        SpannableStringBuilder sb = new SpannableStringBuilder("可提现");
        sb.append(JsonUtils.formatAmountPlain(withdrawAmount), new ForegroundColorSpan(0xFFED341D), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append("元");
        // 给数字设置一个大一点字体
        sb.setSpan(new AbsoluteSizeSpan(44, true), 3, sb.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setViewText(R.id.tv_title, sb);
        defaultRatio();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_action), this::onWithdrawClicked);
        // The agreement links and the checkbox row appear only on the default channel, matching
        // the check in onWithdrawClicked.
        if (ChannelUtils.isDefaultChannel(activityRef.get())) {
            statusTag(2404443258257591438L, 0.3834719F, false);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::onPrivacyClicked);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::onProtocolClicked);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        defaultRatio();
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "绑定微信").send();
    }

    /**
     * Returns a fixed string whatever the arguments are; callers in this class discard it.
     */
    public static String statusTag(long seed, float weight, boolean flag) {
        return "fqfo";
    }

    /**
     * Returns a fixed double; every call here ignores the result.
     */
    public static double defaultRatio() {
        return 0.08505826795782034;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    /**
     * Empty on purpose; onKeyDown also consumes the back key.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    public void onDestroy() {
        // Unregisters in case the screen is destroyed while a WeChat auth is pending, so the
        // callback never reaches a dead activity.
        LoginStatus.getInstance().removeObserver(this);
        defaultRatio();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
