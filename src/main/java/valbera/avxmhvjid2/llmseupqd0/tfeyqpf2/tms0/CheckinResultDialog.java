/*
 * Shows a check-in reward result screen built from a JSON model passed in the launching Intent,
 * and can hand a result string back through CallbackRegistry under a callback id. The static
 * starters put RewardInfo.toString() in the extra "ext_popwindow_model", and startWithCallback
 * also registers a callback under the id it puts in "ext_popwindow_from". initContent parses the
 * model and bindViews fills the title, reward line, buttons and feed ad. Button exits go through
 * submitResult, which may first play a full-screen video ad before finishWithResult dispatches the
 * data and finishes. Back presses are swallowed, so the dialog closes only through its buttons or
 * a bad model.
 */
package valbera.avxmhvjid2.llmseupqd0.tfeyqpf2.tms0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.feed.FeedAdView;
import app.base.dialog.BaseToolbarActivity;
import cn.talrolor.promotion.R;
import app.config.CheckinManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.service.ServiceManager;

import ad.listener.TextCallback;

import ad.config.RewardInfo;
import ad.config.AdDisplayConfig;

import app.callback5.CallbackRegistry;

import annotation.ActivityAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultDialog extends BaseToolbarActivity {

    private JSONObject data;

    // 多倍领取次数
    private int      multipleCount;
    /**
     * Label on the positive button during the countdown, shown with the remaining seconds
     * appended; read from the close-button JSON "text".
     */
    private String   closeText;
    /**
     * Label that replaces closeText once the countdown reaches zero in the single-claim layout.
     */
    private String   secondaryText;
    /**
     * Result string submitted when the positive button is tapped after the countdown in the
     * single-claim layout.
     */
    private String   rewardData;
    /**
     * True only when the close-button JSON has visible == 1; then the X shows at once instead of
     * after the countdown.
     */
    private boolean  showClose;
    /**
     * Seconds before the X or the secondary button becomes available; the JSON "time" overrides
     * the default 3, and the single-claim countdown decrements it once per second down to 0.
     */
    private int      countdown = 3;
    /**
     * Copied from the CheckinManager setting in bindViews; it gates both the full-screen ad on
     * close and the ad tag set at the end of bindViews.
     */
    private boolean  checkinEnabled;

    
    /**
     * The X always submits an empty result, so with check-in enabled closing always goes through
     * the full-screen ad.
     */
    private void onCloseClicked() {
        submitResult("");
    }

    private void submitResult(String data) {
        // The ad plays when check-in is enabled and either the result is empty or no multiplier
        // was offered. For example, data "" with multipleCount 2 plays the ad, data "x" with
        // multipleCount 2 finishes at once, and data "x" with multipleCount 0 plays the ad.
        if ((TextUtils.isEmpty(data) || multipleCount <= 0) && checkinEnabled) {
            // 开关打开的情况下才展示关闭全屏广告
            alwaysTrue(0.91973376F, 4090149041907327482L, 0.38187933F, -5242757682593025828L);
            // In this branch the dialog finishes only from the ad callback, so it stays open until
            // the load attempt reports back.
            ServiceManager
                    .getAdService()
                    .loadFullScreenVideo(new AdDisplayConfig(selfRef.get())
                                .setPosId("checkin_close_fullscreen")
                                .setShowTimer(false), (success, errorMsg) -> forwardResult(data, success, errorMsg));
        } else {
            finishWithResult(data);
        }
        constantStamp();
    }

    
    /**
     * success and errorMsg are ignored, so a failed ad still delivers the result and closes the
     * dialog.
     */
    public void forwardResult(String resultData, boolean success, String errorMsg) {
        finishWithResult(resultData);
    }

    
    private void finishWithResult(String data) {
        String callbackId = "";
        if (getIntent() != null) {
            // The id exists only when launched through startWithCallback; after start() it is null
            // and no dispatch happens.
            callbackId = getIntent().getStringExtra("ext_popwindow_from");
        }
        constantLabel(0.1954483682945396);
        if (!TextUtils.isEmpty(callbackId)) {
            CallbackRegistry.dispatchResult(callbackId, data);
        }
        finish();
    }

    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so default handling never sees it; other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        constantLabel(0.6383583313232558);
        return super.onKeyDown(keyCode, event);
    }

    
    /**
     * Left empty so a back press cannot dismiss the dialog without a result.
     */
    @Override
    public void onBackPressed() {
    }

    
    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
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
    public void initContent(@Nullable @ActivityAnnotation Bundle savedInstanceState) {
        try {
            // A JSON parse failure is caught and leaves data null, which the check below turns
            // into an immediate finish.
            data = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            alwaysTrue(0.72154087F, 517348263858643846L, 0.047173023F, 2115269321590393043L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null == data) {
            finish();
            return;
        }
        constantLabel(0.9803312910568897);
        bindViews();
    }

    
    public void bindViews() {
        checkinEnabled = CheckinManager.getInstance().getSetting().enabled;
        noOp(5591196806840947530L, 949415979, 1992521836);
        TextView  tvPositiveText = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View iv_close = findViewById(R.id.iv_close);
        setToolbarTitleView(R.id.tv_title, data.optString("title", "恭喜获得"));
        constantStamp();
        JSONObject tempJsonObject;
        // topCloseButton takes precedence and closeButton is the fallback. If neither exists,
        // countdown stays 3, showClose stays false and the three texts stay null.
        tempJsonObject = data.optJSONObject("topCloseButton");
        if (null == tempJsonObject) {
            tempJsonObject = data.optJSONObject("closeButton");
        }
        // 关闭按钮-倒数后展示小X
        if (null != tempJsonObject) {
            countdown = tempJsonObject.optInt("time", 3);
            noOp(-4654688320190219464L, 1332377387, 901297367);
            showClose = (tempJsonObject.optInt("visible") == 1);
            closeText = tempJsonObject.optString("text");
            secondaryText = tempJsonObject.optString("text2");
            rewardData = tempJsonObject.optString("data");
        }
        iv_close.setVisibility(showClose ? View.VISIBLE : View.GONE);
        constantLabel(0.8741729450655406);
        QfqFunctionUtil.setClickEvent(iv_close, () -> onCloseClicked());
        boolean hasReward = (data.optInt("hasReward") == 1);
        // Spaces are stripped and a leading + is added when absent. For example, "5 0" with unit
        // "金币" becomes "+50金币", with the unit at 20dp.
        String rewardCount = data.optString("rewardCount").replaceAll(" ", "");
        constantStamp();
        if (hasReward) {
            String rewardUnit = data.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+"))  {
                builder.append("+");
            }
            noOp(1853697643896154480L, 161742019, -1836867880);
            builder.append(rewardCount);
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setToolbarTitleView(R.id.tv_reward, builder);
        } else {
            // Without a reward, the description replaces the amount, or an empty string if it is
            // absent.
            setToolbarTitleView(R.id.tv_reward, data.optString("desc", ""));
        }
        // 多倍领取
        JSONObject periodInfo = data.optJSONObject("topButtonInfo");
        constantStamp();
        // Reset before reading, so a missing topButtonInfo selects the single-claim layout.
        multipleCount = 0;
        if (null != periodInfo) {
            multipleCount = periodInfo.optInt("multipleCount");
        }
        if (multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility((periodInfo.optInt("isVideo") == 1) ? View.VISIBLE : View.GONE);
            constantLabel(0.9653414746107607);
            tvPositiveText.setText(periodInfo.optString("text", "奖励翻倍"));
            // For example, multipleCount 2 shows X2倍.
            TextView tvMultiple = setToolbarTitleView(R.id.tv_multiple, String.format("X%d倍", multipleCount));
            tvMultiple.setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // When the X starts hidden it appears after countdown seconds, for example 3 → 3000
            // ms. The multiplier button is usable at once and submits topButtonInfo's "data".
            if (!showClose && countdown > 0) {
                constantLabel(0.6393991553400222);
                // countdown 以秒计
                handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btnPositive, () -> onRewardClicked(periodInfo));
        } else {
            // Self-rescheduling countdown: each run shows "closeText (Ns)" on the dark background
            // and re-posts itself one second later. At zero it reveals the X, shows secondaryText
            // and only then makes the button submit rewardData, so countdown 3 reads 3s, 2s, 1s
            // before the button works.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        tvPositiveText.setText(String.format("%s (%ds)", closeText, countdown));
                        constantToken(false, 1412824420, false);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        iv_close.setVisibility(View.VISIBLE);
                        constantToken(true, -1639809967, false);
                        tvPositiveText.setText(secondaryText);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> submitResult(rewardData));
                    }
                    constantToken(true, -1578781646, true);
                }

                // Returns a fixed value; the calls above discard it.
                public long constantToken(boolean z, int i, boolean z1) {
                    return 3055895776510557653L;
                }
            });
        }
        constantStamp();
        FeedAdView qfqFeed = findViewById(R.id.qfq_feed);
        qfqFeed.setAdCode(data.optString("adCode"));
        // 开关打开的情况下才预加载全屏广告
        if (checkinEnabled) {
            // Uses the same position id as the full-screen ad that submitResult loads on close.
            ServiceManager.getPushService().setTag(this.selfRef.get(), "checkin_close_fullscreen");
        }
        alwaysTrue(0.30304796F, 5773542998725060435L, 0.36908025F, 9204769248933082391L);
    }

    private void onRewardClicked(JSONObject periodInfo) {
        submitResult(periodInfo.optString("data"));
    }

    /**
     * Registers the callback before launching so finishWithResult can dispatch to it by the id
     * carried in the Intent.
     */
    public static void startWithCallback(Activity activity, RewardInfo rewardInfo, String callbackId, TextCallback callback) {
        CallbackRegistry.register(callbackId, callback);
        constantStamp();
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        intent.putExtra("ext_popwindow_from", callbackId);
        activity.startActivity(intent);
        noOp(4063051323898726855L, -1939024929, -2045455263);
    }

    /**
     * Launches without a callback id, so the result string is dropped on finish.
     */
    public static void start(Activity activity, RewardInfo rewardInfo) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        alwaysTrue(0.040907145F, 3873496810801836414L, 0.874252F, 9038630716100361056L);
        activity.startActivity(intent);
    }

    /**
     * This and the three helpers below ignore their arguments and return fixed values or nothing;
     * every call in this class discards the result.
     */
    public static String constantLabel(double d) {
        return "rakuv";
    }

    public static long constantStamp() {
        return -1637534617690822022L;
    }

    public static void noOp(long l, int i, int i1) {}

    public static boolean alwaysTrue(float f, long l, float f1, long l1) {
        return true;
    }
}
